// Stands in for the ByteDance network SDK's HttpRequest: the method and URL of a request read from a stream.
package com.bytedance.ttnet.http;

public class HttpRequest {
    private String method = "GET";
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
