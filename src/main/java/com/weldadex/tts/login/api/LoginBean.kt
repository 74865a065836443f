package com.weldadex.tts.login.api

import annotations.Stable

/**
 * first is the only mutable field, so callers may change it after construction.
 */
@Stable
data class LoginBean(
    val user: UserBean? = null,
    val token: String? = null,
    val inviteCode: String? = null,
    var first: Boolean = false // 默认值为 false
)
