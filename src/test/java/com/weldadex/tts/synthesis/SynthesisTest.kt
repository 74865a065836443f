package com.weldadex.tts.synthesis

import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.almefen.tts.room.voice.VoiceRepository
import com.google.android.material.tabs.TabLayout
import com.lansalix.tts.MainActivity
import com.weldadex.tts.history.HistoryActivity
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.login.LoginActivity
import com.weldadex.tts.synthesis.AppDriver.asset
import com.weldadex.tts.synthesis.AppDriver.file
import com.weldadex.tts.synthesis.AppDriver.letters
import com.weldadex.tts.synthesis.AppDriver.lettersLeft
import com.weldadex.tts.synthesis.AppDriver.login
import com.weldadex.tts.synthesis.AppDriver.played
import com.weldadex.tts.synthesis.AppDriver.text
import com.weldadex.tts.synthesis.AppDriver.views
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import platform.Platform
import testenv.TestServer
import com.weldadex.tts.synthesis.AppDriver.await
import java.io.File
import org.junit.After
import testenv.forgetConsent

@RunWith(RobolectricTestRunner::class)
class SynthesisTest {
    /**
     * The SynthesisFragment's root view, set by openSynthesis.
     */
    private lateinit var screen: View

    @After
    fun forgetConsentAfter() = forgetConsent()

