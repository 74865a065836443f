/*
 * speak() takes the next generation number and queues the work on one background thread. There it
 * picks a sample rate from the voice's bitRate list and calls synthesize(), which builds a JSON
 * body, signs it and decodes the Base64 audio from the JSON answer. The result is then reported,
 * saved, recorded and played. setCredential() has to come before speak(), because the secrets are
 * read as each request is signed. stop() only advances the generation, which is checked after
 * synthesis and between playback chunks.
 */
package com.weldadex.tts.machine.tencent

import android.util.Base64
import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import audio.AudioFileSaver
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import com.almefen.tts.room.voice.VoiceSelectionState
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.event.EventReporter
import engine.TtsEngine
import engine.TtsEngine.CacheRequestBuilder
import engine.TtsEngine.SpeechListener
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import platform.Platform
import util.Logger2
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Speaks through Tencent Cloud's TextToVoice (API 3.0, signed with TC3-HMAC-SHA256): the answer, 16-bit mono PCM at
 * the voice's highest sample rate, is saved as a WAV file with its history entry, then played. The endpoint is the
 * system property tts.tencent.url, by default Tencent's own.
 */
class TencentSynthesizer : TtsEngine {
    private var listener: SpeechListener? = null
    private var secretId = ""
    private var secretKey = ""
    private var token = ""
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    // Every speak() and stop() moves it on; a request that is no longer the current one ends without a word.
    private val generation = AtomicInteger()

    /** TextToVoice is signed with the secret pair (and the token of temporary keys); appId is not needed for it. */
    fun setCredential(appId: String, secretId: String, secretKey: String, token: String) {
        this.secretId = secretId
        this.secretKey = secretKey
        this.token = token
    }

    override fun setListener(listener: SpeechListener) {
        this.listener = listener
    }

    suspend fun loadEntities(): List<VoiceSelectionState> {
        // Each voice becomes one entry with no style variants, so skillFilter keeps its default.
        return VoiceRepository.getVoicesByPlatform(Platform.Tencent).map { synthesizeEntity(it) }
    }

    fun synthesizeEntity(entity: VoiceEntity): VoiceSelectionState {
        return VoiceSelectionState().apply {
            voice = entity
            searchKeyword = entity.name + "-" + formatLanguage(entity.language) + "-" + formatGender(entity.gender)
            emotionFilter = entity.uri
        }
    }

    override fun speak(content: String, config: CacheRequestBuilder) {
        val run = generation.incrementAndGet()
        executor.execute {
            try {
                // Example: "8000, 16000" gives 16000 and "44100,24000" gives 24000. When nothing
                // parses or nothing is in RATES, 16000 is used.
                val sampleRate = config.bitRate.split(",").mapNotNull { it.trim().toIntOrNull() }
                    .filter { it in RATES }.maxOrNull() ?: 16000
                val pcm = synthesize(content, config, sampleRate)
                // A superseded request ends here, before it is counted, saved or played.
                if (run != generation.get()) return@execute
                EventReporter.consumeText(content, config.volume, config.pitch.value, Platform.Tencent.code)
                val time = System.currentTimeMillis()
                val path = AudioFileSaver.save(TtsApp.getApp(), sampleRate, pcm, time.toString())
                runBlocking {
                    AudioCacheRepository.insertAll(listOf(HistoryEntity(time, content, config.text, path ?: "",
                        Platform.Tencent.code, config.speed, config.voiceType, config.skill, config.save)))
                }
                // onStop comes only when playback ran to the end without a stop().
                if (playPcm(pcm, sampleRate) { run == generation.get() }) listener?.onStop(config)
            } catch (e: Exception) {
                Logger2.error("TencentSynthesis error $e")
                listener?.onError(config, e)
            }
        }
    }

    override fun stop() {
        generation.incrementAndGet()
    }

