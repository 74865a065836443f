/*
 * An error that carries a server code; its message reads "code: message", such as "404: null" when
 * no message is given.
 */
package com.weldadex.tts.base

import androidx.annotation.Keep

@Keep
data class ApiException(val errorCode: Long, val errorMessage: String? = null) : Exception("$errorCode: $errorMessage")
