/*
 * Declares a request interceptor whose Chain exposes the current okhttp3 Request, proceed, and the
 * Retrofit instance.
 */
package app.net.intercept;

import com.bytedance.retrofit2.Retrofit;
import retrofit2.Response;

import java.io.IOException;

import okhttp3.Request;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;

        Retrofit getRetrofit();
    }
}
