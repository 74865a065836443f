/*
 * Wraps the SDK's SpeechEngine as a TtsEngine that synthesizes text online and plays it, then
 * records finished playbacks in the audio history. initialize() must run first to create the
 * engine and the audio manager, then setCredentials() to apply options and initialize the engine,
 * before speak() is used. speak() takes audio focus, sends a first directive, clears the stopped
 * flag, sets the per-request options and sends the start directive; the SDK then reports progress
 * through onSpeechMessage. A playback-end message releases focus and, unless stop() has set
 * stopped, inserts a HistoryEntity on a coroutine. Error and close messages reach the TtsEngine
 * listener through a single-thread executor, and text, ttsConfig and requestId hold whatever the
 * latest speak() call set.
 */
package com.weldadex.tts.machine.volc

import android.content.Context
import android.media.AudioManager
import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.event.EventReporter
import com.weldadex.tts.login.AppUserInfoManager
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import com.almefen.tts.room.voice.VoiceSelectionState
import engine.TtsEngine
import engine.TtsEngine.CacheRequestBuilder
import engine.TtsEngine.SpeedLevel
import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import platform.Platform
import util.Logger2
import java.util.concurrent.Executors

class VolcTtsEngine : TtsEngine, SpeechEngine.SpeechListener {

    /**
     * Filled lazily by getDebugPath() with the app's files directory. It is also the dump path in
     * speak() and the prefix of history file paths, and it stays null until setCredentials() has
     * run configureEngine().
     */
    private var outputDir: String? = null
    /**
     * Created in initialize(); most methods dereference it with !!, so initialize() must come
     * first.
     */
    private var speechEngine: SpeechEngine? = null
    /**
     * Set from the result of each focus request and cleared by a permanent loss; speak() checks it
     * right after requesting.
     */
    private var hasAudioFocus = false
    /**
     * Set only when initEngine() returns 0, so init runs once, and a failed init is tried again on
     * the next setCredentials() call.
     */
    private var engineReady = false
    private val serverAddress = "wss://openspeech.bytedance.com"
    private val serverUri = "/api/v1/tts/ws_binary"
    private val cluster = "volcano_tts"
    private var audioManager: AudioManager? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * text and ttsConfig keep the latest request, which the message callbacks read for history
     * records and usage events.
     */
    private var text = ""
    private val helper = VolcPlayer()
    private var ttsConfig: CacheRequestBuilder? = null
    private var ttsListener: TtsEngine.SpeechListener? = null
    /**
     * One thread, so error and close callbacks reach the listener in the order they arrive, away
     * from the thread that calls onSpeechMessage.
     */
    private val executor = Executors.newSingleThreadExecutor()

    // Set by stop(); a playback that ends after a stop is not saved to history. Volatile, as the
    // engine's thread reads it without the lock.
    @Volatile
    private var stopped = false
    /**
     * Millisecond timestamp set by each speak(); it is sent as tts_req_id and names the history
     * file, so two calls in the same millisecond share it.
     */
    private var requestId = ""

    /**
     * Guards the writes to stopped in speak() and stop().
     */
    private val lock = Any()

