package com.weldadex.tts.pay.api

import d.a_2

/**
 * Every product list is nullable, so callers must null-check each one before iterating.
 */
@a_2
data class PaymentBean(
    val fbs: List<PayDetailBean>?,
    val month: List<PayDetailBean>?,
    val gas: List<PayDetailBean>?,
    val superMonth: List<PayDetailBean>?,
    val adMonth: List<PayDetailBean>?,
    val ctMonth: List<PayDetailBean>?,
    val ctMonthGas: List<PayDetailBean>?,
    val superYear: List<PayDetailBean>?,
    val forever: List<PayDetailBean>?
)
