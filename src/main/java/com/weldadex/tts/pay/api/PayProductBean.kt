package com.weldadex.tts.pay.api

import annotation.Stable

/**
 * orderId is required, and either payment parameter may be null.
 */
@Stable
data class PayProductBean(
    val orderId: Long,
    val alipayAppParam: String?,
    val wxAppParam: PayWxInfo?
)
