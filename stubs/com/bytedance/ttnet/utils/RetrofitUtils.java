// Stands in for the ByteDance network SDK's RetrofitUtils: request interfaces of a host, served by the retrofit
// fork's stand-in over one shared okhttp client.
package com.bytedance.ttnet.utils;

import com.bytedance.retrofit2.Retrofit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Map<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();

    private RetrofitUtils() {}

    /** service's implementation for host ("https://example.com"), its URLs resolved against host. */
    public static <S> S createSsService(String host, Class<S> service) {
        return RETROFITS.computeIfAbsent(host, h -> new Retrofit(HttpUrl.get(h), CLIENT)).create(service);
    }
}
