/*
 * Robolectric tests of the main screen. They cover the privacy agreement dialog on first start and
 * what agreeing or refusing stores. They also check the three tabs and how a tap moves the pager,
 * and the double back press that exits only when the second press comes soon enough. Each test
 * starts the activity through startMain, finds the dialog through the home fragment's child
 * fragment manager, and reads stored consent through PreferenceStore.
 */
package com.lansalix.tts

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.google.android.material.tabs.TabLayout
import com.weldadex.tts.home.HomeFragment
import com.weldadex.tts.home.startMain
import com.weldadex.tts.home.withText
import com.weldadex.tts.mine.MineFragment
import com.weldadex.tts.splash.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testenv.waitFor
import org.junit.After
import testenv.forgetConsent

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Looks up the fragment tagged "tip" among the single HomeFragment's child fragments; null
     * means no agreement dialog was added.
     */
    private fun agreement(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<HomeFragment>().single().childFragmentManager.findFragmentByTag("tip") as AgreementDialog?

    private fun click(dialog: AgreementDialog, text: String) {
        // Clicks the view that withText returns for the label in the dialog's window; each !!
        // fails the test at once if the dialog, its window or the label is absent.
        dialog.dialog!!.window!!.decorView.withText(text)!!.performClick()
        waitFor { true }
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun forgetConsentAfter() = forgetConsent()

    @Test
    fun firstStartShowsTheAgreementAndAgreeingStoresConsent() {
        val dialog = agreement(startMain(agreed = false))!!
        assertTrue(dialog.dialog!!.isShowing)
        assertNotNull(dialog.dialog!!.window!!.decorView.withText("用户协议与隐私政策"))
        click(dialog, "同意并继续")
        assertTrue(PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false))
        assertFalse(dialog.isAdded)
        // A second start after agreeing must find no dialog.
        assertNull(agreement(startMain(agreed = true)))
    }

    @Test
    fun refusingStoresNothingAndTheAgreementShowsAgain() {
        val dialog = agreement(startMain(agreed = false))!!
        click(dialog, "不同意")
        assertFalse(dialog.isAdded)
        assertFalse(PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false))
        // After a refusal, a later start shows the dialog again.
        assertTrue(agreement(startMain(agreed = null))!!.dialog!!.isShowing)
    }

    @Test
    fun theTabsAreHomeSynthesisMineAndATapSwitchesThePage() {
        val activity = startMain(agreed = true)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val title = { i: Int -> tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tab_title) }
        assertEquals(listOf("首页", "合成", "我的"), (0 until tabs.tabCount).map { title(it).text.toString() })
        assertEquals(0, pager.currentItem)

        // Taps the tab's own view rather than setting the pager, so the test proves that the tab
        // drives the pager.
        tabs.getTabAt(2)!!.view.performClick()
        waitFor { true }
        assertEquals(2, pager.currentItem)
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertTrue(mine.isResumed)
        // The selected tab's title takes tab_text_selected, and the tab it left takes
        // tab_text_normal.
        assertEquals(ContextCompat.getColor(activity, R.color.tab_text_selected), title(2).currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.tab_text_normal), title(0).currentTextColor)
    }

    @Test
    fun backOnceShowsTheToastAndStaysTwiceWithinTwoSecondsExits() {
        val activity = startMain(agreed = true)
        activity.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAgainAfterTwoSecondsOnlyWarnsAgain() {
        val activity = startMain(agreed = true)
        activity.onBackPressed()
        // Sleeping past two seconds puts the second press outside the exit window, so it only
        // warns again: two toasts and no finish.
        Thread.sleep(2_100)
        activity.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }
}
