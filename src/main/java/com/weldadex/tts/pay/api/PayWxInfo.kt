package com.weldadex.tts.pay.api

import annotation.Stable

/**
 * All fields are nullable without defaults, so each must be passed explicitly.
 */
@Stable
data class PayWxInfo(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val packages: String?,
    val sign: String?
)
