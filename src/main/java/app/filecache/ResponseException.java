package app.filecache;

public final class ResponseException extends Exception {

    public ResponseException(String msg) {
        // Unlike DemoException, this passes msg through to getMessage().
        super(msg);
    }
}
