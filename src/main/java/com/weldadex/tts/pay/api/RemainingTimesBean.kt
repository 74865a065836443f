package com.weldadex.tts.pay.api

import d.a_2

/**
 * desc and expireTime may be null; productPayType and letters are always present.
 */
@a_2
data class RemainingTimesBean(
    val productPayType: Int,
    val letters: Int,
    val desc: String?,
    val expireTime: String?
)
