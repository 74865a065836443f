/*
 * Holds one instance of each of four speech engines and sends text to the engine whose platform
 * code matches the chosen voice. Text from the Android TTS service first passes a character quota
 * check. It is then spoken at once, or queued while isPlaying is set; the shared listener clears
 * the flag on stop or error and speaks the next queued text. Credentials arrive later through
 * applyKeys, which splits each key's config on commas, and resetMachines replaces every engine
 * with a fresh one. Tip audio from assets or files plays through a single MediaPlayer that is
 * released before each new clip and when a clip completes.
 */
package com.weldadex.tts.machine

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.MediaPlayer
import android.speech.tts.SynthesisCallback
import android.speech.tts.SynthesisRequest
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.machine.baidu.BaiduTtsEngine
import com.weldadex.tts.machine.microsoft.MicrosoftTtsMachine
import com.weldadex.tts.machine.tencent.TencentSynthesizer
import com.weldadex.tts.machine.volc.VolcTtsEngine
import com.weldadex.tts.pay.api.KeyInfoBean
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import com.almefen.tts.room.voice.VoiceSelectionState
import com.weldadex.tts.rule.data.VoiceInfo
import engine.TtsEngine.CacheRequestBuilder
import engine.TtsEngine.SpeechListener
import platform.Platform
import app.voice.VoiceRuleManager
import util.AppUtils
import util.Logger2
import java.io.IOException

/**
 * Routes speech to the configured TTS engines and plays local tip audio.
 */
object MachineManager {

    private val assets: AssetManager = TtsApp.getApp().assets
    /**
     * Set only by applyKeys and cleared only by resetMachines; nothing in this object checks it
     * before speaking.
     */
    private var keysLoaded = false
    /**
     * Voice used for the previous utterance; speakText reuses it when the rule's default voice has
     * matchLastVoice set.
     */
    private var lastVoice: VoiceInfo? = null
    private var isPlaying = false
    /**
     * lock guards isPlaying and pendingContents; queued texts are added at the back and taken from
     * the front, so they play in arrival order.
     */
    private val lock = Any()
    private val pendingContents = ArrayDeque<String>()

    // Engines report playback state here; when one stops, the next queued text is spoken.
    private val speakListener = object : SpeechListener {
        override fun onStart(config: CacheRequestBuilder) {
            Logger2.error("MachineManager speakStart")
            synchronized(lock) {
                isPlaying = true
            }
        }

        override fun onError(config: CacheRequestBuilder, e: Exception) {
            Logger2.error("MachineManager speakError")
            // Both error texts lead to the same network tip clip; any other error plays nothing
            // but still advances the queue.
            if (e.message?.contains("4003") == true) {
                playTrialListening("Tip/net_bg_error.wav")
            } else if (e.message?.contains("time out") == true) {
                playTrialListening("Tip/net_bg_error.wav")
            }
            synchronized(lock) {
                isPlaying = false
                // Only one queued text starts per callback, because speakText sets isPlaying again
                // and the rest wait for the next stop or error. The lock is reentrant, so
                // speakText can run while it is held.
                if (pendingContents.isNotEmpty()) {
                    speakText(pendingContents.removeFirst())
                }
            }
        }

        override fun onStop(config: CacheRequestBuilder) {
            Logger2.error("MachineManager speakStop")
            synchronized(lock) {
                isPlaying = false
                if (pendingContents.isNotEmpty()) {
                    speakText(pendingContents.removeFirst())
                }
            }
        }

    }

    /**
     * Each engine gets the shared listener before use; the volc and Baidu engines also need
     * initialize or createSynthesizer, and resetMachines repeats the same steps.
     */
    private var microsoftMachine = MicrosoftTtsMachine().apply {
        setListener(speakListener)
    }
    private var volcMachine = VolcTtsEngine().apply {
        setListener(speakListener)
        initialize()
    }
    private var tencentMachine = TencentSynthesizer().apply {
        setListener(speakListener)
    }
    private var baiduMachine = BaiduTtsEngine().apply {
        setListener(speakListener)
        createSynthesizer()
    }

    fun isKeysLoaded() = keysLoaded

    /**
     * Maps a stored voice id to a selection state built by that platform's engine; only the
     * Microsoft engine also receives req.text.
     */
    suspend fun queryAndSynthesize(req: SpeakRequest): VoiceSelectionState {
        // req.text is the picked voice's skill. An unknown id or platform gets an empty
        // VoiceSelectionState.
        val voice = VoiceRepository.getVoiceById(req.voiceId) ?: return VoiceSelectionState()
        val platform = voice.platformType
        return when {
            platform == Platform.Microsoft.code ->
                microsoftMachine.synthesizeVoice(
                    voice,
                    req.text
                )

            platform == Platform.VolcEngine.code -> volcMachine.toVoiceItem(voice)
            platform == Platform.BaiDu.code -> baiduMachine.toVoiceState(voice)
            platform == Platform.Tencent.code -> tencentMachine.synthesizeEntity(voice)
            else -> VoiceSelectionState()
        }
    }

