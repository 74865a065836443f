/*
 * Carries WeChat app payment request values as nullable strings, and @Keep keeps its field names
 * from shrinking.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
data class PayWxInfo(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val packages: String?,
    val sign: String?
)