    @Before
    fun setUp() {
        TestServer.server
        AppDriver.recordPlayback()
        PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, true)
    }

    /** MainActivity on its Synthesis tab once the voice catalogues are seeded, the text typed, a platform's tab shown. */
    private fun openSynthesis(words: String, platform: String = "微软") {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-empty VolcEngine catalogue is taken as the sign that the voice tables are seeded.
        await("voices seeded") { runBlocking { VoiceRepository.getVoicesByPlatform(Platform.VolcEngine).isNotEmpty() } }
        views(activity.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        screen = activity.supportFragmentManager.fragments.filterIsInstance<SynthesisFragment>().single().requireView()
        views(screen).filterIsInstance<EditText>().single().setText(words)
        // Platform tabs are found by their visible label, 微软 by default.
        text(screen, platform).performClick()
    }

    /** The shown voice list's row at [index], laid out. */
    private fun voiceRow(index: Int): View {
        lateinit var list: RecyclerView
        // Measured and laid out again on every poll, since the rows can arrive after the first
        // pass. A 1000 by 3000 box holds the rows these tests read.
        await("voice list") {
            // Only the current platform's list is shown, so exactly one list matches.
            list = views(screen).filterIsInstance<RecyclerView>().single { it.isShown }
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            list.childCount > index
        }
        return list.getChildAt(index)
    }

    private fun speed(level: Int, title: String) {
        // Waits for the matching title: for example, level 4 shows 语速：稍快 and level 5 shows 语速：较快.
        views(screen).filterIsInstance<SeekBar>().single().progress = level
        await("speed title") { views(screen).any { it is TextView && it.text == title } }
    }

    private fun cached(words: String, speed: Int, skill: String = ""): HistoryEntity? = runBlocking {
        // Uses the first Microsoft voice and, by default, an empty skill, so it finds results made
        // with row 0 on the Microsoft tab.
        val voice = VoiceRepository.getVoicesByPlatform(Platform.Microsoft)[0]
        AudioCacheRepository.findCache(words, speed, Platform.Microsoft.code, voice.voiceType, skill)
    }

    /**
     * Returns the history rows whose text equals words.
     */
    private fun history(words: String) = runBlocking { AudioCacheRepository.loadHistory() }.filter { it.content == words }

    @Test
    fun synthesizeSpeaksTheTextWithTheChosenVoiceAndSpeedSavesItAndReplaysItFromTheCache() {
        val token = login(50)
        val words = "今天天气很好"
        openSynthesis(words)
        val voice = runBlocking { VoiceRepository.getVoicesByPlatform(Platform.Microsoft) }[0]
        voiceRow(1).performClick()
        // The row's preview button plays the voice's bundled clip, not a synthesis.
        text(voiceRow(1), "试听").performClick()
        assertEquals(asset(voice.uri), played.last())
        speed(4, "语速：稍快")

        text(screen, "合成并保存").performClick()
        lateinit var saved: HistoryEntity
        await("saved result") { history(words).firstOrNull()?.also { saved = it } != null }
        // The saved skill is the first entry of the voice's comma-separated emotion list.
        val style = voice.emotionCategory.split(",")[0]
        assertEquals(listOf(words, Platform.Microsoft.code, voice.voiceType, style, 4),
            listOf(saved.content, saved.platform, saved.voiceType, saved.skill, saved.speed))
        // The file is longer than the 44 bytes of a plain WAV header, so audio data was written.
        assertTrue(File(saved.uri).length() > 44)
        // One letter is charged per character: 6 characters leave 44 of 50.
        lettersLeft(token, 50 - words.length)

        // Previewing the saved text again plays the saved file, adds no history row and charges
        // nothing.
        text(screen, "试听").performClick()
        await("cached file played") { played.last() == file(saved.uri) }
        assertEquals(listOf(saved), history(words))
        assertEquals(50 - words.length, letters(token))

        (text(screen, "历史记录").parent as View).performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(screen.context as MainActivity).nextStartedActivity.component?.className)
    }

    @Test
    fun aFreshVoiceListSynthesizesWithTheFirstVoiceItShowsTicked() {
        login(50)
        openSynthesis("早上好", "百度")
        // Only waits for the list. No row is clicked, so the save below uses the voice ticked by
        // default.
        voiceRow(0)
        text(screen, "合成并保存").performClick()
        lateinit var saved: HistoryEntity
        await("saved result") { history("早上好").firstOrNull()?.also { saved = it } != null }
        val first = runBlocking { VoiceRepository.getVoicesByPlatform(Platform.BaiDu) }[0]
        assertEquals(listOf(Platform.BaiDu.code, first.voiceType), listOf(saved.platform, saved.voiceType))

        // A VolcEngine row names the voice, then its language, then its gender.
        text(screen, "火山引擎").performClick()
        await("VolcEngine row") { views(voiceRow(0)).any { it is TextView && it.text == "湾区大叔-中文-男声" } }
    }

    @Test
    fun synthesisAsksAGuestToLogInAndRefusesAUserWithoutLettersWithThePayTip() {
        AppUserInfoManager.logout()
        openSynthesis("没有字数")
        // A guest can still pick a voice; the refusal comes on saving.
        voiceRow(0).performClick()
        text(screen, "合成并保存").performClick()
        // The guest is asked to log in, and confirming starts LoginActivity.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        text(dialog.window!!.decorView, "该功能需要登录后使用，是否前往登录？")
        text(dialog.window!!.decorView, "确定").performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.context as MainActivity).nextStartedActivity.component?.className)

        val token = login(0)
        // an empty text is refused at once, whatever the text is by the time a lookup would end
        views(screen).filterIsInstance<EditText>().single().setText("")
        text(screen, "合成并保存").performClick()
        views(screen).filterIsInstance<EditText>().single().setText("没有字数")
        text(screen, "合成并保存").performClick()
        await("pay tip") { played.isNotEmpty() }
        // The latest toast is still the empty-text one, so the refusal for lack of letters shows
        // no toast, only the pay tip.
        assertEquals("请输入要合成的文字", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(asset("Tip/pay_tip_voice.wav")), played)
        // Nothing was synthesized or charged.
        assertNull(cached("没有字数", 3))
        assertEquals(0, letters(token))
    }

    @Test
    fun aResultIsCachedByTextVoiceAndSpeedAndSavingACachedOneListsItWithoutSpeakingAgain() {
        val token = login(20)
        openSynthesis("缓存的句子")
        voiceRow(0).performClick()
        text(screen, "试听").performClick()
        // The preview caches the result at speed 3 but does not list it in history.
        await("cached result") { cached("缓存的句子", 3) != null }
        val first = cached("缓存的句子", 3)!!
        assertEquals(emptyList<HistoryEntity>(), history("缓存的句子"))
        // 5 characters are charged, so 20 leaves 15.
        lettersLeft(token, 15)

        text(screen, "合成并保存").performClick()
        // Saving a cached result lists that same row with save set and plays its file, without
        // speaking again.
        await("saved from the cache") { history("缓存的句子") == listOf(first.copy(save = true)) }
        await("cached file played") { played.lastOrNull() == file(first.uri) }

        // A new speed is a new cache key, so this preview is synthesized and charged again: 15
        // leaves 10.
        speed(5, "语速：较快")
        text(screen, "试听").performClick()
        await("spoken again at the new speed") { cached("缓存的句子", 5) != null }
        lettersLeft(token, 10)
    }
}
