/*
 * Holds optional version and config strings, plus a platform integer that defaults to 0.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
data class KeyInfoBean(
    val version: String? = null,
    val platform: Int = 0,
    val config: String? = null
)
