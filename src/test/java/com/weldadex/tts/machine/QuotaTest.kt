/*
 * Robolectric tests of the letter quota around MachineManager.speakOnPlatform. Each test signs in
 * through AppDriver.login with a number of letters and speaks through speak(). speak() waits until
 * AudioCacheRepository holds a cached result for that text, platform and voice. The test then
 * checks the letters the server has left for the token. cleared() waits until the app's letter
 * list is empty and MachineManager reports its keys unloaded, the state after a consume leaves
 * nothing. Together the tests cover speech on each platform, keys returning with new letters, the
 * over-limit margin, and a 401 answer that sends the user to login.
 */
package com.weldadex.tts.machine

import android.content.Intent
import app.history.db.AudioCacheRepository
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.login.LoginActivity
import com.weldadex.tts.synthesis.AppDriver
import com.weldadex.tts.synthesis.AppDriver.asset
import com.weldadex.tts.synthesis.AppDriver.lettersLeft
import com.weldadex.tts.synthesis.AppDriver.login
import com.weldadex.tts.synthesis.AppDriver.played
import engine.TtsEngine.CacheRequestBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.Platform
import testenv.TestServer
import com.weldadex.tts.synthesis.AppDriver.await

@RunWith(RobolectricTestRunner::class)
class QuotaTest {
    @Before
    fun setUp() {
        TestServer.server
        AppDriver.recordPlayback()
    }

    /** Speaks [text] on [platform] as the synthesis screen does, and waits for its stored result. */
    private fun speak(text: String, platform: Platform, voiceType: String) {
        // The voice type is the only field set on the builder. The lookup below searches by the
        // same text, platform code and voice type.
        MachineManager.speakOnPlatform(text, platform, CacheRequestBuilder().also { it.voiceType = voiceType })
        await("$text spoken on $platform") {
            runBlocking { AudioCacheRepository.findCache(text, 3, platform.code, voiceType, "") } != null
        }
    }

    /** The letters the app holds are cleared and the engines reset (a consume answered without remains). */
    private fun cleared() = await("letters cleared, engines reset") {
        AppUserInfoManager.remainCountLiveData.value == emptyList<Any>() && !MachineManager.isKeysLoaded()
    }

    @Test
    fun theServersKeysAreAppliedToTheEnginesAndEachPlatformSpeaksThroughItsStandIn() {
        val token = login(100)
        speak("微软的声音", Platform.Microsoft, "zh-CN-XiaoxiaoNeural")
        speak("火山的声音", Platform.VolcEngine, "BV001_streaming")
        speak("百度的声音", Platform.BaiDu, "0")
        speak("腾讯的声音", Platform.Tencent, "101001")
        // Each of the four texts has five characters, so together they use 20 of the 100 letters
        // and leave 80.
        lettersLeft(token, 80)
    }

    @Test
    fun aConsumeThatLeavesNoLettersResetsTheEnginesWhoseKeysComeBackWithNewLetters() {
        val token = login(6)
        // The text has 6 characters, exactly the 6 letters held, so the consume leaves 0 and the
        // engines are reset.
        speak("用完所有字数", Platform.Microsoft, "zh-CN-YunxiNeural")
        lettersLeft(token, 0)
        cleared()

        // After crediting 30 and fetching the count, the keys load again. The next 5-character
        // text leaves 25.
        TestServer.credit(token, 30)
        AppUserInfoManager.fetchRemainCount()
        await("keys reloaded") { AppUserInfoManager.getTotalLetters() == 30 && MachineManager.isKeysLoaded() }
        speak("又能说话了", Platform.Microsoft, "zh-CN-YunxiNeural")
        lettersLeft(token, 25)
    }

    @Test
    fun aTextMayExceedTheLettersLeftByTwentyAndNoMore() {
        login(5)
        // With 5 letters, 26 characters exceed the balance by 21, so only the pay-tip audio plays.
        // 25 characters exceed it by exactly 20 and are still spoken, after which the letters are
        // cleared.
        MachineManager.speakOnPlatform("字".repeat(26), Platform.Microsoft, CacheRequestBuilder())
        assertEquals(listOf(asset("Tip/pay_tip_voice.wav")), played)
        speak("字".repeat(25), Platform.Microsoft, "zh-CN-YunxiNeural")
        cleared()
    }

    @Test
    fun anAnswerWithCode401SendsTheUserToLogin() {
        val token = login(10)
        // Removing the token on the server makes the next request fail with 401. The app then
        // starts LoginActivity as a new task and clears the letters.
        TestServer.server.tokens.remove(token)
        MachineManager.speakOnPlatform("令牌过期", Platform.Microsoft, CacheRequestBuilder().also { it.voiceType = "zh-CN-YunxiNeural" })
        lateinit var started: Intent
        // The started intent is polled for and captured in the same step.
        await("login started") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertFalse(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0)
        cleared()
    }
}
