/*
 * Pairs an order id with optional Alipay parameters as a string and WeChat parameters as
 * PayWxInfo.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
data class PayProductBean(
    val orderId: Long,
    val alipayAppParam: String?,
    val wxAppParam: PayWxInfo?
)
