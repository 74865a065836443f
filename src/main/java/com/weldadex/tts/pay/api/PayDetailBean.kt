/*
 * Describes one product: productId and expireDay default to -1, the prices and times to 0, and
 * both descriptions to null.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
data class PayDetailBean(
    val productId: Long = -1L,
    val price: Long = 0,
    val originPrice: Long = 0,
    val contentDesc: String? = null,
    val preferenceDesc: String? = null,
    val expireDay: Int = -1,
    val times: Int = 0,
)
