/*
 * emptyResponse() always returns null instead of a ResponseHandler instance.
 */
package app.filecache;

public abstract class ResponseUtils {

    public static final ResponseHandler emptyResponse() {
        return null;
    }
}
