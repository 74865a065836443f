package com.weldadex.tts.login.api

import annotations.Stable

/**
 * All fields default to null, so callers must handle any of them being absent.
 */
@Stable
data class UserBean(
    val registerId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null
)
