package com.weldadex.tts.pay.api

import annotation.Stable

/**
 * consume has no default and must be supplied, while remains defaults to null.
 */
@Stable
data class ConsumeInfoBean(
    val consume: Int,
    val remains: List<RemainingTimesBean>? = null
)
