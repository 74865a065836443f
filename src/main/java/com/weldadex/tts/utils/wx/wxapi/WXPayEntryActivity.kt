/*
 * Receives WeChat SDK payment results and reports them to a PayCallback set through setCallback.
 * Launching and new intents go to WxHandler.handleIntent, which calls back onResp. Success passes
 * the response's extData to onSuccess, while user cancel and common errors go to onError with
 * their code and extData. Other codes are dropped, and the screen finishes after every response.
 * Unlike the login screen, this one stays open when handleIntent returns false. The callback is
 * companion state, cleared on destroy.
 */
package com.weldadex.tts.utils.wx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wxcallback.PayCallback
import wechat.WxHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxHandler.handleIntent(intent, this)
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent carries WeChat's answer; it replaces the one this screen started with.
        setIntent(intent)
        WxHandler.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored; only payment responses matter here.
     */
    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            // extData is the value set on the payment request and echoed back, so the callback can
            // tell which order this result is for.
            val payResp = it as PayResp
            val cb = callback
            val hasCallback = cb != null

            when (payResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (hasCallback) {
                        cb?.onSuccess(payResp.extData)
                    }
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    if (hasCallback) {
                        cb?.onError(BaseResp.ErrCode.ERR_USER_CANCEL, payResp.extData)
                    }
                }

                BaseResp.ErrCode.ERR_COMM -> {
                    if (hasCallback) {
                        cb?.onError(BaseResp.ErrCode.ERR_COMM, payResp.extData)
                    }
                }

                else -> {}
            }
        }
        // Finishes for every response, including a null one and codes that were dropped.
        finish()
    }


    companion object {
        /**
         * Static and shared, so it must be set before each payment starts.
         */
        private var callback: PayCallback? = null

        fun setCallback(cb: PayCallback) {
            this.callback = cb
        }
    }
}
