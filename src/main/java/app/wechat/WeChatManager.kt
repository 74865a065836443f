package app.wechat

import android.content.Context
import app.callback.WeChatLoginCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.utils.wx.wxapi.WXEntryActivity
import config.WeChatConfig
import wechat.WxHandler
import wxcallback.WxCallback

/**
 * WeChat sign-in over the WeChat open SDK. WeChat answers through WXEntryActivity; the code it
 * gives is what the backend's wx login takes.
 */
object WeChatManager {

    fun register(context: Context, appId: String) {
        WxHandler.init(context, appId)
    }

    fun login(callback: WeChatLoginCallback) {
        val api = WxHandler.init(TtsApp.getApp(), WeChatConfig.getAppId())
        WXEntryActivity.setCallback(object : WxCallback {
            override fun onAuth(code: String, nickname: String) {
                callback.onSucceed(code, nickname)
            }

            override fun onError(errCode: Int) {
                callback.onFailed(errCode)
            }
        })
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        // Without WeChat installed no request leaves the app, so the caller hears of it here.
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            callback.onFailed(BaseResp.ErrCode.ERR_UNSUPPORT)
        }
    }
}
