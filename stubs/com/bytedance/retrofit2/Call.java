// Stands in for the ByteDance retrofit fork's Call: one request of a service method, sent when executed.
package com.bytedance.retrofit2;

import java.io.IOException;

public interface Call<T> {
    /** Sends the request and waits for the answer. */
    retrofit2.Response<T> execute() throws IOException;
}
