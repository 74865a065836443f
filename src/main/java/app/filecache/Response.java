package app.filecache;

/**
 * What a Mapper (NetworkClient) answers: the status code, the body and its length, and for an error its message.
 */
public final class Response {
    public final int code;
    /** The body; whoever reads it closes it. */
    public final ByteStream body;
    public final long contentLength;
    /** Why the request failed (an exception's message may be null); null for an answered request. */
    public final String message;

    public Response(int code, ByteStream body, long contentLength, String message) {
        this.code = code;
        this.body = body;
        this.contentLength = contentLength;
        this.message = message;
    }
}
