// Stands in for the ByteDance retrofit fork's Retrofit: a service's base URL and okhttp client, and the proxy that
// turns the methods of a request interface into calls (through ServiceMethod, each method parsed once).
package com.bytedance.retrofit2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class Retrofit {
    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public Retrofit(HttpUrl baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    HttpUrl baseUrl() {
        return baseUrl;
    }

    OkHttpClient client() {
        return client;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return serviceMethods.computeIfAbsent(method, m -> ServiceMethod.parseAnnotations(this, m, new Unit()))
                    .invoke(args);
        });
    }
}
