package audio

import android.content.Context
import util.Logger2
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Writes synthesized speech (16-bit mono PCM) as a WAV file in the app's files directory.
 */
object AudioFileSaver {

    /** The WAV file's absolute path, fileName + ".wav"; null when it could not be written. */
    fun save(context: Context, sampleRate: Int, audioData: ByteArray, fileName: String): String? {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + audioData.size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(sampleRate).putInt(sampleRate * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(audioData.size)
        return try {
            val file = File(context.filesDir, "$fileName.wav")
            file.outputStream().use {
                it.write(header.array())
                it.write(audioData)
            }
            file.absolutePath
        } catch (e: IOException) {
            Logger2.error("AudioFileSaver save error $e")
            null
        }
    }
}
