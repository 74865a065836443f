/*
 * Converts text to speech through the SDK's online mode. speak splits the text into pieces of at
 * most 120 GBK bytes and queues each with the synthesizer. The listener installed by initSdk
 * collects each utterance's audio chunks, then saves them as a file plus a history row.
 * createSynthesizer must run before initSdk, because every SDK call goes through the nullable
 * synthesizer and is skipped while it is null. speak stores config and text, which the callbacks
 * and persistAudio read later; the stopped flag, set by speak and stop, decides whether finished
 * audio is kept.
 */
package com.weldadex.tts.machine.baidu

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import platform.Platform
import engine.TtsEngine
import engine.TtsEngine.CacheRequestBuilder
import engine.TtsEngine.SpeechListener
import engine.TtsEngine.SpeedLevel
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.event.EventReporter
import com.tencent.cloud.stream.tts.core.utils.ByteUtils
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import com.almefen.tts.room.voice.VoiceSelectionState
import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import audio.AudioFileSaver
import util.Logger2
import java.nio.charset.Charset

class BaiduTtsEngine : TtsEngine {
    /**
     * Stays null until createSynthesizer succeeds; while null, every ?. call here does nothing.
     */
    private var synthesizer: SpeechSynthesizer? = null
    private var listener: SpeechListener? = null
    private var config: CacheRequestBuilder? = null
    private val tag ="BaiduSynthesis"
    private val lock = Any()
    /**
     * Volatile, so that the unlocked read in persistAudio sees the latest value written under lock
     * by speak or stop, even from another thread.
     */
    @Volatile
    private var stopped = false
    /**
     * Holds the whole request passed to speak, not the current segment, so each history row stores
     * the full text.
     */
    private var text:String=""
    fun initSdk(appID: String, apiKey: String, secretKey: String) {
        synthesizer?.apply {
            setAppId(appID)
            setApiKey(apiKey, secretKey)
        }
        // The return code is only logged; initSdk continues whatever it is.
        val ret = synthesizer?.initTts(TtsMode.ONLINE)
        Logger2.error(tag + " init ret:" + ret)
        LoggerProxy.printable(false)
        synthesizer?.setSpeechSynthesizerListener(object : SpeechSynthesizerListener {
            // One buffer serves every utterance; it is reset on each synthesize start so that
            // chunks from earlier utterances do not leak into the next saved file.
            private var audioBuffer: ByteArray = byteArrayOf()
            override fun onSynthesizeStart(utteranceId: String) {
                Logger2.error(tag + " onSynthesizeStart:" + utteranceId)
                audioBuffer = byteArrayOf()
            }

            override fun onSynthesizeDataArrived(
                utteranceId: String?,
                audioData: ByteArray?,
                index: Int,
                engineType: Int
            ) {
                Logger2.error(tag + " onSynthesizeStart")
                // Null or empty chunks are skipped; the rest are appended in arrival order.
                if (audioData != null && audioData.isNotEmpty()) {
                    audioBuffer = ByteUtils.concat(audioBuffer, audioData)
                }
            }

            override fun onSynthesizeFinish(utteranceId: String) {
                Logger2.error(tag + " onSynthesizeFinish :" + utteranceId)
                // Saves whatever has accumulated since the last start; persistAudio drops it if
                // stop was called.
                persistAudio(audioBuffer)
            }

            override fun onSpeechStart(utteranceId: String?) {
                Logger2.error(tag+" onSpeechStart :" + utteranceId)
            }

            override fun onSpeechProgressChanged(utteranceId: String?, progress: Int) {}

            override fun onSpeechFinish(utteranceId: String?) {
                Logger2.error(tag + " onSpeechFinish:" + utteranceId)
                // Reports with the config of the most recent speak call; before any speak, config
                // is null and nothing is reported.
                config?.apply {
                    listener?.onStop(this)
                }
            }

            override fun onError(utteranceId: String?, error: SpeechError?) {
                Logger2.error(tag+" onError " + utteranceId+"  msg:"+error?.description)
                config?.apply { listener?.onError(this, Exception(error?.description)) }
            }
        })
    }

    fun createSynthesizer() {
        // If getInstance returns null, synthesizer stays null and later calls do nothing.
        synthesizer = SpeechSynthesizer.getInstance()?.apply {
            setContext(TtsApp.getApp())
        }
    }