    /**
     * Asks for lasting focus on STREAM_MUSIC through focusListener; audioManager must already be
     * set by initialize(). A result other than failed or granted leaves hasAudioFocus unchanged.
     */
    private fun requestAudioFocus() {
        val result = audioManager!!.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                hasAudioFocus = false
            }

            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                hasAudioFocus = true
            }
        }
    }

    /**
     * Sets the options that apply to the whole engine. setCredentials() calls it each time before
     * the engineReady check, so these options are set again even after init.
     */
    private fun configureEngine() {
        speechEngine?.setOptionString("engine_name", "tts")
        speechEngine?.setOptionInt(
            "tts_work_mode",
            1024
        )
        speechEngine!!.setOptionString("debug_path", getDebugPath())
        speechEngine!!.setOptionString("log_level", "DEBUG")
        speechEngine!!.setOptionString("uid", AppUserInfoManager.clientId)
        speechEngine!!.setOptionString("device_id", AppUserInfoManager.clientId)
        speechEngine!!.setOptionBoolean("player_disable_reuse", false)
        // The same stream audio focus is requested for.
        speechEngine!!.setOptionInt("audio_stream_type", AudioManager.STREAM_MUSIC)
        speechEngine!!.setOptionInt("tts_rate", 24000)
        Logger2.error("VolcSynthesis Current address: $serverAddress")
        speechEngine!!.setOptionString("tts_address", serverAddress)
        Logger2.error("VolcSynthesis Current uri: $serverUri")
        speechEngine!!.setOptionString("tts_uri", serverUri)
        Logger2.error("VolcSynthesis Current cluster: $cluster")
        speechEngine!!.setOptionString("tts_cluster", cluster)
        speechEngine!!.setOptionBoolean("enable_ws_reconnect", true)
        speechEngine!!.setOptionInt("tts_compression_rate", 10)
    }

    /**
     * For example, FAST_1 maps to 1.3, and a level outside the table such as 9 is passed on as
     * 9.0.
     */
    private fun toSpeedRatio(speedLevel: Int): Double {
        return when (speedLevel) {
            SpeedLevel.SLOWEST.value -> 0.5
            SpeedLevel.SLOW_1.value -> 0.6
            SpeedLevel.SLOW_2.value -> 0.8
            SpeedLevel.NORMAL.value -> 1.0
            SpeedLevel.FAST_1.value -> 1.3
            SpeedLevel.FAST_2.value -> 1.8
            SpeedLevel.FASTEST.value -> 2.0
            // Any other value is used as the ratio itself
            else -> speedLevel.toDouble()
        }
    }

    /**
     * The first call caches the files directory path, and later calls return the cached value
     * without logging.
     */
    private fun getDebugPath(): String {
        if (outputDir != null) {
            return outputDir!!
        }
        outputDir = TtsApp.getApp().filesDir.absolutePath
        Logger2.error("VolcSynthesis debug path:$outputDir")
        return outputDir ?: ""
    }

    /**
     * Maps every stored voice for Platform.VolcEngine through toVoiceItem in repository order; no
     * stored voices gives an empty list.
     */
    suspend fun loadVoices(): ArrayList<VoiceSelectionState> {
        val voiceEntities = VoiceRepository.getVoicesByPlatform(Platform.VolcEngine)
        val result: ArrayList<VoiceSelectionState> = ArrayList<VoiceSelectionState>()
        for (voice in voiceEntities) {
            result.add(toVoiceItem(voice))
        }
        return result
    }

    /**
     * The search keyword is the joined description of the voice, and the entity's uri is placed in
     * emotionFilter.
     */
    fun toVoiceItem(entity: VoiceEntity): VoiceSelectionState {
        val voiceSelectionState = VoiceSelectionState()
        voiceSelectionState.voice = entity
        voiceSelectionState.searchKeyword =
            describeVoice(entity)
        voiceSelectionState.emotionFilter = entity.uri
        return voiceSelectionState
    }

    /**
     * Joins the name, formatLanguage(language) and formatGender(gender) with "-".
     */
    private fun describeVoice(voiceEntity: VoiceEntity): String {
        return voiceEntity.name + "-" + formatLanguage(voiceEntity.language) + "-" + formatGender(
            voiceEntity.gender
        )
    }

    /**
     * For example, requestId "123" gives "<outputDir>/tts_123.wav", or "/tts_123.wav" while
     * outputDir is still null.
     */
    private fun buildAudioFile(requestId: String): String {
        return "${outputDir ?: ""}/tts_$requestId.wav"
    }

    /**
     * Order matters: appid and token are set first, then the shared options, then initEngine()
     * runs once. The listener is registered only after init succeeds, so no messages arrive before
     * that.
     */
    fun setCredentials(appId: String, token: String) {
        speechEngine!!.setOptionString("appid", appId)
        speechEngine!!.setOptionString("token", token)
        configureEngine()
        Logger2.error("VolcSynthesis 设置appID和token")
        if (engineReady) {
            return
        }
        val result = speechEngine!!.initEngine()
        if (result != 0) {
            Logger2.error("VolcSynthesis  初始化失败，返回值: $result")
            return
        }
        Logger2.error("VolcSynthesis 初始化成功，设置消息监听")
        speechEngine!!.setListener(this)
        engineReady = true
    }

    /**
     * Only a permanent loss clears hasAudioFocus, and nothing here pauses playback.
     */
    private fun handleFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                Logger2.error("VolcSynthesis onAudioFocusChange: AUDIOFOCUS_LOSS")
                this.hasAudioFocus = false
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Logger2.error("VolcSynthesis onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT")
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                Logger2.error("VolcSynthesis onAudioFocusChange: AUDIOFOCUS_GAIN, ")
            }
        }
    }

    /**
     * The engine is created only on the first call; the audio manager and focus listener are
     * replaced on every call.
     */
    fun initialize() {
        if (speechEngine == null) {
            SpeechEngineGenerator.PrepareEnvironment(TtsApp.getApp().baseContext, TtsApp.getApp())
            speechEngine = SpeechEngineGenerator.getInstance()
            val code = speechEngine?.createEngine()
            Logger2.error("VolcSynthesis 创建引擎. $code")
        }
        audioManager = TtsApp.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        Logger2.error("VolcSynthesis SDK 版本号: " + speechEngine?.version)
        Logger2.error("VolcSynthesis 配置初始化参数.")
        focusListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                handleFocusChange(focusChange)
            }
    }

    override fun setListener(listener: TtsEngine.SpeechListener) {
        this.ttsListener = listener
    }

    override fun speak(content: String, config: CacheRequestBuilder) {
        Logger2.error("VolcSynthesis start")
        this.ttsConfig = config
        this.text = content
        Logger2.error("VolcSynthesis start111")
        // Focus comes first; if it is refused, the listener gets onError and nothing is sent to
        // the engine.
        requestAudioFocus()
        Logger2.error("VolcSynthesis start222")
        if (!hasAudioFocus) {
            Logger2.error("VolcSynthesis start333")
            Logger2.error("VolcSynthesis Acquire audio focus failed, can't play audio")
            ttsListener?.onError(
                config,
                Exception("VolcSynthesis Acquire audio focus failed, can't play audio")
            )
            return
        }
        Logger2.error("VolcSynthesis start444")
        var code = 0
        var error: Exception? = null
        try {
            // A thrown exception and a nonzero return are handled apart: the exception is reported
            // below, and the code is checked after that.
            code = speechEngine!!.sendDirective(2001, "")
        } catch (e: Exception) {
            error = e
        }
        if (error == null) {
            try {
                // stopped is cleared only once the first directive has returned without throwing,
                // so a new request can be saved to history again.
                synchronized(lock) {
                    stopped = false
                }
            } catch (e: Exception) {
                error = e
            }
        }
        if (error != null) {
            Logger2.error("VolcSynthesis send error code:$code error:${error.message}")
            ttsListener?.onError(
                config,
                Exception(error)
            )
            return
        }
        Logger2.error("VolcSynthesis start44411111")
        // A nonzero code from the first directive ends the call with an error to the listener.
        if (code != 0) {
            Logger2.error("VolcSynthesis start555")
            Logger2.error("VolcSynthesis code:$code")
            ttsListener?.onError(config, Exception("VolcSynthesis code:$code"))
            return
        }
        Logger2.error("VolcSynthesis start666")
        // Per-request options are set only after the first directive returned 0, and before the
        // start directive.
        speechEngine!!.setOptionString("tts_scenario", "normal")
        Logger2.error("VolcSynthesis Current online tts string: $content")
        speechEngine!!.setOptionString("tts_text", content)
        speechEngine!!.setOptionString("tts_text_type", "plain")
        speechEngine!!.setOptionDouble(
            "tts_speed_ratio",
            toSpeedRatio(config.speed)
        )
        speechEngine!!.setOptionDouble("tts_volume_ratio", 1.0)
        speechEngine!!.setOptionDouble("tts_pitch_ratio", 1.0)
        speechEngine!!.setOptionInt("tts_silence_duration", 0)
        speechEngine!!.setOptionBoolean("tts_enable_player", true)
        speechEngine!!.setOptionString("tts_voice_online", config.voiceType)
        Logger2.error("VolcSynthesis Current online voice type: ${config.voiceType}")
        speechEngine!!.setOptionString("tts_voice_type_online", config.voiceType)
        speechEngine!!.setOptionBoolean("tts_enable_cache", false)
        speechEngine!!.setOptionString("tts_language_online", "TTS ONLINE LANGUAGE")
        speechEngine!!.setOptionBoolean("tts_with_intent", true)
        speechEngine!!.setOptionString("tts_emotion", "")
        speechEngine!!.setOptionInt("tts_with_frontend", 1)
        speechEngine!!.setOptionBoolean("tts_use_voiceclone", false)
        speechEngine?.setOptionBoolean("tts_enable_dump", true)
        speechEngine?.setOptionString("tts_audio_path", outputDir)
        // A fresh id per request keeps each playback's history file path distinct.
        requestId = System.currentTimeMillis().toString()
        speechEngine?.setOptionString("tts_req_id", requestId)
        // Per its log text this is the start directive; a nonzero code is reported to the
        // listener, but the method still returns normally.
        code = speechEngine!!.sendDirective(1000, "")
        if (code != 0) {
            Logger2.error(
                "VolcSynthesis Current online voice type: ${
                    "发送启动引擎指令失败, " + code
                }"
            )
            ttsListener?.onError(config, Exception("VolcSynthesis 发送启动引擎指令失败, $code"))
        }
        Logger2.error("VolcSynthesis 发送启动引擎指令返回: $code")
    }

    /**
     * stopped is set before the stop directive is sent, so a playback end that follows is not
     * recorded. Focus is released whatever the result, and a null code, when no engine exists, is
     * logged as a failure.
     */
    override fun stop() {
        Logger2.error("VolcSynthesis stop start")
        synchronized(lock) { stopped = true }
        Logger2.error("VolcSynthesis stop start2222")
        val code = speechEngine?.sendDirective(1001, "")
        audioManager?.abandonAudioFocus(focusListener)
        if (code == null || code != 0) {
            Logger2.error(
                "VolcSynthesis Current online voice type ${
                    "发送停止引擎指令失败, " + code
                }"
            )
        }
        Logger2.error("VolcSynthesis stop end")
    }

    /**
     * Dispatches on the SDK message type; the log text in each branch names the event.
     */
    override fun onSpeechMessage(type: Int, data: ByteArray?, len: Int) {
        val dataString = String(data!!, Charsets.UTF_8)
        // Message types reported by the speech engine
        when (type) {
            1001 -> {
                Logger2.error("VolcSynthesis  Callback: 引擎启动成功: data: $dataString")
            }

            1400 -> {
                val len = dataString.length
                Logger2.error("VolcSynthesis Callback: 音频数据，长度 %d 字节".format(len))
            }

            1407 -> {
                Logger2.error("VolcSynthesis Callback: 播放进度")
            }

            1404 -> {
                Logger2.error("VolcSynthesis Callback: 合成结束: $dataString")
            }

            1401 -> {
                Logger2.error("VolcSynthesis Callback: 播放开始: ${data.size}")
            }

            1409 -> {
                val len = dataString.length
                Logger2.error("VolcSynthesis Callback: 音频数据，长度 %d 字节".format(len))
            }

            1402 -> {
                Logger2.error("VolcSynthesis Callback: 播放结束: $dataString")
                // Focus is released on every playback end, whether or not stop() ran.
                audioManager?.abandonAudioFocus(focusListener)
                if (!this.stopped) {
                    GlobalScope.launch {
                        // Missing config fields fall back: speed to SpeedLevel.NORMAL.value and
                        // save to false.
                        val history = HistoryEntity(
                            time = System.currentTimeMillis(),
                            content = text,
                            desc = ttsConfig?.text,
                            uri = buildAudioFile(requestId),
                            speed = ttsConfig?.speed ?: SpeedLevel.NORMAL.value,
                            platform = Platform.VolcEngine.code,
                            voiceType = ttsConfig?.voiceType,
                            skill = ttsConfig?.skill,
                            save = ttsConfig?.save ?: false,
                        )
                        // The file path uses the requestId of the latest speak(), matching the
                        // tts_req_id sent for it.
                        AudioCacheRepository.insertAll(listOf(history))
                        Logger2.error("VolcSynthesis Insert entity uri:" + history.uri)
                        Logger2.error("VolcSynthesis Insert entity success size:" + AudioCacheRepository.loadHistory().size)
                    }
                }
            }

            1003 -> {
                Logger2.error("VolcSynthesis Callback: 错误信息: $dataString")
                // Reported on the executor; onEngineError does nothing until some speak() has set
                // ttsConfig.
                executor.execute { onEngineError(dataString) }
            }

            1002 -> {
                Logger2.error("VolcSynthesis Callback: 引擎关闭: data: $dataString")
                // A close of the engine is passed on as onStop for the latest request.
                executor.execute { onEngineClosed() }
            }

            1403 -> {
                // At synthesis start, reports the text with its volume and pitch value; ttsConfig
                // must have been set by a speak() call.
                EventReporter.consumeText(
                    text,
                    ttsConfig!!.volume,
                    ttsConfig!!.pitch.value,
                    Platform.VolcEngine.code
                )
                Logger2.error("VolcSynthesis Callback: 合成开始: $dataString")
            }
        }
    }

    /**
     * Sends onStop with the latest config; nothing happens if no speak() has run or no listener is
     * set.
     */
    private fun onEngineClosed() {
        ttsConfig?.let {
            ttsListener?.onStop(
                it
            )
        }
    }

    /**
     * Wraps the SDK's error text in an Exception for the latest request; nothing happens if no
     * speak() has run.
     */
    private fun onEngineError(error: String) {
        ttsConfig?.let {
            ttsListener?.onError(
                it,
                Exception("VolcSynthesis Callback: 错误信息: $error")
            )
        }
    }
}
