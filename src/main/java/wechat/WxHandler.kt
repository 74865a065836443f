package wechat

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weldadex.tts.app.TtsApp
import config.WeChatConfig

/**
 * Holds the one WeChat API object the app registers; login, pay and the WeChat entry activities
 * share it.
 */
object WxHandler {
    private var api: IWXAPI? = null

    /** Creates and registers the API for appId, or returns the one already registered for it. */
    fun init(context: Context, appId: String): IWXAPI {
        api?.let { return it }
        val created = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)
        created.registerApp(appId)
        api = created
        return created
    }

    /**
     * Hands an intent from WeChat to handler. false when WeChat's intent is not for this app,
     * and the entry activity then closes.
     */
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        val wxApi = api ?: init(TtsApp.getApp(), WeChatConfig.getAppId())
        return wxApi.handleIntent(intent, handler)
    }

    /** Drops the registered API; the next use registers the app with WeChat again. */
    fun reset() {
        api?.detach()
        api = null
    }
}