    suspend fun getVoiceList(): List<VoiceSelectionState> {
        val list = VoiceRepository.getVoicesByPlatform(Platform.BaiDu)
        val result = ArrayList<VoiceSelectionState>()
        for (entity in list) {
            result.add(toVoiceState(entity))
        }
        return result
    }

    /**
     * searchKeyword gets text such as "name-gender-language" from describeVoice, and emotionFilter
     * gets the voice uri.
     */
    fun toVoiceState(entity: VoiceEntity): VoiceSelectionState {
        val state = VoiceSelectionState()
        state.voice = entity
        state.searchKeyword = describeVoice(entity)
        state.emotionFilter = entity.uri
        return state
    }

    override fun setListener(listener: SpeechListener) {
        this.listener = listener
    }

    override fun speak(content: String, config: CacheRequestBuilder) {
        // Volume and pitch are sent as the fixed values "15" and "5"; config.volume and
        // config.pitch only reach EventReporter.
        synthesizer?.apply {
            //设置发音人
            setParam(SpeechSynthesizer.PARAM_SPEAKER, config.voiceType)

            //设置音量
            setParam(SpeechSynthesizer.PARAM_VOLUME, "15")

            //设置音速
            setParam(SpeechSynthesizer.PARAM_SPEED, toSpeedParam(config.speed))

            //设置音调
            setParam(SpeechSynthesizer.PARAM_PITCH, "5")
        }
        this.config = config
        this.text =content
        // Charged once a request: each segment raises its own synthesize start.
        EventReporter.consumeText(text, config.volume, config.pitch.value, Platform.BaiDu.code)
        // Cleared before queuing, so audio from this request is saved even if an earlier stop set
        // the flag.
        synchronized(lock) {
            stopped = false
        }
        val segments = splitText(content)
        for (segment in segments) {
            Logger2.error(tag+" Speak it:" + segment)
            // A nonzero return is an SDK error code. Each failing segment reports its own error,
            // and a missing synthesizer gives null, reported with the message "null".
            val ret = synthesizer?.speak(segment)
            if (ret == null || ret != 0) {
                listener?.onError(config, Exception(ret.toString()))
            }
        }
        Logger2.error(tag+" Speak voiceType:" + config.voiceType + " ")
    }

    override fun stop() {
        Logger2.error(tag+" stop start")
        synchronized(lock) {
            // Set before synthesizer.stop, so any synthesis that finishes afterward skips
            // persistAudio's saving.
            stopped = true
        }
        synthesizer?.stop()
        Logger2.error(tag+" stop end")
    }

    private fun persistAudio(audioBuffer: ByteArray) {
        // When stopped, the buffer is discarded with no file and no history row.
        if (!stopped) {
            // Written with a fixed 24000 sample rate and named by the current milliseconds; if
            // save returns null, the row's uri becomes "".
            val path = AudioFileSaver.save(
                context = TtsApp.getApp(),
                sampleRate = 24000,
                audioData = audioBuffer,
                fileName = System.currentTimeMillis().toString()
            )
            // The database insert runs in a coroutine, so the SDK callback returns without waiting
            // for it.
            GlobalScope.launch {
                AudioCacheRepository.insertAll(listOf(HistoryEntity(
                    time = System.currentTimeMillis(),
                    content = text,

                    desc = config?.text,
                    uri = path ?: "",
                    speed = config?.speed ?: SpeedLevel.NORMAL.value,
                    platform = Platform.BaiDu.code,
                    voiceType = config?.voiceType,
                    skill = config?.skill,
                    save = config?.save ?: false
                )))
                // Reloaded only to log the history size.
                val list =AudioCacheRepository.loadHistory()
                Logger2.error(tag+" Insert entity success size:${list.size}")
            }
        }
    }

    /** Maps a speed level to the SDK's speed parameter. */
    private fun toSpeedParam(speedLevel: Int): String {
        // Maps SDK levels to speed values, for example NORMAL to "5" and FAST_2 to "11"; any
        // unlisted level also falls back to "5".
        return when (speedLevel) {
            SpeedLevel.SLOWEST.value -> "0"
            SpeedLevel.SLOW_1.value -> "1"
            SpeedLevel.SLOW_2.value -> "3"
            SpeedLevel.NORMAL.value -> "5"
            SpeedLevel.FAST_1.value -> "8"
            SpeedLevel.FAST_2.value -> "11"
            SpeedLevel.FASTEST.value -> "15"
            else -> "5"
        }
    }

