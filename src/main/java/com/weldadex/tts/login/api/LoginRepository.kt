/*
 * Wraps LoginApi calls for login, guides, logout and account removal, building the request maps
 * for the WeChat and QQ logins.
 */
package com.weldadex.tts.login.api

import com.weldadex.tts.base.unwrap
import util.Logger2

class LoginRepository(private val api: LoginApi) {
    suspend fun loginWithWechat(code: String, channel: String) = api.wxLogin(
        map= hashMapOf<String,Any>().apply {
            put("code",code)
            put("channel",channel)
        }
    )

    /**
     * Nickname and avatar are added to the map only when non-null, while openid, accessToken and
     * channel are always sent.
     */
    suspend fun loginWithQq(openId: String, accessToken: String, nickname: String?, avatar: String?, channel: String) = api.qqLogin(
        map= hashMapOf<String,Any>().apply {
            // The log line masks the access token but prints openId, nickname and avatar as given.
            Logger2.error("qqLogin =openId=$openId"+"accessToken=***"+"nickname=$nickname"+"avatar=$avatar")
            put("openid",openId)
            put("accessToken",accessToken)
            nickname?.let { put("nickname",it) }
            avatar?.let { put("avatar",it) }
            put("channel",channel)
        }
    )

    suspend fun fetchGuides(channel: String, region: Int) = api.queryGuides(channel, region)

    suspend fun logout() = api.logout()

    // The response is only checked; success is reported unconditionally afterwards.
    suspend fun unregister():  Boolean {
        api.unregister().unwrap()
        return true
    }


}
