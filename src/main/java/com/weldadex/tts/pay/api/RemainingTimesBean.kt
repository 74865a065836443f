/*
 * Carries the remaining letters for a product pay type; desc and expireTime may be null.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
data class RemainingTimesBean(
    val productPayType: Int,
    val letters: Int,
    val desc: String?,
    val expireTime: String?
)
