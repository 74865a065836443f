/*
 * Converts a JSON string into an object of the given class.
 */
package app.filecache;

//JSON解析对外的接口
public interface JsonParser {

    Object fromJson(String data, Class clz);

}
