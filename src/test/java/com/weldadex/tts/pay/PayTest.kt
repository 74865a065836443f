package com.weldadex.tts.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.lansalix.tts.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.weldadex.tts.login.Accounts
import com.weldadex.tts.login.Accounts.click
import com.weldadex.tts.login.Accounts.find
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.utils.wx.wxapi.WXPayEntryActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testenv.TestServer
import testenv.waitFor
import org.junit.After
import testenv.forgetConsent

/** A tall screen, so that both product lists show all their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class PayTest {
    private val server get() = TestServer.server
    private lateinit var pay: Activity
    private val root get() = pay.window.decorView

    @After
    fun forgetConsentAfter() = forgetConsent()

    @Before
    fun setUp() {
        TestServer.server
        PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, true)
        // Each test starts signed out and signs in its own user, so the orders a test reads belong
        // to that test.
        AppUserInfoManager.logout()
    }

    private fun open() {
        pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        // Two WeChat rows mean the product list has come back from the server. The first test
        // shows the Alipay list holding three rows by then.
        waitFor("products") { rows(R.id.wechat_list).size == 2 }
    }

    /**
     * Joins a view tree's texts depth-first with "|" and skips empty ones. For example, a row with
     * texts 月度会员, 每月100000字 and 29 becomes "月度会员|每月100000字|29".
     */
    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).map { texts(v.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString("|")
        else -> ""
    }

    /**
     * Counts only the list's attached child views, not the adapter's items, so a row scrolled out
     * of view would be missing.
     */
    private fun rows(list: Int) = pay.findViewById<RecyclerView>(list).let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)) } }

    /**
     * A child index equals the row's position only while the list is unscrolled and every row is
     * attached.
     */
    private fun choose(list: Int, row: Int) = pay.findViewById<RecyclerView>(list).getChildAt(row).performClick()

    private fun total() = texts(pay.findViewById(R.id.price_row))

    /**
     * Matches users by identity against the object the token maps to. Sorting by ascending orderId
     * lets the tests read the result in the order the orders were placed.
     */
    private fun orders(token: String): List<StandInServer.Order> =
        server.orders.values.filter { it.user === server.tokens[token] }.sortedBy { it.orderId }

    @Test
    fun listsTheServersProductsAndAnAlipayOrderStaysUnpaid() {
        val token = Accounts.signIn("pay01")
        open()
        assertEquals(listOf("月度会员|每月100000字|29", "月度会员|每月300000字|59", "连续包月|每月100000字|19"), rows(R.id.alipay_list))
        assertEquals(listOf("月度会员|每月100000字|29", "月度会员|每月300000字|59"), rows(R.id.wechat_list))
        click(root, "单次购买")
        // Switching to single purchases swaps the Alipay list to two rows; waiting on the count
        // keeps the next assertion from reading the old rows.
        waitFor { rows(R.id.alipay_list).size == 2 }
        assertEquals(listOf("50000字（书籍包）|有效期365天|9.9", "20000字|有效期30天|4.9"), rows(R.id.alipay_list))

        click(root, "包月套餐")
        waitFor { rows(R.id.alipay_list).size == 3 }
        // Row 1 is the 59 product, which the server records as product 102.
        choose(R.id.alipay_list, 1)
        waitFor { total() == "合计：¥|59" }
        click(root, "立即开通")
        // The Alipay attempt ends with the cancelled-payment toast, yet the order checked below is
        // already on the server.
        waitFor("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "用户取消支付" }
        val order = orders(token).single()
        assertEquals(listOf(102L, PayType.Ali.type.toLong()), listOf(order.productId, order.payType.toLong()))
        // An unpaid order credits no letters.
        assertEquals(0, server.tokens.getValue(token).letters)
    }

    @Test
    fun autoRenewalNeedsTheAgreementAndAWeChatOrderGoesToWeChatUnpaid() {
        Accounts.installWeChat()
        val token = Accounts.signIn("pay02")
        open()
        // The auto-renewal agreement link stays hidden until the auto-renewing row is picked.
        assertNull(find(root, "《自动续费服务协议》"))
        // Row 2 is the 19 auto-renewing product, product 103 on the server.
        choose(R.id.alipay_list, 2)
        waitFor { total() == "合计：¥|19" }
        assertNotNull(find(root, "《自动续费服务协议》"))
        click(root, "立即开通")
        // The condition is already true, so this gives waitFor a single pass before the toast is
        // read.
        waitFor { true }
        assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast())
        // Without the agreement ticked, no order reaches the server.
        assertEquals(emptyList<StandInServer.Order>(), orders(token))
        click(root, "我已阅读并同意")
        waitFor { true }
        click(root, "立即开通")
        waitFor("order") { orders(token).size == 1 }
        // Once the agreement is ticked, the same purchase goes through as product 103.
        assertEquals(103L, orders(token)[0].productId)

        choose(R.id.wechat_list, 0)
        waitFor { total() == "合计：¥|29" }
        click(root, "立即开通")
        // Orders sort by orderId, so the WeChat order is the second.
        waitFor("WeChat order") { orders(token).size == 2 }
        val order = orders(token)[1]
        assertEquals(listOf(101L, PayType.WeChat.type.toLong()), listOf(order.productId, order.payType.toLong()))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("WeChat asked to pay") { app.peekNextStartedActivity() != null }
        val request = app.nextStartedActivity
        // Decodes the intent sent to WeChat back into a PayReq. The server's prepay id is "wx"
        // followed by the order id, so order 7 would give wx7.
        assertEquals("wx${order.orderId}", PayReq().apply { fromBundle(request.extras) }.prepayId)
        // WeChat answers, to its entry screen already open, that the user cancelled: the screen closes, nothing is paid
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java,
            Accounts.fromWeChat(WXPayEntryActivity::class.java) { GetMessageFromWX.Req().toBundle(it) }).setup()
        // Delivered through newIntent to the entry screen that is already open, as a user
        // cancellation for this order's prepay id.
        entry.newIntent(Accounts.fromWeChat(WXPayEntryActivity::class.java) {
            PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = order.orderId.toString() }.toBundle(it)
        })
        waitFor { true }
        assertTrue(entry.get().isFinishing)
        // The cancellation closes only WeChat's entry screen; the payment screen stays open.
        assertFalse(pay.isFinishing)
        assertEquals(0, server.tokens.getValue(token).letters)
    }

    @Test
    fun aWeChatOrderWithoutWeChatShowsWhyAndTheScreenStays() {
        // WeChat is not installed here, unlike in the previous test.
        val token = Accounts.signIn("pay03")
        open()
        choose(R.id.wechat_list, 0)
        waitFor { total() == "合计：¥|29" }
        click(root, "立即开通")
        waitFor("WeChat's failure") { ShadowToast.getTextOfLatestToast() == "未安装微信" }
        assertFalse(pay.isFinishing)
        // Though the payment never starts, the server holds one WeChat order for the user.
        assertEquals(PayType.WeChat.type, orders(token).single().payType)
        assertEquals(0, server.tokens.getValue(token).letters)
    }
}
