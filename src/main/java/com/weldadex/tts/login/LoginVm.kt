/*
 * Keeps the login page's agreement checkbox state and exchanges WeChat or QQ credentials with the
 * server through LoginRepository. Both login methods show loading, run the request in
 * viewModelScope, save the returned user data via AppUserInfoManager and only then call success; a
 * null payload or an exception shows a message instead.
 */
package com.weldadex.tts.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.base.CBaseViewModel
import com.weldadex.tts.login.api.LoginApi
import com.weldadex.tts.login.api.LoginRepository
import kotlinx.coroutines.launch
import util.Logger2

class LoginVm(application: Application) : CBaseViewModel(application) {

    /**
     * Starts unticked; written by the fragment and observed by the layout through data binding.
     */
    val agreed = MutableLiveData<Boolean>(false)
    private val repository = LoginRepository(ApiClient.createService(LoginApi::class.java))

    fun loginWithWeChat(code: String, success: () -> Unit) {
        showLoading()
        viewModelScope.launch {
            try {
                val response = repository.loginWithWechat(code, TtsApp.loadChannel())
                val loginBean = response.data
                // No payload means the busy message is shown and success is never called.
                if (loginBean == null) {
                    showMessageText("服务器忙，请稍等15秒后再次登录～")
                } else {
                    // Missing server fields are saved as empty strings.
                    val nickname = loginBean.user?.nickname ?: ""
                    val avatar = loginBean.user?.avatar ?: ""
                    val token = loginBean.token ?: ""
                    val inviteCode = loginBean.inviteCode ?: ""
                    AppUserInfoManager.saveUserInfo(nickname, avatar, token, inviteCode)
                    success()
                }
            } catch (e: Exception) {
                Logger2.error("Login error: $e")
                // postValue hides the loading state on the exception path.
                loadingState.postValue(false)
                showMessageText("登录失败")
            }
        }

    }

    fun isAgreed(): Boolean {
        // A null value counts as not agreed.
        return agreed.value == true
    }

    fun toggleAgreed() {
        // A null value is treated like false, so it becomes true.
        if (agreed.value == true) {
            agreed.value = false
        } else {
            agreed.value = true
        }
    }

    /**
     * nickname and avatar default to null for the QQ paths that have no profile data.
     */
    fun loginWithQq(openId: String, accessToken: String, nickname: String? = null, avatar: String? = null, success: () -> Unit) {
        showLoading()
        viewModelScope.launch {
            try {
                val response = repository.loginWithQq(openId, accessToken, nickname, avatar,  TtsApp.loadChannel())
                val loginBean = response.data
                if (loginBean == null) {
                    showMessageText("服务器忙，请稍等15秒后再次登录～")
                } else {
                    // The saved values come from the server response, not from the nickname and
                    // avatar passed in; this local avatar shadows the parameter.
                    val finalNickname = loginBean.user?.nickname ?: ""
                    val avatar = loginBean.user?.avatar ?: ""
                    val token = loginBean.token ?: ""
                    val inviteCode = loginBean.inviteCode ?: ""
                    AppUserInfoManager.saveUserInfo(finalNickname, avatar, token, inviteCode)
                    success()

                }
            } catch (e: Exception) {
                Logger2.error("Login error: $e")
                loadingState.postValue(false)
                showMessageText("登录失败")
            }
        }
    }


}
