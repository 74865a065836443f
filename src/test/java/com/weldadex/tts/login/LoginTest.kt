/*
 * Robolectric tests of LoginActivity's WeChat and QQ sign-in against TestServer. setUp stores
 * privacy consent, logs out, and installs a WeChat package the SDK accepts, so the WeChat button
 * sends its request there. authAnswer builds the intent WeChat would send back to WXEntryActivity
 * with a SendAuth response. Each test ticks the agreement box before logging in, unless it tests
 * refusal. It then checks the token kept by AppUserInfoManager against the server's users and
 * tokens, the toasts shown on refusal or failure, and whether the screen finishes.
 */
package com.weldadex.tts.login

import androidx.fragment.app.DialogFragment
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.weldadex.tts.login.Accounts.click
import com.weldadex.tts.login.Accounts.fromWeChat
import com.weldadex.tts.utils.wx.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testenv.TestServer
import testenv.waitFor
import org.junit.After
import testenv.forgetConsent

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestServer.server
    /**
     * The toast shown whenever a login is tried without the agreement box ticked.
     */
    private val hint = "请阅读并勾选同意《服务协议》与《隐私协议》"

    @After
    fun forgetConsentAfter() = forgetConsent()

    @Before
    fun setUp() {
        TestServer.server
        PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, true)
        // Each test starts signed out, with the WeChat package present so the SDK has a target for
        // its requests.
        AppUserInfoManager.logout()
        Accounts.installWeChat()
    }

    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The response carries the code, the state "login" and an error code, which is ERR_OK unless a
     * refusal is being tested.
     */
    private fun authAnswer(code: String, err: Int = BaseResp.ErrCode.ERR_OK) = fromWeChat(WXEntryActivity::class.java) {
        SendAuth.Resp().apply { this.code = code; state = "login"; errCode = err }.toBundle(it)
    }

    @Test
    fun weChatLoginSendsTheAuthCodeToTheBackendAndKeepsTheToken() {
        val login = loginScreen()
        click(login.window.decorView, "我已阅读并同意")
        click(login.window.decorView, "微信登录")
        // The sign-in request goes to the WeChat package and asks for the snsapi_userinfo scope.
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        assertEquals("snsapi_userinfo", SendAuth.Req(request.extras).scope)

        // Delivering the answer to WXEntryActivity makes the app send the code to the backend, and
        // the login screen finishes once the user is signed in.
        Robolectric.buildActivity(WXEntryActivity::class.java, authAnswer("wxcode01")).setup()
        waitFor("login") { login.isFinishing }
        // The server registered the user under "wx:" plus the code, and the token kept locally
        // maps to that same user.
        assertSame(server.users.getValue("wx:wxcode01"), server.tokens[AppUserInfoManager.getToken()])
        // The token is also persisted inside the stored USER_INFO string.
        assertTrue(PreferenceStore.getString(PreferenceKey.USER_INFO, "")!!.contains(AppUserInfoManager.getToken()))
    }

    @Test
    fun qqLoginCreatesTheUserWithItsNickname() {
        val login = loginScreen()
        click(login.window.decorView, "我已阅读并同意")
        click(login.window.decorView, "QQ登录")
        // The QQ login completes without any other screen being delivered. The server then holds
        // exactly one "qq:" user, whose nickname starts with "QQ用户".
        waitFor("login") { login.isFinishing }
        val user = server.tokens.getValue(AppUserInfoManager.getToken())
        assertSame(user, server.users.entries.single { it.key.startsWith("qq:") }.value)
        assertTrue(user.nickname.startsWith("QQ用户"))
    }

    @Test
    fun withoutTheTickBothLoginsAreRefusedWithAHint() {
        val login = loginScreen()
        val root = login.window.decorView
        click(root, "微信登录")
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
        // ticked, then unticked again
        click(root, "我已阅读并同意")
        click(root, "我已阅读并同意")
        click(root, "QQ登录")
        waitFor { true }
        // Two toasts in total, both the hint. Nothing was started, no one is signed in, and the
        // screen stays open.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(AppUserInfoManager.isLoggedIn())
        assertFalse(login.isFinishing)
    }

    @Test
    fun agreeingToPrivacyFromTheLoginPageKeepsTheTickAndLetsTheLoginRun() {
        // Consent is withdrawn, so even with the box ticked, the first login asks for consent
        // instead of running.
        PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)
        val login = loginScreen()
        click(login.window.decorView, "我已阅读并同意")
        click(login.window.decorView, "QQ登录")
        val ask = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Accounts.find(ask, "请先阅读并同意用户协议与隐私政策") != null)
        click(ask, "确定")
        waitFor { true }
        // The agreement dialog is a DialogFragment tagged "tip" in the child fragment manager of
        // the screen's only fragment.
        val agreement = login.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("tip") as DialogFragment
        click(agreement.dialog!!.window!!.decorView, "同意并继续")
        // Agreeing stores consent, and the next QQ login then runs through to the end.
        assertTrue(PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false))

        click(login.window.decorView, "QQ登录")
        waitFor("login") { login.isFinishing }
        assertTrue(AppUserInfoManager.isLoggedIn())
    }

    @Test
    fun entryScreenReportsRefusalsAndTakesAnswersArrivingAsNewIntents() {
        val login = loginScreen()
        click(login.window.decorView, "我已阅读并同意")
        click(login.window.decorView, "微信登录")
        // A denied auth answer makes the entry screen finish with the failure toast, and nobody is
        // signed in.
        val refused = Robolectric.buildActivity(WXEntryActivity::class.java,
            authAnswer("", BaseResp.ErrCode.ERR_AUTH_DENIED)).setup().get()
        waitFor { true }
        assertTrue(refused.isFinishing)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(AppUserInfoManager.isLoggedIn())

        // WeChat opened the entry screen with a request of its own; the sign-in answer reaches it as a new intent
        click(login.window.decorView, "微信登录")
        // An entry screen opened by WeChat's own request stays open. The sign-in answer reaches it
        // through newIntent and still completes the login.
        val open = Robolectric.buildActivity(WXEntryActivity::class.java,
            fromWeChat(WXEntryActivity::class.java) { GetMessageFromWX.Req().toBundle(it) }).setup()
        assertFalse(open.get().isFinishing)
        open.newIntent(authAnswer("wxcode02"))
        waitFor("login") { login.isFinishing }
        assertSame(server.users.getValue("wx:wxcode02"), server.tokens[AppUserInfoManager.getToken()])
    }

    @Test
    fun withoutNetworkBothLoginsSayTheyFailedAndTheScreenStays() {
        val login = loginScreen()
        click(login.window.decorView, "我已阅读并同意")
        // Inside offline, requests to the server fail, so each login ends in the failure toast.
        // The reset clears the first toast, so the second wait can only match a new one.
        TestServer.offline {
            click(login.window.decorView, "微信登录")
            Robolectric.buildActivity(WXEntryActivity::class.java, authAnswer("wxcode03")).setup()
            waitFor("WeChat login failed") { ShadowToast.getTextOfLatestToast() == "登录失败" }
            ShadowToast.reset()
            click(login.window.decorView, "QQ登录")
            waitFor("QQ login failed") { ShadowToast.getTextOfLatestToast() == "登录失败" }
        }
        // Afterwards no dialog is left showing, nobody is signed in, and the login screen remains.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(AppUserInfoManager.isLoggedIn())
        assertFalse(login.isFinishing)
    }
}
