package app.callback

/** Result of WeChatManager.login. onSucceed carries the auth code the backend signs in with. */
interface WeChatLoginCallback {
    fun onFailed(errCode: Int)

    fun onSucceed(code: String, nickname: String)
}
