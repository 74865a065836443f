/*
 * Holds a user's registerId, nickname and avatar, each nullable and defaulting to null.
 */
package com.weldadex.tts.login.api

import androidx.annotation.Keep

@Keep
data class UserBean(
    val registerId: String? = null,
    val nickname: String? = null,
    val avatar: String? = null
)
