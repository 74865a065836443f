/*
 * Holds one marquee entry: optional content and target, plus integer type.
 */
package com.weldadex.tts.home.api

import androidx.annotation.Keep

@Keep
data class MarqueeBean(
    val content: String?=null,
    val type:Int,
    val target:String?=null,
)
