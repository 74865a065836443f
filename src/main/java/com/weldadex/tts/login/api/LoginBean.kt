/*
 * Holds a login result: user, token, invite code and a mutable first flag.
 */
package com.weldadex.tts.login.api

import androidx.annotation.Keep

@Keep
data class LoginBean(
    val user: UserBean? = null,
    val token: String? = null,
    val inviteCode: String? = null,
    var first: Boolean = false // 默认值为 false
)
