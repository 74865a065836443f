package app.net.intercept;

import com.bytedance.retrofit2.c0_2;
import com.bytedance.retrofit2.x_2;

import java.io.IOException;

import p5.c_2;

public interface Interceptor2 {
    c0_2 intercept(Chain chain) throws IOException;

    interface Chain {
        c_2 request();

        /**
         * Throws IOException; an interceptor that catches it must still return a result or
         * rethrow.
         */
        c0_2 proceed(c_2 request) throws IOException;

        x_2 getRetrofit();
    }
}
