/*
 * JsonParser backed by one Gson instance, created with the parser and reused for every fromJson
 * call.
 */
package app.filecache;

import com.google.gson.Gson;

public class GsonJsonParser implements JsonParser {

    public final Gson gson = new Gson();

    @Override
    public Object fromJson(String json, Class clz) {
        return gson.fromJson(json, clz);
    }

}
