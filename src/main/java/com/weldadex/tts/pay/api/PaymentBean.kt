/*
 * Holds a payment response with one nullable PayDetailBean list per plan kind. @Keep stops code
 * shrinking from removing or renaming this class.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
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
