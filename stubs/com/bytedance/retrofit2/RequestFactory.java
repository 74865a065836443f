// Stands in for the ByteDance retrofit fork's RequestFactory: reads a service method's annotations (api.*) once and
// builds each call's okhttp request from the arguments.
package com.bytedance.retrofit2;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

import api.Body;
import api.Enabled;
import api.Get;
import api.Index;
import api.Post;
import api.QueryMap;
import api.Url;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

final class RequestFactory {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final HttpUrl baseUrl;
    private final String httpMethod;
    /** Per parameter, the annotation that says what its argument is. */
    private final Annotation[] parameters;

    private RequestFactory(HttpUrl baseUrl, String httpMethod, Annotation[] parameters) {
        this.baseUrl = baseUrl;
        this.httpMethod = httpMethod;
        this.parameters = parameters;
    }

    static RequestFactory parseAnnotations(Retrofit retrofit, Method method, Unit unit) {
        String httpMethod = method.isAnnotationPresent(Post.class) ? "POST"
                : method.isAnnotationPresent(Get.class) ? "GET" : null;
        if (httpMethod == null) {
            throw Utils.methodError(method, "HTTP method annotation is required (@Get or @Post).");
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        Annotation[] parameters = new Annotation[annotations.length];
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Url || annotation instanceof QueryMap || annotation instanceof Body
                        || annotation instanceof Enabled || annotation instanceof Index) {
                    parameters[i] = annotation;
                }
            }
            if (parameters[i] == null) {
                throw Utils.methodError(method, "No annotation found for parameter %d.", i + 1);
            }
        }
        return new RequestFactory(retrofit.baseUrl(), httpMethod, parameters);
    }

    /** The request for these arguments: the URL (@Url against the base URL) with the @QueryMap pairs, the @Body. */
    Request create(Object[] args) {
        HttpUrl url = baseUrl;
        for (int i = 0; i < parameters.length; i++) {
            // A null @Url argument keeps the base URL here, where Retrofit throws for it.
            if (parameters[i] instanceof Url && args[i] != null) {
                url = baseUrl.resolve((String) args[i]);
                if (url == null) {
                    throw new IllegalArgumentException("Malformed URL: base " + baseUrl + ", @Url " + args[i]);
                }
            }
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        RequestBody body = null;
        for (int i = 0; i < parameters.length; i++) {
            // A null map is skipped and a null value adds the name alone, where Retrofit rejects
            // both.
            if (parameters[i] instanceof QueryMap && args[i] != null) {
                boolean encode = ((QueryMap) parameters[i]).encode();
                for (Map.Entry<?, ?> pair : ((Map<?, ?>) args[i]).entrySet()) {
                    String name = String.valueOf(pair.getKey());
                    String value = pair.getValue() == null ? null : String.valueOf(pair.getValue());
                    if (encode) {
                        urlBuilder.addQueryParameter(name, value);
                    } else {
                        urlBuilder.addEncodedQueryParameter(name, value);
                    }
                }
            } else if (parameters[i] instanceof Body && args[i] != null) {
                // The body is always written as JSON by Gson, where Retrofit uses the registered
                // converter.
                body = RequestBody.create(GSON.toJson(args[i]), JSON);
            }
        }
        if (body == null && httpMethod.equals("POST")) {
            body = RequestBody.create(new byte[0], null);
        }
        return new Request.Builder().url(urlBuilder.build()).method(httpMethod, body).build();
    }
}
