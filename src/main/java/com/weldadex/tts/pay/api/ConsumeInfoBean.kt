/*
 * Holds an integer consume value and an optional list of RemainingTimesBean.
 */
package com.weldadex.tts.pay.api

import androidx.annotation.Keep

@Keep
data class ConsumeInfoBean(
    val consume: Int,
    val remains: List<RemainingTimesBean>? = null
)
