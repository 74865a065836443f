/*
 * pay() gets the WeChat API for the order's appId and installs a callback on WXPayEntryActivity
 * before sending the PayReq, so the answer WeChat delivers there reaches the caller's
 * WxPayCallback.
 */
package com.weldadex.tts.pay

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.utils.wx.wxapi.WXPayEntryActivity
import wechat.WxHandler
import wxcallback.PayCallback

/** WeChat pay over the WeChat open SDK; WeChat answers through WXPayEntryActivity. */
object WxPayManager {

    fun pay(param: WxPayParam, extData: String?, callback: WxPayCallback) {
        val api = WxHandler.init(TtsApp.getApp(), param.appId ?: "")
        WXPayEntryActivity.setCallback(object : PayCallback {
            override fun onSuccess(extData: String?) {
                // The caller receives the extData that went out with the request, not an id from
                // WeChat. Null becomes "".
                callback.onSucceed(extData ?: "")
            }

            override fun onError(errCode: Int, extData: String?) {
                callback.onFailed(errCode, extData ?: "")
            }
        })
        val req = PayReq().apply {
            appId = param.appId
            partnerId = param.partnerId
            prepayId = param.prepayId
            nonceStr = param.nonceStr
            timeStamp = param.timeStamp
            packageValue = "Sign=WXPay"
            sign = param.sign
            this.extData = extData
        }
        // Short-circuit: sendReq runs only when WeChat is installed. Either failure reports
        // ERR_UNSUPPORT with the text "WeChat not installed".
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            callback.onFailed(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信")
        }
    }
}
