package com.weldadex.tts.base

import d.a_2

/**
 * A default instance has code 0, which unwrap treats as success.
 */
@a_2
data class HttpResponse<T>(
    val code: Long = 0,
    val error: String? = null,
    val data: T? = null
)