    /**
     * Lists the voices each engine offers; any platform outside these four gives an empty list.
     */
    suspend fun fetchByPlatform(provider: Platform): List<VoiceSelectionState> {
        return when (provider) {
            Platform.Microsoft -> microsoftMachine.loadVoices()
            Platform.Tencent -> tencentMachine.loadEntities()
            Platform.BaiDu -> baiduMachine.getVoiceList()
            Platform.VolcEngine -> volcMachine.loadVoices()
            else -> emptyList()
        }
    }

    class SpeakRequest {
        /**
         * Defaults of 0 and an empty string; queryAndSynthesize looks voiceId up in
         * VoiceRepository.
         */
        var voiceId: Long = 0
        var text: String = ""
    }

    /**
     * Stops every engine whichever one is speaking; it does not touch isPlaying or the queue.
     */
    fun stopAll() {
        baiduMachine.stop()
        tencentMachine.stop()
        volcMachine.stop()
        microsoftMachine.stop()
    }

    /**
     * Config is a comma-separated string with two fields for Microsoft and VolcEngine and three
     * for Tencent and Baidu; for example "a,b,c" for Tencent calls setCredential(a, b, c, ""). A
     * null config or a wrong field count is skipped without a log, yet keysLoaded is still set to
     * true.
     */
    fun applyKeys(keys: List<KeyInfoBean>) {
        keysLoaded = true
        Logger2.error("MachineManager set keys for platforms:${keys.map { it.platform }}")
        keys.forEach {
            if (it.platform == Platform.Microsoft.code) {
                val split = it.config?.split(",")
                if (split?.size == 2) {
                    microsoftMachine.config(split[0], split[1])
                }
            } else if (it.platform == Platform.VolcEngine.code) {
                val split = it.config?.split(",")
                if (split?.size == 2) {
                    volcMachine.setCredentials(split[0], split[1])
                }
            } else if (it.platform == Platform.Tencent.code) {
                val split = it.config?.split(",")
                if (split?.size == 3) {
                    tencentMachine.setCredential(split[0], split[1], split[2], "")
                }
            } else if (it.platform == Platform.BaiDu.code) {
                val split = it.config?.split(",")
                if (split?.size == 3) {
                    baiduMachine.initSdk(split[0], split[1], split[2])
                }
            }
        }
    }

    /**
     * The new engines hold no credentials, so applyKeys must run again before speech works; the
     * old engines are not stopped here.
     */
    fun resetMachines() {
        keysLoaded = false
        microsoftMachine = MicrosoftTtsMachine().apply {
            setListener(speakListener)
        }
        volcMachine = VolcTtsEngine().apply {
            setListener(speakListener)
            initialize()
        }
        tencentMachine = TencentSynthesizer().apply {
            setListener(speakListener)
        }
        baiduMachine = BaiduTtsEngine().apply {
            setListener(speakListener)
            createSynthesizer()
        }
    }

    fun synthesizeRequest(request: SynthesisRequest?, callback: SynthesisCallback?) {
        // A null request gives the string "null", because toString on a null value returns that
        // text.
        val text = request?.charSequenceText.toString()
        // done() is called before any speech, so the framework gets no audio through the callback;
        // the sound comes from the engines' own playback.
        callback?.done()
        // Text that fails the quota check is dropped, not queued.
        if (!checkCharQuota(text)) return
        synchronized(lock) {
            if (!isPlaying) {
                speakText(text)
            } else {
                Logger2.error("MachineManager speakTtsContent isPlaying, addContent:${text}")
                pendingContents.addLast(text)
            }
        }
    }

    private fun checkCharQuota(content: String): Boolean {
        val total = AppUserInfoManager
        // Fails when the user is logged out, has no letters left, or the text exceeds the balance
        // by more than 20 characters; with 100 letters, 120 characters pass and 121 fail.
        return if (!total.isLoggedIn() || total.getTotalLetters() <= 0 || content.length > total.getTotalLetters() + 20) {
            // The built-in Chinese sample text plays a voice sample clip instead of the payment
            // tip.
            if (content == AppUtils.getStringRes(ResourceIdsPrimary.sampleTextChinese)) {
                playTrialListening("VolcEngine/VolcEngine_ICL_zh_female_yuxin_v1_tob.mp3")
            } else {
                playTrialListening("Tip/pay_tip_voice.wav")
            }
            Logger2.error("MachineManager letters miss")
            false
        } else {
            true
        }
    }

