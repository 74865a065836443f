package com.weldadex.tts.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.mm.opensdk.channel.MMessageActV2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testenv.waitFor

/** Test-side helpers of the account tests: a signed-in user, WeChat's side of its SDK, views by their text. */
object Accounts {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs in through the app's own LoginVm with a WeChat code; returns the token the app keeps. */
    fun signIn(code: String): String {
        LoginVm(app).loginWithWeChat(code) {}
        // signed in, and the first count of letters is in
        waitFor("sign-in") { AppUserInfoManager.isLoggedIn() && AppUserInfoManager.remainCountLiveData.value != null }
        return AppUserInfoManager.getToken()
    }

    /** Installs a WeChat package signed as the SDK expects, with a pay entry, so the SDK sends its requests to it. */
    fun installWeChat() {
        val cert = javaClass.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
            .toString(Charsets.ISO_8859_1).let { Regex("308202eb[0-9a-f]+").find(it)!!.value }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
    }

    /** WeChat's message [fill] to the app's [entry] screen, sent over the SDK's own channel, as the intent it starts. */
    fun fromWeChat(entry: Class<out Activity>, fill: (Bundle) -> Unit): Intent {
        val bundle = Bundle().also { fill(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = entry.name; content = "weixin://sendresp"; this.bundle = bundle
        })
        // a copy: the SDK sends through one PendingIntent, whose intent each send updates in place
        return Intent(shadowOf(app).nextStartedActivity)
    }

    fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view showing [text], or the nearest clickable view around it. */
    fun click(root: View, text: String) {
        var v: View = find(root, text) ?: throw AssertionError("no view shows $text")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }
}
