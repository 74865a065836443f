package com.weldadex.tts.login.api

import annotations.Stable

/**
 * Missing numeric fields become 0, so a real 0 looks the same as an absent value.
 */
@Stable
data class PlatformInfo(
    val version: String? = null,
    val platform: Int = 0,
    val config: String? = null,
    val status: Int = 0,
    val createTime: String? = null
)
