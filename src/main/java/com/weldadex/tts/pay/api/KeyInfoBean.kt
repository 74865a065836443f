package com.weldadex.tts.pay.api

import annotation.Stable

/**
 * Every field has a default, so an empty instance has platform 0.
 */
@Stable
data class KeyInfoBean(
    val version: String? = null,
    val platform: Int = 0,
    val config: String? = null
)