    private fun describeVoice(entity: VoiceEntity): String {
        return entity.name + "-" + formatGender(entity.gender) + "-" + formatLanguage(entity.language)
    }

    /** Length of the text in GBK-encoded bytes. */
    private fun gbkLength(text: String): Int {
        // In GBK, ASCII letters take 1 byte and common Chinese characters take 2, so "你好a"
        // measures 5.
        val charset = Charset.forName("GBK")
        val bytes = text.toByteArray(charset)
        return bytes.size
    }

    /** Joins consecutive segments as long as the joined text stays within 120 GBK bytes. */
    private fun mergeSegments(segments: List<String>): List<String> {
        val result = ArrayList<String>()
        var index = 0
        // Greedy packing: segments of 50, 60 and 30 bytes become [50+60, 30], because adding the
        // third gives 140 > 120. A segment over 120 stays alone. After a break, the next outer
        // pass starts a fresh group with the segment that did not fit.
        while (index < segments.size) {
            var merged = segments[index]
            var length = gbkLength(merged)
            if (length > 120) {
                result.add(merged)
                index++
                continue
            }
            index++
            while (index < segments.size) {
                val next = segments[index]
                length += gbkLength(next)
                if (length > 120) {
                    break
                }
                merged += next
                index++
            }
            result.add(merged)
        }
        return result
    }

    /** Splits after every match of the delimiter pattern, dropping empty parts. */
    private fun splitByDelimiter(text: String, delimiter: String): List<String> {
        // A zero-width lookbehind split keeps each delimiter at the end of its part: "a。b。" gives
        // "a。", "b。" and a trailing "". Kotlin's split keeps that empty string, so the loop
        // removes it.
        val parts = Regex("(?<=$delimiter)").split(text, 0)
        val result = ArrayList<String>()
        for (part in parts) {
            if (part.length > 0) {
                result.add(part)
            }
        }
        return result
    }

    /** Splits text into pieces of at most 120 GBK bytes, first by sentence, then by clause, then by bytes. */
    private fun splitText(text: String): List<String> {
        // Text within the limit is sent whole, unsplit.
        if (gbkLength(text) <= 120) {
            return listOf(text)
        }
        // The pattern matches either the ideographic full stop or an ASCII period.
        val sentences = splitByDelimiter(text, "[\u3002.]")
        val segments = ArrayList<String>()
        for (sentence in sentences) {
            if (gbkLength(sentence) <= 120) {
                segments.add(sentence)
                continue
            }
            // Only an oversized sentence is split again, at full-width or ASCII commas; a clause
            // that is still too long is cut by bytes.
            for (clause in splitByDelimiter(sentence, "[\uff0c,]")) {
                if (gbkLength(clause) <= 120) {
                    segments.add(clause)
                    continue
                }
                segments.addAll(splitByBytes(clause, 120))
            }
        }
        // Merging rejoins the small pieces so that fewer speak calls are queued.
        return mergeSegments(segments)
    }

    /** Cuts text into chunks of at most maxBytes, counting multi-byte GBK characters as 2; each chunk has at least one character. */
    private fun splitByBytes(text: String, maxBytes: Int): List<String> {
        val result = ArrayList<String>()
        var rest = text
        while (rest.length > 0) {
            var bytes = 0
            var count = 0
            // Counts characters until the byte budget overflows: 70 Chinese characters with
            // maxBytes 120 yield chunks of 60 and 10.
            for (i in 0 until rest.length) {
                val charset = Charset.forName("GBK")
                val charBytes = rest[i].toString().toByteArray(charset)
                bytes += if (charBytes.size > 1) 2 else 1
                if (bytes > maxBytes) {
                    break
                }
                count = i + 1
            }
            // count stays 0 only when the first character alone exceeds maxBytes; forcing 1 keeps
            // rest shrinking, so the loop always ends.
            if (count == 0) {
                count = 1
            }
            result.add(rest.take(count))
            rest = rest.drop(count)
        }
        return result
    }
}
