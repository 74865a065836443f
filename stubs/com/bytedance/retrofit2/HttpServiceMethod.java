// Stands in for the ByteDance retrofit fork's HttpServiceMethod: a service method whose calls go out through okhttp
// and answer with the raw body (http.TypedBody).
package com.bytedance.retrofit2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import http.TypedBody;
import okhttp3.ResponseBody;

final class HttpServiceMethod extends ServiceMethod {
    private final Retrofit retrofit;
    private final RequestFactory requestFactory;

    private HttpServiceMethod(Retrofit retrofit, RequestFactory requestFactory) {
        this.retrofit = retrofit;
        this.requestFactory = requestFactory;
    }

    /** The method must return Call (or Call<TypedBody>): the stand-in has no converters. */
    static HttpServiceMethod create(Retrofit retrofit, Method method, RequestFactory requestFactory) {
        Type returnType = method.getGenericReturnType();
        Type bodyType = returnType instanceof ParameterizedType
                ? ((ParameterizedType) returnType).getActualTypeArguments()[0] : TypedBody.class;
        if (method.getReturnType() != Call.class || bodyType != TypedBody.class) {
            throw Utils.methodError(method, "Service methods return Call or Call<TypedBody>, not %s.", returnType);
        }
        return new HttpServiceMethod(retrofit, requestFactory);
    }

    @Override
    Object invoke(Object[] args) {
        final Object[] arguments = args == null ? new Object[0] : args.clone();
        return (Call<TypedBody>) () -> {
            okhttp3.Response raw = retrofit.client().newCall(requestFactory.create(arguments)).execute();
            final ResponseBody body = raw.body();
            if (!raw.isSuccessful()) {
                // the error body is read at once, so that the connection is free
                ResponseBody errorBody = ResponseBody.create(body.bytes(), body.contentType());
                return retrofit2.Response.error(errorBody, raw);
            }
            return retrofit2.Response.success(new TypedBody() {
                @Override
                public InputStream in() {
                    return body.byteStream();
                }

                @Override
                public long length() {
                    return body.contentLength();
                }
            }, raw);
        };
    }
}
