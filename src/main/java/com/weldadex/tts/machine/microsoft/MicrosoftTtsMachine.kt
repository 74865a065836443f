/*
 * speak() takes the next generation number and queues the work on one background thread, where
 * synthesize() posts the SSML, the text is reported as consumed, the PCM goes to a file and a
 * history row, and playPcm plays it. config() has to come before speak(), because key and region
 * are read only when a request is built. stop() only advances the generation, which the worker
 * checks after synthesis and between playback chunks.
 */
package com.weldadex.tts.machine.microsoft

import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import audio.AudioFileSaver
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import com.almefen.tts.room.voice.VoiceSelectionState
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.event.EventReporter
import engine.TtsEngine
import engine.TtsEngine.CacheRequestBuilder
import engine.TtsEngine.SpeechListener
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import platform.Platform
import util.Logger2
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Speaks through the Microsoft speech cloud's REST text-to-speech: POST <host>/cognitiveservices/v1 with SSML (voice,
 * style, speed). The answer, 24 kHz 16-bit mono PCM, is saved as a WAV file with its history entry, then played.
 * The host is the system property tts.microsoft.url, by default the region's own.
 */
class MicrosoftTtsMachine : TtsEngine {
    private var listener: SpeechListener? = null
    private var key = ""
    private var region = ""
    private val client = OkHttpClient()
    /**
     * There is only one thread, so a new speak() waits until the previous request has finished
     * playing or has been cut off.
     */
    private val executor = Executors.newSingleThreadExecutor()

    // Every speak() and stop() moves it on; a request that is no longer the current one ends without a word.
    private val generation = AtomicInteger()

    fun config(key: String, region: String) {
        this.key = key
        this.region = region
    }

    override fun setListener(listener: SpeechListener) {
        this.listener = listener
    }

    /** Each voice once plainly and once for each of its styles, which emotionCategory lists. */
    suspend fun loadVoices(): List<VoiceSelectionState> {
        // Example: emotionCategory "cheerful,sad" gives three entries (plain, cheerful, sad).
        // Blank parts are dropped, so "" gives only the plain entry.
        return VoiceRepository.getVoicesByPlatform(Platform.Microsoft).flatMap { entity ->
            (listOf("") + entity.emotionCategory.split(",").filter { it.isNotBlank() })
                .map { synthesizeVoice(entity, it) }
        }
    }

    /** The voice with one style (skill), "" for its plain speech. */
    fun synthesizeVoice(entity: VoiceEntity, skill: String): VoiceSelectionState {
        return VoiceSelectionState().apply {
            voice = entity
            // Example: voice "A" with language 0, gender 2 and skill "cheerful" gives
            // "A-中文-女声-cheerful".
            searchKeyword = entity.name + "-" + formatLanguage(entity.language) + "-" + formatGender(entity.gender) +
                    (if (skill.isEmpty()) "" else "-$skill")
            emotionFilter = entity.uri
            skillFilter = skill
        }
    }

    override fun speak(content: String, config: CacheRequestBuilder) {
        // Example: speak A gets 1 and speak B gets 2. When A's synthesis returns, the generation
        // is 2, so A ends before saving or playing.
        val run = generation.incrementAndGet()
        executor.execute {
            try {
                val pcm = synthesize(content, config)
                // The check comes after the network call, so a superseded request is neither
                // counted as consumed nor written to a file or the history.
                if (run != generation.get()) return@execute
                EventReporter.consumeText(content, config.volume, config.pitch.value, Platform.Microsoft.code)
                val time = System.currentTimeMillis()
                // The same millisecond time names the file and comes first in the history row. A
                // null path is stored as an empty string.
                val path = AudioFileSaver.save(TtsApp.getApp(), SAMPLE_RATE, pcm, time.toString())
                // This blocks the worker thread, not the caller, until the row is inserted, so
                // playback starts only after that.
                runBlocking {
                    AudioCacheRepository.insertAll(listOf(HistoryEntity(time, content, config.text, path ?: "",
                        Platform.Microsoft.code, config.speed, config.voiceType, config.skill, config.save)))
                }
                // onStop comes only when every chunk was written. A stop() during playback makes
                // playPcm return false, and then nothing is reported.
                if (playPcm(pcm, SAMPLE_RATE) { run == generation.get() }) listener?.onStop(config)
            } catch (e: Exception) {
                Logger2.error("MicrosoftSynthesis error $e")
                listener?.onError(config, e)
            }
        }
    }

    override fun stop() {
        generation.incrementAndGet()
    }

    private fun synthesize(content: String, config: CacheRequestBuilder): ByteArray {
        val host = System.getProperty("tts.microsoft.url") ?: "https://$region.tts.speech.microsoft.com"
        // Example: voiceType "zh-CN-SomeNeural" gives xml:lang "zh-CN".
        val language = config.voiceType.split("-").take(2).joinToString("-")
        // & is replaced first so that the & of the entities added next is not escaped again:
        // "a<b&c" becomes "a&lt;b&amp;c".
        val text = content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        // speed indexes RATES, so 4 gives 1.3. A value outside 0 to 6 falls back to 1.0.
        val prosody = "<prosody rate=\"${RATES.getOrElse(config.speed) { 1.0 }}\">$text</prosody>"
        val ssml = "<speak version=\"1.0\" xmlns=\"http://www.w3.org/2001/10/synthesis\" " +
                "xmlns:mstts=\"https://www.w3.org/2001/mstts\" xml:lang=\"$language\"><voice name=\"${config.voiceType}\">" +
                (if (config.skill.isEmpty()) prosody else "<mstts:express-as style=\"${config.skill}\">$prosody</mstts:express-as>") +
                "</voice></speak>"
        val request = Request.Builder()
            .url(host.trimEnd('/') + "/cognitiveservices/v1")
            .header("Ocp-Apim-Subscription-Key", key)
            .header("X-Microsoft-OutputFormat", "raw-24khz-16bit-mono-pcm")
            .header("User-Agent", "weldadex-tts")
            .post(ssml.toByteArray().toRequestBody("application/ssml+xml".toMediaType()))
            .build()
        // use closes the response. A non-2xx status becomes an IOException carrying the code and
        // the body text, which speak() catches and passes to onError.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Microsoft speech ${response.code}: ${response.body?.string()}")
            return response.body!!.bytes()
        }
    }

    private companion object {
        /**
         * This has to match the raw-24khz output format asked for in the request, because it is
         * used for both the saved file and playback.
         */
        const val SAMPLE_RATE = 24000

        /** The prosody rate for each SpeedLevel value. */
        val RATES = listOf(0.5, 0.6, 0.8, 1.0, 1.3, 1.8, 2.0)
    }
}