    private fun speakText(content: String) {
        Logger2.error("MachineManager speak speakTtsContent start content:${content}")
        // Only text loses the matched keyword; content stays whole so every rule is matched
        // against the original.
        var text = content
        val rule = VoiceRuleManager.activeRule
        val build = CacheRequestBuilder()
        var voice = rule.defaultVoice.let {
            if (it.matchLastVoice) {
                lastVoice ?: it
            } else {
                it
            }
        }
        // The first voice whose keyword occurs in the content wins; longer keywords are tried first.
        for (info in rule.voiceList) {
            // Keywords are split on ASCII commas first, then on full-width commas; a string with
            // neither becomes one keyword. For example, "Tom,Tommy" sorts to Tommy then Tom, so
            // "Tommy said" picks Tommy, and with filterMatch every occurrence is removed, leaving
            // " said".
            val keywords = info.matchString.split(",").takeIf { it.size > 1 }
                ?: info.matchString.split("，").takeIf { it.size > 1 }
            ?: listOf(info.matchString)
            val sortedKeywords = keywords.sortedWith(LengthDescComparator())
            val keyword = sortedKeywords.find { content.contains(it) }
            if (keyword != null) {
                if (info.filterMatch) text = content.replace(keyword, "")
                voice = info
                break
            }
        }
        lastVoice = voice
        build.apply {
            // build.text carries the voice name, not the words to speak; those go to speak as a
            // separate argument.
            this.text = voice.voiceName
            skill = voice.skill
            voiceType = voice.voiceType
            speed = voice.speed
            bitRate = voice.supportBitRate
        }
        Logger2.error("MachineManager speak content:${text}")
        Logger2.error("MachineManager speak info:${AppUtils.toJson(voice)}")
        // Set without taking the lock itself; both callers in this object already hold it.
        isPlaying = true
        val platform = voice.platform
        when {
            platform == Platform.Microsoft.code -> microsoftMachine.speak(text, build)
            platform == Platform.VolcEngine.code -> volcMachine.speak(text, build)
            platform == Platform.BaiDu.code -> baiduMachine.speak(text, build)
            platform == Platform.Tencent.code -> tencentMachine.speak(text, build)
            // No engine speaks any other platform: reported as an error, so the flag clears and
            // the queue goes on.
            else -> speakListener.onError(build, Exception("MachineManager no engine for platform:$platform"))
        }
    }

    /**
     * Stops all engines and then speaks with the caller's build directly, bypassing rule matching,
     * the queue and the isPlaying flag.
     */
    fun speakOnPlatform(content: String, platform: Platform, build: CacheRequestBuilder) {
        microsoftMachine.stop()
        baiduMachine.stop()
        volcMachine.stop()
        tencentMachine.stop()
        if (!checkCharQuota(content)) return
        when (platform) {
            Platform.Microsoft -> microsoftMachine.speak(content, build)
            Platform.VolcEngine -> volcMachine.speak(content, build)
            Platform.BaiDu -> baiduMachine.speak(content, build)
            Platform.Tencent -> tencentMachine.speak(content, build)
            else -> Unit
        }
    }

    class LengthDescComparator : Comparator<String> {
        /**
         * Puts longer strings first: compare("ab", "abc") returns 1, so "abc" sorts before "ab".
         */
        override fun compare(first: String, second: String): Int {
            return second.length.compareTo(first.length)
        }
    }

    private var player: MediaPlayer? = null
    /**
     * Exactly one of assetPath and filePath must be non-blank; if both are blank or both are set,
     * the call only logs and returns.
     */
    fun playTrialListening(assetPath: String = "", filePath: String = "") {
        if (assetPath.isBlank() && filePath.isBlank()) {
            Logger2.error("playTrialListeningFormUri empty")
            return
        }
        if (assetPath.isNotBlank() && filePath.isNotBlank()) {
            Logger2.error("playTrialListeningFormUri isNotBlank")
            return
        }
        // Only one tip clip plays at a time, so a clip already playing is stopped and released
        // first.
        if (player != null) {
            releaseMediaPlayer()
        }
        try {
            Logger2.error("playTrialListeningFormUri start assetPath: $assetPath filepath:  $filePath")
            val mediaPlayer = MediaPlayer()

            var assetFd: AssetFileDescriptor? = null
            if (assetPath.isNotBlank()) {
                assetFd = assets.openFd(assetPath)
                assetFd?.let {
                    // An asset is read through its descriptor's offset and length, because it sits
                    // inside the application package rather than in a file of its own.
                    mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            } else {
                mediaPlayer.setDataSource(filePath)
            }
            // Preparation runs asynchronously, and start is called only from the prepared
            // listener.
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                Logger2.error("playTrialListeningFormUri start---0000000")
                mediaPlayer.start()
            }
            mediaPlayer.setOnCompletionListener {
                releaseMediaPlayer()
            }
            player = mediaPlayer
            assetFd?.close()
        } catch (e: IOException) {
            Logger2.error("playTrialListeningFormUri error +$e")
        }
    }


    /**
     * Runs on completion and before each new clip; it stops, releases and clears the field, so a
     * second call does nothing.
     */
    fun releaseMediaPlayer() {
        Logger2.error("playTrialListeningFormUri releaseMediaPlayer---0000000")
        player?.apply {
            stop()
            release()
        }
        player = null
    }
}
