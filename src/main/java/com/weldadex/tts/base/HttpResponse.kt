/*
 * A response envelope in which code 0 means success and data may be null; unwrap reads it.
 */
package com.weldadex.tts.base

import androidx.annotation.Keep

@Keep
data class HttpResponse<T>(
    val code: Long = 0,
    val error: String? = null,
    val data: T? = null
)
