package com.weldadex.tts.pay

/** Result of WxPayManager.pay; code -2 is WeChat's "cancelled by the user". */
interface WxPayCallback {
    fun onFailed(code: Int, msg: String)

    fun onSucceed(orderId: String)
}
