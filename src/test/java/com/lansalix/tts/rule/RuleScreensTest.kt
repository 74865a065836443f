/*
 * Robolectric tests that drive RuleActivity by tapping views, covering the rule's voice list, one
 * voice's detail form and the voice picker dialog. They check what each tap stores in
 * VoiceRuleManager. Views are found by their text or hint while walking the whole view tree. Every
 * wait goes through until, which treats a lookup that throws as not done yet. Tests run on a fixed
 * screen size, voices are seeded once into the database, and posted main-looper work is run after
 * each test.
 */
package com.lansalix.tts.rule

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.navigation.Navigator
import app.voice.VoiceRuleManager
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoicePickerDialog
import com.almefen.tts.room.voice.VoiceRepository
import com.lansalix.tts.R
import com.weldadex.tts.rule.data.VoiceInfo
import com.weldadex.tts.rule.data.VoiceRuleInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import platform.Platform
import testenv.waitFor

/** The rule screens (RuleActivity: the rule's voices, then one voice's detail and the voice picker). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RuleScreensTest {
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** One voice per platform tab, Microsoft's with two styles; the database outlives the tests of this class. */
    @Before
    fun seedVoices() = runBlocking {
        // Microsoft voices already present mean an earlier test seeded, so nothing is saved again.
        if (VoiceRepository.getVoicesByPlatform(Platform.Microsoft).isNotEmpty()) return@runBlocking
        // The Microsoft voice carries the styles "chat,cheerful", which the picker lists as two
        // extra rows beside the plain one.
        VoiceRepository.saveVoices(listOf(
            VoiceEntity(0L, Platform.VolcEngine.code, "湾区大叔", 1, 0, "", "zh_male_wanqudashu", "", "24000", "", "v.mp3"),
            VoiceEntity(0L, Platform.Microsoft.code, "晓晓", 0, 0, "", "zh-CN-XiaoxiaoNeural", "chat,cheerful", "24000", "", "m.mp3"),
            VoiceEntity(0L, Platform.BaiDu.code, "度小美", 0, 0, "", "0", "", "16000", "", "b.mp3"),
            VoiceEntity(0L, Platform.Tencent.code, "智瑜", 0, 0, "", "101001", "", "16000", "", "t.mp3")))
    }

    /**
     * VoiceRuleManager outlives a test; a change it posted and nobody ran would stay pending in its LiveData, which
     * then posts no later change: run it before the looper is reset.
     */
    @After
    fun runPosted() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Kept so that a test can recreate the activity that open built.
     */
    private lateinit var controller: ActivityController<RuleActivity>

    /**
     * Starts the edit screen through Navigator as the app does, then builds RuleActivity from the
     * intent Navigator started, so the extras match real use; an empty configId makes the screen
     * create a new rule.
     */
    private fun open(configId: String): RuleActivity {
        Navigator.openRuleEdit(app, configId)
        controller = Robolectric.buildActivity(RuleActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        until("rule screen") { activity.page().isShown }
        return activity
    }

    /** Waits while views come and go: a lookup that fails before they are there counts as not yet. */
    private fun until(what: String, done: () -> Boolean) = waitFor(what) { runCatching(done).getOrDefault(false) }

    /**
     * The page is whatever fragment sits in fragment_container, so both the list and the detail
     * are reached through it.
     */
    private fun RuleActivity.page(): View = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    /**
     * The last DialogFragment added is taken as the open dialog.
     */
    private fun RuleActivity.dialog(): View = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    /**
     * Flattens the tree depth first with the view itself first, so text lookups see every
     * descendant.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    /**
     * Returns the non-empty texts of the TextViews that are shown on screen, in tree order.
     */
    private fun View.shown() = all().filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
    /**
     * Returns the first TextView whose whole text equals t; first throws NoSuchElementException
     * when there is none, which until counts as not yet.
     */
    private fun View.text(t: String) = all().first { it is TextView && it.text.toString() == t }
    private fun View.input(hint: String) = all().first { it is EditText && it.hint == hint } as EditText
    /**
     * The add_voice button being shown marks the list page rather than the detail page.
     */
    private fun RuleActivity.listShown() = page().findViewById<View>(R.id.add_voice)?.isShown == true
    private fun View.switches() = all().filterIsInstance<CompoundButton>()
    private val nameHint = "给规则起个名字"
    private val matchHint = "文本含有这些文字时用这个发音人朗读"

    /**
     * The clickable row is the parent of the "发音人" label, not the label itself.
     */
    private fun RuleActivity.openPicker(): View {
        (page().text("发音人").parent as View).performClick()
        until("picker") { supportFragmentManager.fragments.any { it is VoicePickerDialog && it.view?.isShown == true } }
        return dialog()
    }

    /** Opens the picker from the detail, shows tab [tab] and taps the row starting with [row], then confirms. */
    private fun RuleActivity.pick(tab: Int, row: String): String {
        val picker = openPicker()
        // The tabs are children of tab_container in order, so tab is a child index.
        picker.findViewById<ViewGroup>(R.id.tab_container).getChildAt(tab).performClick()
        until("$row listed") { picker.shown().any { it.startsWith(row) } }
        // A row's full text can carry more than row, such as a style suffix, so the shown text is
        // read back and returned.
        val label = picker.shown().first { it.startsWith(row) }
        (picker.text(label).parent as View).performClick()
        picker.findViewById<View>(R.id.confirm_button).performClick()
        // The detail shows the pick after a platform prefix and a dash, so it is matched by its
        // end.
        until("$label picked") { page().shown().any { it.endsWith("-$label") } }
        return label
    }

    /**
     * Builds a Tencent voice whose display name is also its match text, at speed 3 unless one is
     * given.
     */
    private fun voice(name: String, type: String, speed: Int = 3) = VoiceInfo().apply {
        displayName = name; this.name = "腾讯-$name"; platform = Platform.Tencent.code; voiceType = type; matchString = name; this.speed = speed
    }

    /**
     * Stores a rule whose default voice speaks by default, followed by the given voices, and
     * returns it so tests can use its configUUID.
     */
    private fun rule(vararg voices: VoiceInfo) = VoiceRuleInfo().apply {
        defaultVoice = VoiceInfo().apply { displayName = "默认旁白"; name = "微软-晓晓"; voiceType = "zh-CN-XiaoxiaoNeural"; defaultSpeak = true }
        voiceList.addAll(voices)
        VoiceRuleManager.insertRule(this)
    }

    @Test
    fun aVoicePickedInThePickerAndFilledInIsSavedIntoTheRule() {
        // The ids present before, so that the rule open("") adds can be found by difference.
        val before = VoiceRuleManager.ruleList.map { it.configUUID }
        val activity = open("")
        val configId = VoiceRuleManager.ruleList.single { it.configUUID !in before }.configUUID
        activity.page().findViewById<View>(R.id.add_voice).performClick()
        until("detail") { activity.page().input(nameHint).isShown }

        // the four platform tabs, each listing its seeded voices
        val picker = activity.openPicker()
        val tabs = picker.findViewById<ViewGroup>(R.id.tab_container)
        // The first element of all() is tab_container itself; dropping it leaves the four tab
        // labels in order.
        assertEquals(listOf("火山引擎", "微软", "百度", "腾讯"), tabs.all().drop(1).map { (it as TextView).text.toString() })
        val seeded = listOf("湾区大叔", "晓晓", "度小美", "智瑜")
        // True when the only seeded voice names on show belong to that tab, so rows from no other
        // tab remain.
        val listed = { tab: Int -> picker.shown().mapNotNull { row -> seeded.find { row.startsWith(it) } }.toSet() == setOf(seeded[tab]) }
        // Tab 1 is left for last because its voice is the one picked below.
        for (tab in listOf(0, 2, 3)) {
            tabs.getChildAt(tab).performClick()
            until("tab $tab") { listed(tab) }
        }
        // a tab tapped while the one before still loads lists its own voices alone
        tabs.getChildAt(2).performClick()
        tabs.getChildAt(1).performClick()
        Thread.sleep(500)   // both fetches done, their results wait on the main looper
        until("tab 1") { listed(1) }
        assertEquals(3, picker.shown().count { it.startsWith("晓晓") })   // plain and two styles
        assertEquals(3, picker.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)   // and no other row
        val row = picker.shown().first { it.startsWith("晓晓") && it.endsWith("-chat") }
        (picker.text(row).parent as View).performClick()
        picker.findViewById<View>(R.id.confirm_button).performClick()
        // The detail shows the pick prefixed with the platform's name, and that full label is what
        // gets saved as the voice's name.
        val label = "微软-$row"
        until("picked voice shown") { label in activity.page().shown() }

        val detail = activity.page()
        detail.input(nameHint).setText("旁白")
        detail.input(matchHint).setText("旁白,叙述")
        detail.switches()[0].performClick()   // filter the matched words out
        val bar = detail.all().filterIsInstance<AppCompatSeekBar>().single()
        // Two presses to the right move the bar to 5, the saved speed asserted below, which the
        // form labels 较快.
        repeat(2) { bar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        until("speed label") { "语速：较快" in detail.shown() }
        detail.text("完成").performClick()
        until("back on the list") { activity.listShown() }

        // Builds a second instance through the declared no-argument constructor, made accessible
        // by reflection; the singleton and this instance must both return the same saved voice.
        val fresh = VoiceRuleManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (saved in listOf(VoiceRuleManager.getRule(configId)!!.voiceList.single(), fresh.getRule(configId)!!.voiceList.single())) {
            assertEquals(listOf("旁白", label, "zh-CN-XiaoxiaoNeural", "旁白,叙述"), listOf(saved.displayName, saved.name, saved.voiceType, saved.matchString))
            assertEquals(listOf(Platform.Microsoft.code, 5), listOf(saved.platform, saved.speed))
            // filterMatch comes from the switch, and the picked style is stored as skill, which
            // matches the end of the label.
            assertTrue(saved.filterMatch && label.endsWith("-" + saved.skill) && saved.skill.isNotEmpty())
        }
        activity.finish()
        // Reopening the saved rule must list the voice by its display name.
        val reopened = open(configId)
        until("reopened") { "旁白" in reopened.page().shown() }
    }

    @Test
    fun theRuleScreenListsVoicesEditsTheDefaultDeletesAVoiceAndShowsHelp() {
        // Two voices, so one can be deleted while the other stays.
        val rule = rule(voice("甲", "101001"), voice("乙", "101002"))
        val activity = open(rule.configUUID)
        // 固定使用默认发音人 is the default voice's hint before its switch is turned on; 沿用上次匹配的发音人 is its
        // hint afterwards.
        until("the rule's voices") { activity.page().shown().containsAll(listOf("默认旁白", "固定使用默认发音人", "甲", "乙")) }

        activity.page().findViewById<View>(R.id.default_voice).performClick()
        until("default voice detail") { activity.page().input(nameHint).isShown }
        assertEquals("默认旁白", activity.page().input(nameHint).text.toString())
        assertFalse(activity.page().input(matchHint).isShown)   // the default voice matches no words
        activity.page().switches().single { it.isShown }.performClick()   // keep the last matched voice
        activity.page().text("完成").performClick()
        until("default hint") { activity.listShown() && "沿用上次匹配的发音人" in activity.page().shown() }
        assertTrue(VoiceRuleManager.getRule(rule.configUUID)!!.defaultVoice.matchLastVoice)

        // The delete button sits in the same row, two levels above the name text, and its parent
        // takes the click.
        val row = activity.page().text("甲").parent.parent as View
        (row.text("删除").parent as View).performClick()
        until("row deleted") { "甲" !in activity.page().shown() }
        assertEquals(listOf("乙"), VoiceRuleManager.getRule(rule.configUUID)!!.voiceList.map { it.displayName })

        activity.page().findViewById<View>(R.id.help_button).performClick()
        // Help is found by its fragment tag, and then its title is looked for in the last dialog
        // added.
        until("help") { activity.supportFragmentManager.findFragmentByTag("input_dialog")?.view?.isShown == true }
        assertTrue("使用说明" in activity.dialog().shown())

        activity.page().findViewById<View>(R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(rule, VoiceRuleManager.getRule(rule.configUUID))   // a rule with voices stays
    }

    @Test
    fun closingARuleLeftWithoutVoicesDropsIt() {
        val before = VoiceRuleManager.ruleList.size
        open("")
        val fresh = controller.recreate().get()   // turned: the screen keeps its one new rule
        until("rule screen again") { fresh.page().isShown }
        // Recreation must not add a second rule for the same screen.
        assertEquals(before + 1, VoiceRuleManager.ruleList.size)
        fresh.onBackPressedDispatcher.onBackPressed()
        assertTrue(fresh.isFinishing)
        // Leaving while the rule has no voices removes the rule that open("") made.
        assertEquals(before, VoiceRuleManager.ruleList.size)

        val rule = rule(voice("甲", "101001"))
        val activity = open(rule.configUUID)
        until("the voice") { "甲" in activity.page().shown() }
        (activity.page().text("删除").parent as View).performClick()
        until("the last voice deleted") { "甲" !in activity.page().shown() }
        // Deleting the last voice and then leaving drops an existing rule too.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(null, VoiceRuleManager.getRule(rule.configUUID))
    }

    @Test
    fun confirmRefusesAnIncompleteVoiceAndKeepsTheScreenOpen() {
        // A rule with no voices, so any voice saved is the first.
        val rule = rule()
        val activity = open(rule.configUUID)
        activity.page().findViewById<View>(R.id.add_voice).performClick()
        until("detail") { activity.page().input(nameHint).isShown }
        // Each refusal must show its toast, keep the detail open and store nothing; the toasts are
        // reset so the next wait sees only a new one.
        val refused = { message: String ->
            activity.page().text("完成").performClick()
            until(message) { ShadowToast.getTextOfLatestToast() == message }
            ShadowToast.reset()
            assertTrue(activity.page().input(nameHint).isShown)
            assertTrue(VoiceRuleManager.getRule(rule.configUUID)!!.voiceList.isEmpty())
        }
        // The checks come in order: the name first, then the voice, then the match text.
        refused("请输入方案名称")
        activity.page().findViewById<View>(R.id.second_image).performClick()   // named in the name button's dialog
        until("name dialog") { activity.dialog().input("请输入名称").isShown }
        activity.dialog().input("请输入名称").setText("旁白")
        activity.dialog().findViewById<View>(R.id.input_dialog_confirm).performClick()
        until("name taken") { activity.page().input(nameHint).text.toString() == "旁白" }
        refused("请选择发音人")
        // Confirming the picker with nothing chosen must leave the voice unset.
        activity.openPicker().findViewById<View>(R.id.confirm_button).performClick()   // nothing picked
        refused("请选择发音人")
        activity.pick(3, "智瑜")
        // Tab 3 lists the seeded Tencent voice, so only the match text is missing now.
        refused("请输入匹配字符")
        activity.page().input(matchHint).setText("旁白")
        activity.page().text("完成").performClick()
        // 智瑜 was seeded with type 101001, so that voice type shows the save went through.
        until("saved") { VoiceRuleManager.getRule(rule.configUUID)!!.voiceList.singleOrNull()?.voiceType == "101001" }
    }

    @Test
    fun aRecreatedRuleScreenStillSaysWhatIsMissing() {
        Navigator.openRuleEdit(app, rule().configUUID)
        // Recreated right after setup, to check that a rebuilt activity still validates the detail
        // form.
        val activity = Robolectric.buildActivity(RuleActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        until("rule screen") { activity.listShown() }
        activity.page().findViewById<View>(R.id.add_voice).performClick()
        until("detail") { activity.page().input(nameHint).isShown }
        activity.page().text("完成").performClick()
        until("请输入方案名称") { ShadowToast.getTextOfLatestToast() == "请输入方案名称" }
    }

    @Test
    fun editingAVoiceKeepsItsOwnVoiceAndMovesItFirst() {
        val first = voice("甲", "101001")
        val second = voice("乙", "101002", speed = 5)
        val rule = rule(first, second)
        val activity = open(rule.configUUID)

        // a voice picked for 甲 and left unsaved must not reach 乙
        (activity.page().text("甲").parent as View).performClick()
        until("甲 detail") { activity.page().input(nameHint).isShown }
        // Picks a VolcEngine voice for 甲, then leaves through first_image without 完成, so the pick
        // is not saved.
        activity.pick(0, "湾区大叔")
        activity.page().findViewById<View>(R.id.first_image).performClick()
        until("list") { activity.listShown() }

        (activity.page().text("乙").parent as View).performClick()
        until("乙 detail") { activity.page().input(nameHint).text.toString() == "乙" }
        // 乙 must show its own Tencent voice and speed 5, not the pick left on 甲.
        assertTrue("腾讯-乙" in activity.page().shown() && "语速：较快" in activity.page().shown())
        activity.page().text("重置").performClick()
        // 重置 puts the speed back to 3, which is the value saved below.
        assertEquals(3, activity.page().all().filterIsInstance<AppCompatSeekBar>().single().progress)
        activity.page().input(matchHint).setText("乙,丙")
        activity.page().text("完成").performClick()
        until("list") { activity.listShown() }

        val saved = VoiceRuleManager.getRule(rule.configUUID)!!.voiceList
        // The edited voice is saved first, ahead of the voice left untouched.
        assertEquals(listOf(second.detailUUID, first.detailUUID), saved.map { it.detailUUID })
        assertEquals(listOf("101002", "乙,丙", "3"), listOf(saved[0].voiceType, saved[0].matchString, saved[0].speed.toString()))
        // 甲 keeps its original voice type, because its pick was never saved.
        assertEquals("101001", saved[1].voiceType)
    }

    /** The active rule is the one the TTS service speaks through: one at a time, the default when none. */
    @Test
    fun oneRuleIsActiveAtATimeAndTheDefaultCannotBeSwitchedOffOrDeleted() {
        val default = VoiceRuleManager.defaultRule
        val a = rule(voice("甲", "101001"))
        val b = rule(voice("乙", "101002"))
        // Switching the default rule on succeeds, but switching it off is refused and it stays
        // active.
        assertTrue(VoiceRuleManager.setRuleActive(default.configUUID, true))
        assertFalse(VoiceRuleManager.setRuleActive(default.configUUID, false))
        assertTrue(default.active)

        VoiceRuleManager.setRuleActive(a.configUUID, true)
        // Activating b switches off a and the default, leaving a single active rule.
        VoiceRuleManager.setRuleActive(b.configUUID, true)
        assertEquals(b, VoiceRuleManager.activeRule)
        assertFalse(a.active || default.active)
        VoiceRuleManager.setRuleActive(b.configUUID, false)
        // When no rule is active, the default becomes the active rule again.
        assertEquals(default, VoiceRuleManager.activeRule)

        VoiceRuleManager.setRuleActive(a.configUUID, true)
        // Deleting the active rule falls back to the default, and deleting the default leaves it
        // as the active rule.
        VoiceRuleManager.deleteRule(a.configUUID)
        VoiceRuleManager.deleteRule(default.configUUID)
        assertEquals(default, VoiceRuleManager.activeRule)
        assertTrue(default.active && VoiceRuleManager.getRule(a.configUUID) == null)
    }
}
