package com.weldadex.tts.base

import d.a_2

/**
 * The message reads "code: text", e.g. "1001: null" when no errorMessage is given.
 */
@a_2
data class ApiException(val errorCode: Long, val errorMessage: String? = null) : Exception("$errorCode: $errorMessage")