    private fun synthesize(content: String, config: CacheRequestBuilder, sampleRate: Int): ByteArray {
        val url = (System.getProperty("tts.tencent.url") ?: "https://tts.tencentcloudapi.com/").toHttpUrl()
        val body = JsonObject().apply {
            addProperty("Text", content)
            addProperty("SessionId", UUID.randomUUID().toString())
            // A voiceType that is not a number is sent as 0.
            addProperty("VoiceType", config.voiceType.toLongOrNull() ?: 0L)
            addProperty("Codec", "pcm")
            addProperty("SampleRate", sampleRate)
            // speed indexes SPEEDS, so NORMAL (3) gives 0.0. A value outside 0 to 6 also gives
            // 0.0.
            addProperty("Speed", SPEEDS.getOrElse(config.speed) { 0.0 })
        }.toString().toByteArray()
        // The Host header is signed, so it is set here as sent: with the port when it is not the scheme's own.
        val host = if (url.port == HttpUrl.defaultPort(url.scheme)) url.host else "${url.host}:${url.port}"
        // This is in seconds. The same value goes into X-TC-Timestamp and into the UTC date below,
        // so the header and the credential scope agree.
        val timestamp = System.currentTimeMillis() / 1000
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timestamp * 1000))
        // The canonical request is: method, path, empty query, the signed headers in lower case
        // with their values, a blank line, the signed header names, and the hex SHA-256 of body.
        // These must match the bytes and headers actually sent, which is why the same body array
        // is posted below.
        val canonical = "POST\n${url.encodedPath}\n\ncontent-type:$CONTENT_TYPE\nhost:$host\n\ncontent-type;host\n" +
                sha256Hex(body)
        // The scope is date/service/tc3_request. It appears both in the string to sign and in the
        // Credential part of Authorization.
        val scope = "$date/tts/tc3_request"
        val toSign = "TC3-HMAC-SHA256\n$timestamp\n$scope\n${sha256Hex(canonical.toByteArray())}"
        // The key is derived in steps: HMAC with "TC3"+secretKey over the date, then that result
        // over "tts", then over "tc3_request".
        val signingKey = hmac(hmac(hmac("TC3$secretKey".toByteArray(), date), "tts"), "tc3_request")
        // The signature is lower-case hex, two digits per byte.
        val signature = hmac(signingKey, toSign).joinToString("") { "%02x".format(it) }
        // X-TC-Token is added only for temporary keys. It is not signed, because SignedHeaders
        // names only content-type and host.
        val request = Request.Builder()
            .url(url)
            .header("Host", host)
            .header("X-TC-Action", "TextToVoice")
            .header("X-TC-Version", "2019-08-23")
            .header("X-TC-Timestamp", timestamp.toString())
            .header("Authorization",
                "TC3-HMAC-SHA256 Credential=$secretId/$scope, SignedHeaders=content-type;host, Signature=$signature")
            .apply { if (token.isNotEmpty()) header("X-TC-Token", token) }
            .post(body.toRequestBody(CONTENT_TYPE.toMediaType()))
            .build()
        // The body is parsed as JSON whatever the HTTP status, because errors come back inside
        // Response.Error.
        val answer = client.newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("Response")
        }
        // When Error is present, it becomes an IOException "Code: Message", which speak() passes
        // to onError.
        answer.getAsJsonObject("Error")?.let { throw IOException(it.get("Code").asString + ": " + it.get("Message").asString) }
        // The Base64 Audio field decodes to raw PCM at the requested sampleRate.
        return Base64.decode(answer.get("Audio").asString, Base64.DEFAULT)
    }

    private fun sha256Hex(data: ByteArray): String {
        return MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
    }

    /**
     * A new Mac is made for each call, and data is encoded as UTF-8.
     */
    private fun hmac(key: ByteArray, data: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data.toByteArray())
    }

    private companion object {
        /**
         * The same string is signed in the canonical request and sent as the body's media type.
         */
        const val CONTENT_TYPE = "application/json; charset=utf-8"

        /** The sample rates TextToVoice gives. */
        val RATES = listOf(8000, 16000, 24000)

        /** TextToVoice's Speed for each SpeedLevel value: 0.6 to 2 times the normal rate. */
        val SPEEDS = listOf(-2.0, -1.5, -1.0, 0.0, 1.0, 2.0, 4.0)
    }
}
