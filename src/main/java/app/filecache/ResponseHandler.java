package app.filecache;

/**
 * Turns a response body into objects with the JSON parser it is built with.
 */
public class ResponseHandler {
    public final JsonParser parser;

    public ResponseHandler(JsonParser parser) {
        this.parser = parser;
    }
}
