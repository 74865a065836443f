// Stands in for the ByteDance network SDK's UrlUtils: splits a URL into its host, its path and its query.
package com.bytedance.frameworks.baselib.network.http.util;

import android.util.Pair;

import java.util.Map;

import okhttp3.HttpUrl;

public final class UrlUtils {
    private UrlUtils() {}

    /**
     * For "https://h.example:8443/a/b?x=1&y=%20" answers ("https://h.example:8443", "/a/b") and puts x=1 and y=" "
     * (decoded) into params. Throws IllegalArgumentException for a URL that is not http or https.
     */
    public static Pair<String, String> parseUrl(String url, Map<String, String> params) {
        HttpUrl parsed = HttpUrl.get(url);
        for (int i = 0; i < parsed.querySize(); i++) {
            String value = parsed.queryParameterValue(i);
            params.put(parsed.queryParameterName(i), value == null ? "" : value);
        }
        String root = parsed.resolve("/").toString();
        return new Pair<>(root.substring(0, root.length() - 1), parsed.encodedPath());
    }
}
