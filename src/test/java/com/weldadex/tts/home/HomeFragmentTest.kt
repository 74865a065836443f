/*
 * Robolectric tests of the home screen's rule list, driven through MainActivity with privacy
 * consent stored. Each test starts with VoiceRuleManager holding only the default rule, active. It
 * adds rules through rule(), opens the activity, and reads the HomeFragmentBinding kept as the
 * fragment view's tag. rows() forces a layout and returns the row view groups, started() captures
 * the activity an action starts, and confirm() clicks a dialog button. The assertions cover the
 * default rule's labels, rule rows and their switches, the marquee link, opening the rule editor,
 * sharing a rule file, confirmed deletion, and keeping a single rule active.
 */
package com.weldadex.tts.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import app.binding.HomeFragmentBinding
import app.voice.VoiceRuleManager
import com.lansalix.tts.rule.RuleActivity
import com.weldadex.tts.rule.data.VoiceInfo
import com.weldadex.tts.rule.data.VoiceRuleInfo
import com.weldadex.tts.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testenv.waitFor
import util.JsonHelper
import org.junit.After
import testenv.forgetConsent

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * A getter, so each read asks VoiceRuleManager again instead of holding on to one instance.
     */
    private val default get() = VoiceRuleManager.defaultRule
    private lateinit var home: HomeFragmentBinding

    /** The rules of the class's earlier tests go; the default rule is the active one. */
    @After
    fun forgetConsentAfter() = forgetConsent()

    @Before
    fun reset() {
        // The UUIDs are collected into a new list before anything is deleted, so deleteRule never
        // changes ruleList while it is being iterated.
        VoiceRuleManager.ruleList.map { it.configUUID }.forEach { VoiceRuleManager.deleteRule(it) }
        VoiceRuleManager.setRuleActive(default.configUUID, true)
    }

    /**
     * Builds a rule whose default voice shows name and is itself named name plus "-默认", appends
     * the extra voices by name, and inserts it. apply returns the rule, so tests can compare its
     * configUUID and active flag. A row later shows the default voice name followed by the other
     * voices, joined with "/".
     */
    private fun rule(name: String, vararg voices: String) = VoiceRuleInfo().apply {
        defaultVoice = VoiceInfo().apply { displayName = name; this.name = "$name-默认"; defaultSpeak = true }
        voices.forEach { v -> voiceList.add(VoiceInfo().apply { this.name = v }) }
        VoiceRuleManager.insertRule(this)
    }

    private fun open() {
        // Consent is stored as agreed, so no privacy dialog covers the home screen.
        val activity = startMain(agreed = true)
        // The fragment keeps its binding in its view's tag, which is how the test reaches the
        // labels, switches and list.
        home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().view!!.tag as HomeFragmentBinding
    }

    /** The rule rows as the user sees them (the list's last row is the empty AddItem). */
    private fun rows(): List<ViewGroup> {
        waitFor { true }
        // A forced measure and layout in a 1080 by 4000 box binds the rows. Only ViewGroup
        // children are kept as rule rows.
        val list = home.homeListView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ViewGroup>()
    }

    /**
     * A row's first two children are TextViews: the rule name and the voice summary.
     */
    private fun ViewGroup.texts() = listOf(0, 1).map { (getChildAt(it) as TextView).text.toString() }
    /**
     * Depth-first search that returns the first CompoundButton at or under this view, or null if
     * there is none.
     */
    private fun View.switch(): CompoundButton? = this as? CompoundButton
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).switch() } }

    private fun started(action: () -> Unit): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Pops queued intents until none remains, so the intent returned afterwards, or null,
        // comes only from action.
        while (app.nextStartedActivity != null) Unit
        action()
        waitFor { true }
        return app.nextStartedActivity
    }

    @Test
    fun homeShowsTheDefaultRuleTheRuleListAndTheServersMarquee() {
        rule("晓晓", "云希", "云扬")
        open()
        assertEquals("默认方案", home.labelSix.text.toString())
        assertEquals("火山引擎-初恋女友", home.labelThreeSeven.text.toString())
        // The header shows the default rule, and its switch is on because a newly inserted rule
        // starts inactive, as the row switch check below confirms.
        assertTrue(home.activeButton.isChecked)
        val row = rows().single()
        assertEquals(listOf("晓晓", "晓晓-默认/云希/云扬"), row.texts())
        assertFalse(row.switch()!!.isChecked)
        // Two adapter items for one rule row: the extra item is the AddItem row, which rows()
        // leaves out.
        assertEquals(2, home.homeListView.adapter!!.itemCount)

        // The marquee becomes visible only after the server's answer arrives. Its button opens
        // WebActivity on the guide page.
        waitFor("marquee") { home.buttonSeven.visibility == View.VISIBLE }
        assertEquals("欢迎使用配音，登录后可购买字数。", home.labelTwoFive.text.toString())
        val web = started { home.buttonSeven.performClick() }!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("web_url_link")!!.endsWith("/ios/guide"))
    }

    @Test
    fun plusOpensTheRuleScreenOnANewRuleAndEditOpensItOnTheRuleTapped() {
        open()
        // The header opens RuleActivity with an empty rule_config_id for a new rule. Building that
        // activity from the intent inserts exactly one rule.
        val create = started { home.headerLayout.performClick() }!!
        assertEquals(RuleActivity::class.java.name, create.component!!.className)
        assertEquals("", create.getStringExtra("rule_config_id"))
        Robolectric.buildActivity(RuleActivity::class.java, create).setup()
        val added = VoiceRuleManager.ruleList.single()
        assertEquals(listOf("微软方案", "火山引擎-初恋女友"), rows().single().texts())

        // buttonEight edits the default rule and a row click edits that row's rule. Each passes
        // its configUUID as rule_config_id.
        assertEquals(default.configUUID, started { home.buttonEight.performClick() }!!.getStringExtra("rule_config_id"))
        assertEquals(added.configUUID, started { rows().single().performClick() }!!.getStringExtra("rule_config_id"))
    }

    @Test
    fun shareSendsTheRuleAsAFrogttsFileThroughTheFileProvider() {
        val shared = rule("晓晓", "云希")
        open()
        val chooser = started { rows().single().withText("分享")!!.performClick() }!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/frogtts", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.weldadex.tts.fileprovider", uri.authority)
        // The file is named after the rule's default voice display name with the .frogtts
        // extension, and it holds the rule as JSON.
        assertTrue(uri.path!!.endsWith("晓晓.frogtts"))
        val json = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
        val info = JsonHelper.fromJson(json, VoiceRuleInfo::class.java)!!
        // The exported copy gets a configUUID starting with share_, while the stored rule keeps
        // its own id and no extra rule is added, as the last assertion checks.
        assertTrue(info.configUUID.startsWith("share_"))
        assertEquals(listOf("晓晓-默认", "云希"), listOf(info.defaultVoice.name, info.voiceList.single().name))
        assertEquals(shared.configUUID, VoiceRuleManager.ruleList.single().configUUID)
    }

    private fun confirm(button: String) {
        ShadowDialog.getLatestDialog().window!!.decorView.withText(button)!!.performClick()
        waitFor { true }
    }

    @Test
    fun deleteRemovesTheRuleOnlyAfterConfirmAndAnActiveOneHandsBackToTheDefault() {
        val kept = rule("晓晓")
        val gone = rule("云希")
        // Activating gone switches the default off, so the header switch starts unchecked.
        VoiceRuleManager.setRuleActive(gone.configUUID, true)
        open()
        assertFalse(home.activeButton.isChecked)
        // The first row holds gone, since only kept remains after confirming. The first attempt is
        // cancelled and leaves both rules.
        rows().first().withText("删除")!!.performClick()
        assertEquals("确定删除该方案吗？", (ShadowDialog.getLatestDialog().window!!.decorView.withText("确定删除该方案吗？") as TextView).text)
        confirm("取消")
        assertEquals(2, VoiceRuleManager.ruleList.size)

        rows().first().withText("删除")!!.performClick()
        confirm("确定")
        assertEquals(listOf(kept.configUUID), VoiceRuleManager.ruleList.map { it.configUUID })
        assertEquals(listOf("晓晓"), rows().map { it.texts()[0] })
        // Deleting the rule that was active makes the default active again, both in the manager
        // and on the header switch.
        assertTrue(default.active)
        assertTrue(home.activeButton.isChecked)
    }

    @Test
    fun oneRuleIsActiveAtATimeAndTheDefaultCannotBeSwitchedOff() {
        val a = rule("晓晓")
        val b = rule("云希")
        open()
        // flip clicks the switch of the row whose name matches, then lets the change settle.
        val flip = { name: String -> rows().first { it.texts()[0] == name }.switch()!!.performClick(); waitFor { true } }
        flip("晓晓")
        assertEquals(a.configUUID, VoiceRuleManager.activeRule.configUUID)
        assertFalse(home.activeButton.isChecked)

        // Activating a second rule switches the first off, so only one rule is active at a time.
        // The rows' switches read true, false because the first row is 云希.
        flip("云希")
        assertEquals(listOf(false, true), listOf(a.active, b.active))
        assertEquals(listOf(true, false), rows().map { it.switch()!!.isChecked })

        // Switching the only active user rule off hands activation back to the default.
        flip("云希")
        assertEquals(default.configUUID, VoiceRuleManager.activeRule.configUUID)
        assertTrue(home.activeButton.isChecked)

        // Turning the default off while it is the only active rule is refused with a toast, and
        // the switch stays on. setRuleActive also returns false for it directly.
        home.activeButton.performClick()
        waitFor { true }
        assertEquals("请至少启用一个方案", ShadowToast.getTextOfLatestToast())
        assertTrue(home.activeButton.isChecked)
        assertFalse(VoiceRuleManager.setRuleActive(default.configUUID, false))
        assertTrue(default.active)
    }
}
