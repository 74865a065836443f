// Stands in for the ByteDance network SDK's HttpHeaderParser: only its name is used (as a log tag).
package com.bytedance.frameworks.baselib.network.http.parser;

public final class HttpHeaderParser {
    private HttpHeaderParser() {}
}
