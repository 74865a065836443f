package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lansalix.tts.rule.RuleActivity
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.history.HistoryActivity
import com.weldadex.tts.login.LoginActivity
import com.weldadex.tts.pay.PayActivity
import com.weldadex.tts.web.WebActivity

/**
 * 页面跳转: one place that starts the app's screens. A context that is not an activity gets
 * FLAG_ACTIVITY_NEW_TASK, as Android requires.
 */
object Navigator {

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Called when the backend answers 401, from any thread, so it starts from the app context. */
    fun navigateToLogin() {
        openLogin(TtsApp.getApp())
    }

    fun openLogin(context: Context) {
        start(context, Intent(context, LoginActivity::class.java))
    }

    /** An empty configId makes the rule screen create a new rule. */
    fun openRuleEdit(context: Context, configId: String) {
        start(context, Intent(context, RuleActivity::class.java).putExtra("rule_config_id", configId))
    }

    /** pcMode false keeps the WebView's own user agent (WebActivity reads "pc_mode"). */
    fun openWeb(context: Context, url: String, pcMode: Boolean = true) {
        start(context, Intent(context, WebActivity::class.java)
            .putExtra("web_url_link", url)
            .putExtra("pc_mode", pcMode))
    }

    fun openUrl(context: Context, url: String, pcMode: Boolean) = openWeb(context, url, pcMode)

    fun openWebPage(context: Context, url: String) = openWeb(context, url)

    /** The purchase screen, where letters for the speech engines are bought. */
    fun openEngineSelect(context: Context) {
        start(context, Intent(context, PayActivity::class.java))
    }

    fun openSettings(context: Context) = openEngineSelect(context)

    /** The saved syntheses. */
    fun openHistory(context: Context) {
        start(context, Intent(context, HistoryActivity::class.java))
    }
}
