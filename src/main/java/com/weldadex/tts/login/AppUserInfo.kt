/*
 * Holds one user's profile and token, with a shared guest instance.
 */
package com.weldadex.tts.login

import androidx.annotation.Keep

@Keep
data class AppUserInfo(
    var name: String,
    var iconUrl: String,
    var token: String,
    var inviteCode: String?,
) {
    /**
     * True for the shared GUEST object or any user with an empty token.
     */
    val isGuest: Boolean
        get() = this === GUEST || token.isEmpty()

    companion object {
        val GUEST = AppUserInfo("", "", "", "")
    }
}
