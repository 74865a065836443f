package app.filecache;

import java.util.Map;

/**
 * A request that a Mapper (NetworkClient) sends: the URL with its query, the method, whether the connection is
 * encrypted, and for POST the body's pairs.
 */
public final class Request {
    private final String url;
    private final HttpMethod method;
    private final boolean encrypted;
    private final Map<String, Object> body;

    public Request(String url, HttpMethod method, boolean encrypted, Map<String, Object> body) {
        this.url = url;
        this.method = method;
        this.encrypted = encrypted;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public Map<String, Object> getBody() {
        return body;
    }
}
