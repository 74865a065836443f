package com.weldadex.tts.home.api

import annotation.Stable

/**
 * content and target default to null, so only type must be supplied.
 */
@Stable
data class MarqueeBean(
    val content: String?=null,
    val type:Int,
    val target:String?=null,
)
