/*
 * Holds platform record fields; the ints default to 0 and the strings to null.
 */
package com.weldadex.tts.login.api

import androidx.annotation.Keep

@Keep
data class PlatformInfo(
    val version: String? = null,
    val platform: Int = 0,
    val config: String? = null,
    val status: Int = 0,
    val createTime: String? = null
)
