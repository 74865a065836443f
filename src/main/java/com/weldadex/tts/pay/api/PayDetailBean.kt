package com.weldadex.tts.pay.api

import annotation.Stable

/**
 * When fields are absent, productId and expireDay default to -1, and prices and times to 0.
 */
@Stable
data class PayDetailBean(
    val productId: Long = -1L,
    val price: Long = 0,
    val originPrice: Long = 0,
    val contentDesc: String? = null,
    val preferenceDesc: String? = null,
    val expireDay: Int = -1,
    val times: Int = 0,
)
