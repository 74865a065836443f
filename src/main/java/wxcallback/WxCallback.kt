package wxcallback

/** What WXEntryActivity reports of a WeChat sign-in: the auth code, or WeChat's error code. */
interface WxCallback {
    fun onAuth(code: String, nickname: String)

    fun onError(errCode: Int)
}
