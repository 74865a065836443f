/*
 * Receives WeChat SDK callbacks for a login request and forwards the outcome to a WxCallback set
 * through setCallback before the request is sent. WxHandler.handleIntent dispatches each launching
 * or new intent to onReq or onResp. A successful SendAuth response hands its code to onAuth, and
 * error codes from -6 to -1 go to onError. The screen finishes after every response. The callback
 * lives in companion state shared by all instances and is cleared when the screen is destroyed, so
 * it must be set again for each login.
 */
package com.weldadex.tts.utils.wx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wxcallback.WxCallback
import wechat.WxHandler
import retrofit2.http.GET
import retrofit2.http.Url
import network.WxResponse

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false result from handleIntent closes the screen at once instead of waiting for onReq
        // or onResp.
        if (!WxHandler.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onDestroy() {
        // Clearing the shared callback drops it for any later response too.
        callback = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent carries WeChat's answer; it replaces the one this screen started with.
        setIntent(intent)
        WxHandler.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        WxHandler.reset()
    }

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            val cb = callback
            val hasCallback = cb != null

            // ERR_OK is 0. The range -6..-1 covers the SDK error codes, such as ERR_USER_CANCEL
            // (-2) and ERR_AUTH_DENIED (-4). Any other code is ignored.
            when (it.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    if (it is SendAuth.Resp) {
                        val code = it.code
                        if (hasCallback) {
                            // The code is the login authorization code from WeChat, and the second
                            // argument is always an empty string.
                            cb?.onAuth(code, "")
                        }
                    }
                }

                in -6..-1 -> {
                    if (hasCallback) {
                        cb?.onError(it.errCode)
                    }
                }

                else -> {}
            }
        }
        // Runs even when resp is null.
        finish()
    }

    interface WxApi{
        @GET
        fun getOpenId(@Url value:String):WxResponse

        @GET
        fun getUserInfo(@Url value:String):WxResponse
    }

    companion object {
        /**
         * Static, so it outlives the screen instance that reads it.
         */
        private var callback: WxCallback? = null

        fun setCallback(cb: WxCallback) {
            this.callback = cb
        }
    }
}
