package com.weldadex.tts.service

import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.speech.tts.ITextToSpeechService
import android.speech.tts.TextToSpeech
import app.history.db.AudioCacheRepository
import app.voice.VoiceRuleManager
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.machine.MachineManager
import com.weldadex.tts.rule.data.VoiceInfo
import com.weldadex.tts.synthesis.AppDriver
import com.weldadex.tts.synthesis.AppDriver.asset
import com.weldadex.tts.synthesis.AppDriver.lettersLeft
import com.weldadex.tts.synthesis.AppDriver.login
import com.weldadex.tts.synthesis.AppDriver.played
import com.weldadex.tts.sys.CheckVoiceDataActivity
import com.weldadex.tts.sys.DownloadVoiceDataActivity
import com.weldadex.tts.sys.GetSampleTextActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.Platform
import testenv.TestServer
import com.weldadex.tts.synthesis.AppDriver.await

@RunWith(RobolectricTestRunner::class)
class SmallPlaneTTSServiceTest {
    @Before
    fun setUp() {
        TestServer.server
        // Clears the played list left by the previous test and hooks MediaPlayer so that each new
        // source is recorded.
        AppDriver.recordPlayback()
    }

    /** Android's side of the engine: the binder that TextToSpeech talks to. */
    private val engine: ITextToSpeechService by lazy {
        // Built lazily, so the service starts only when a test first speaks, after its login and
        // voice rules are in place; the last test never starts it.
        val service = Robolectric.setupService(SmallPlaneTTSService::class.java)
        ITextToSpeechService.Stub.asInterface(service.onBind(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE)))
    }
    /**
     * One caller binder serves every request, so QUEUE_ADD appends each request to the same
     * caller's queue.
     */
    private val caller = Binder()

    /**
     * The text doubles as the utterance id.
     */
    private fun speak(text: String) = engine.speak(caller, text, TextToSpeech.QUEUE_ADD, Bundle(), text)

    /**
     * Non-null once the text has been synthesized and cached at speed 3, with no skill, for that
     * platform and voice type.
     */
    private fun spoken(text: String, platform: Platform, voiceType: String) =
        runBlocking { AudioCacheRepository.findCache(text, 3, platform.code, voiceType, "") }

    @Test
    fun aRequestIsSpokenWithTheVoiceItsKeywordPicksOrElseTheDefaultAndLaterOnesQueueBehindIt() {
        val token = login(100)
        // Texts containing 旁白 or 解说 go to this Microsoft voice. The third text has neither and
        // falls to the default voice, which the next lines look up under VolcEngine.
        VoiceRuleManager.saveVoice(VoiceRuleManager.defaultRule.configUUID, "", VoiceInfo().apply {
            platform = Platform.Microsoft.code; voiceName = "云健"; voiceType = "zh-CN-YunjianNeural"; matchString = "旁白,解说"
        })
        val default = VoiceRuleManager.defaultRule.defaultVoice
        speak("旁白：从前有座山")
        speak("解说：山里有座庙")
        speak("庙里有个老和尚")
        // Waits on the last request only; the first two are checked after it.
        await("three spoken") { spoken("庙里有个老和尚", Platform.VolcEngine, default.voiceType) != null }
        val first = spoken("旁白：从前有座山", Platform.Microsoft, "zh-CN-YunjianNeural")!!
        val second = spoken("解说：山里有座庙", Platform.Microsoft, "zh-CN-YunjianNeural")!!
        // The earlier request was cached first, so queued requests run in order.
        assertTrue(first.time < second.time)
        // Each character is charged, punctuation included: 8 + 8 + 7 characters leave 77 of 100.
        lettersLeft(token, 100 - 8 - 8 - 7)
    }

    @Test
    fun aRequestNoEngineStartsDoesNotHoldUpTheRequestsAfterIt() {
        val token = login(100)
        VoiceRuleManager.saveVoice(VoiceRuleManager.defaultRule.configUUID, "", VoiceInfo().apply {
            // Adds a keyword voice on an invalid platform, so the next text, which contains 未知,
            // has no engine to start.
            platform = Platform.INVALID.code; voiceName = "未知"; matchString = "未知"
        })
        speak("未知平台的声音")
        MachineManager.resetMachines() // keys not loaded yet: the default VolcEngine voice cannot start
        speak("还没有密钥")
        // The test relies on this call to bring the keys back, then waits until they are loaded.
        AppUserInfoManager.fetchRemainCount()
        await("keys loaded") { MachineManager.isKeysLoaded() }
        speak("密钥到了")
        await("spoken") { spoken("密钥到了", Platform.VolcEngine, VoiceRuleManager.defaultRule.defaultVoice.voiceType) != null }
        // Only 密钥到了 is charged, at 4 letters; the two requests that never started cost nothing.
        lettersLeft(token, 100 - 4)
    }

    @Test
    fun withoutLettersARequestIsRefusedWithThePayTipAndTheSampleSentenceWithItsClip() {
        login(0)
        // With no letters, the request is refused and the pay tip clip is played instead.
        speak("没有字数")
        await("pay tip") { played.isNotEmpty() }
        // The Chinese sample sentence plays its bundled clip even with no letters, rather than
        // being synthesized.
        speak("这是一段中文语音合成的示例。")
        await("sample clip") { played.size == 2 }
        assertEquals(listOf(asset("Tip/pay_tip_voice.wav"), asset("VolcEngine/VolcEngine_ICL_zh_female_yuxin_v1_tob.mp3")), played)
        // The refused text was never cached.
        assertNull(spoken("没有字数", Platform.VolcEngine, VoiceRuleManager.defaultRule.defaultVoice.voiceType))
    }

    @Test
    fun theEngineActivitiesAnswerTheVoiceCheckTheSampleTextAndTheDownload() {
        val check = Robolectric.buildActivity(CheckVoiceDataActivity::class.java).setup().get()
        val checked = shadowOf(check).resultIntent
        assertEquals(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, shadowOf(check).resultCode)
        // Six voices are reported available and none unavailable, and the activity finishes at
        // once.
        assertEquals(listOf("zho-CHN", "zho-TW", "zho-HK", "jpn-JP", "kor-KR", "eng-US"),
            checked.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES))
        assertEquals(emptyList<String>(), checked.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES))
        assertTrue(check.isFinishing)

        // Starts the sample-text activity for one language, checks that it reports LANG_AVAILABLE,
        // and returns its sampleText extra.
        fun sample(language: String): String {
            val activity = Robolectric.buildActivity(GetSampleTextActivity::class.java,
                Intent(TextToSpeech.Engine.ACTION_GET_SAMPLE_TEXT).putExtra("language", language)).setup().get()
            assertEquals(TextToSpeech.LANG_AVAILABLE, shadowOf(activity).resultCode)
            return shadowOf(activity).resultIntent.getStringExtra("sampleText")!!
        }
        assertEquals("これは音声合成のサンプルです。", sample("jpn"))
        // A two-letter code works as well as a three-letter one.
        assertEquals("This is an example of text to speech.", sample("en"))
        // A language with no sample of its own gets the Chinese sentence.
        assertEquals("这是一段中文语音合成的示例。", sample("fra"))

        val download = Robolectric.buildActivity(DownloadVoiceDataActivity::class.java).setup().get()
        // The download screen stays open, with its result still cancelled.
        assertFalse(download.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(download).resultCode)
    }
}
