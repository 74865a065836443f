package engine

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

/**
 * A speech engine of one platform: speaks a text with the voice and speed of a request and tells its listener how
 * the request ended.
 */
interface TtsEngine {
    fun setListener(listener: SpeechListener)

    fun speak(content: String, config: CacheRequestBuilder)

    fun stop()

    /** The voice's gender for its description: 1 is male, every other code female. */
    fun formatGender(gender: Int): String = if (gender == 1) "男声" else "女声"

    /** The voice's language for its description, by the codes the voice catalogues use. */
    fun formatLanguage(language: Int): String = when (language) {
        0 -> "中文"
        1 -> "英语"
        2 -> "日语"
        9 -> "韩语"
        else -> "外语"
    }

    /**
     * Plays 16-bit mono PCM at sampleRate on the music stream, a fifth of a second at a time, and returns false as
     * soon as playing answers false (the request was stopped).
     */
    @Suppress("DEPRECATION")
    fun playPcm(pcm: ByteArray, sampleRate: Int, playing: () -> Boolean): Boolean {
        val step = sampleRate / 5
        val minSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val track = AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, step), AudioTrack.MODE_STREAM)
        track.play()
        try {
            for (at in pcm.indices step step) {
                if (!playing()) return false
                track.write(pcm, at, minOf(step, pcm.size - at))
            }
            return true
        } finally {
            track.stop()
            track.release()
        }
    }

    /** What an engine reports about the request it speaks; onStop comes when it has been spoken to the end. */
    interface SpeechListener {
        fun onStart(config: CacheRequestBuilder)

        fun onError(config: CacheRequestBuilder, e: Exception)

        fun onStop(config: CacheRequestBuilder)
    }

    /**
     * One speech request. text is the voice's description (the history entry's desc), voiceType the platform's voice
     * id, skill its style, speed a SpeedLevel value, bitRate the voice's sample rates ("8000,16000"); save puts the
     * result in the history list. volume and pitch go with the letters consumed.
     */
    class CacheRequestBuilder {
        var text: String = ""
        var voiceType: String = ""
        var skill: String = ""
        var speed: Int = SpeedLevel.NORMAL.value
        var bitRate: String = ""
        var save: Boolean = false
        var volume: Int = 1
        var pitch: SpeedLevel = SpeedLevel.NORMAL
    }

    /** The seven speeds a user picks from, slowest 0 to fastest 6. */
    enum class SpeedLevel(val value: Int) {
        SLOWEST(0),
        SLOW_1(1),
        SLOW_2(2),
        NORMAL(3),
        FAST_1(4),
        FAST_2(5),
        FASTEST(6),
    }
}
