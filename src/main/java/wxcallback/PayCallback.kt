package wxcallback

/** What WXPayEntryActivity reports of a WeChat payment, with the extData sent along with it. */
interface PayCallback {
    fun onSuccess(extData: String?)

    fun onError(errCode: Int, extData: String?)
}
