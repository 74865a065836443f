/*
 * unwrap returns data, possibly null, when code is 0, and otherwise throws ApiException(code,
 * error).
 */
package com.weldadex.tts.base

fun HttpResponse<*>.unwrap(): Any? {
    if (code != 0L) {
        throw toApiException()
    }
    return data
}

fun HttpResponse<*>.toApiException() = ApiException(code, error)
