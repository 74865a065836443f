/*
 * Robolectric tests of the "mine" tab of MainActivity. setUp stores consent, logs out, builds
 * MainActivity, selects the tab at index 2, and keeps the MineFragment's view. Tests search that
 * view by visible text through Accounts.find and click. started() pops the next activity
 * MainActivity started, and confirm() clicks a row and then a button of the dialog that asks a
 * given question. The tests cover the guest and signed-in header, web pages, contact options, the
 * feedback dialog, and logout and account deletion, including their effects on TestServer.
 */
package com.weldadex.tts.mine

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.google.android.material.tabs.TabLayout
import com.lansalix.tts.MainActivity
import com.lansalix.tts.R
import com.weldadex.tts.login.Accounts
import com.weldadex.tts.login.Accounts.click
import com.weldadex.tts.login.Accounts.find
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.login.LoginActivity
import com.weldadex.tts.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testenv.TestServer
import testenv.waitFor
import org.junit.After
import testenv.forgetConsent

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server get() = TestServer.server
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var mine: View

    @After
    fun forgetConsentAfter() = forgetConsent()

    @Before
    fun setUp() {
        TestServer.server
        PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, true)
        AppUserInfoManager.logout()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab index 2 holds MineFragment. The wait lets the selection settle before the fragment's
        // view is looked up.
        main.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        waitFor { true }
        mine = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    private fun started() = shadowOf(main.get()).nextStartedActivity

    /** Clicks the row, then the [button] of the dialog that asks [question]. */
    private fun confirm(row: String, question: String, button: String) {
        click(mine, row)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(find(dialog, question))
        click(dialog, button)
    }

    @Test
    fun showsGuestOrTheUserWithRemainingLettersAndOpensLoginForGuests() {
        // A guest sees zero letters, and tapping the guest name opens login.
        assertNotNull(find(mine, "剩余字数：0"))
        click(mine, "游客")
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        TestServer.credit(Accounts.signIn("mine01"), 500)
        // The pause and resume lets the tab show the newly signed-in user with the 500 credited
        // letters. Tapping that user's name then starts nothing.
        main.pause().resume()
        waitFor("letters") { find(mine, "剩余字数：500") != null }
        click(mine, "微信用户mine")
        assertNull(started())
    }

    @Test
    fun agreementPrivacyAndServicePagesOpenTheirOwnAddresses() {
        // Pops the next started activity, checks that it is WebActivity, and returns its
        // web_url_link extra.
        fun page(row: String) = started().also { assertEquals(WebActivity::class.java.name, it.component!!.className) }
            .getStringExtra("web_url_link")
        click(mine, "用户协议")
        assertEquals("https://app.example/vc/vcyh.html", page("用户协议"))
        click(mine, "隐私政策")
        assertEquals("https://app.example/vc/vcys.html", page("隐私政策"))
        // the service page is the backend's first guide for this channel
        waitFor("guide") { click(mine, "在线客服"); shadowOf(main.get()).peekNextStartedActivity() != null }
        assertTrue(page("在线客服")!!.endsWith("/ios/guide?channel=mpyyzs&region=1"))
    }

    @Test
    fun contactOffersWeChatAndQqChatsAndFeedbackAsksForText() {
        click(mine, "联系我们")
        // The contact dialog is an AlertDialog with a two-item list, and item 1 starts the QQ chat
        // URI.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("微信客服", "QQ客服"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        list.performItemClick(null, 1, 1L)
        assertEquals("mqqwpa://im/chat?chat_type=wpa&version=1&uin=123456789", started().dataString)

        // The arrow image opens the feedback input dialog, a DialogFragment tagged "input_dialog".
        mine.findViewById<View>(R.id.arrow_image).performClick()
        waitFor { true }
        val feedback = main.get().supportFragmentManager.findFragmentByTag("input_dialog") as DialogFragment
        assertNotNull(find(feedback.requireView(), "意见反馈"))
        assertEquals("请输入您的意见或建议", feedback.requireView().findViewById<android.widget.EditText>(R.id.input_dialog_input).hint)
    }

    @Test
    fun logoutAndDeleteAccountRunOnlyAfterConfirmAndEndTheUserOnTheServer() {
        click(mine, "退出登录")
        // While the user is a guest, the logout row shows no dialog at all.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        val token = Accounts.signIn("mine02")
        confirm("退出登录", "确定退出登录吗？", "取消")
        assertTrue(AppUserInfoManager.isLoggedIn())
        // Confirming logs out both locally and on the server: the tab shows the guest again, and
        // the token is gone from server.tokens.
        confirm("退出登录", "确定退出登录吗？", "确定")
        waitFor("logout") { find(mine, "游客") != null && token !in server.tokens }

        val second = Accounts.signIn("mine03")
        // Confirming deletion removes the user and its token on the server, signs out, and
        // finishes the activity.
        confirm("注销账号", "注销后账号数据将被清除，确定注销吗？", "确定")
        waitFor("deleted") { "wx:mine03" !in server.users && main.get().isFinishing }
        assertFalse(second in server.tokens)
        assertFalse(AppUserInfoManager.isLoggedIn())
    }

    @Test
    fun aDeleteThatFailsOnTheNetworkKeepsTheUserSignedIn() {
        Accounts.signIn("mine04")
        // Offline, the deletion fails with a toast, and the user stays signed in locally and
        // registered on the server.
        TestServer.offline {
            confirm("注销账号", "注销后账号数据将被清除，确定注销吗？", "确定")
            waitFor("failure") { ShadowToast.getTextOfLatestToast() == "注销失败" }
        }
        assertTrue(AppUserInfoManager.isLoggedIn())
        assertFalse(main.get().isFinishing)
        assertTrue("wx:mine04" in server.users)
    }
}
