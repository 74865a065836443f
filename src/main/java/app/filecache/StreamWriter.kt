package app.filecache

import java.io.File
import java.io.OutputStream
import java.security.MessageDigest

/**
 * Copies a ByteStream to a file or a stream.
 */
object StreamWriter {
    fun writeToFile(tempFile: String, inputStream: ByteStream) {
        File(tempFile).apply { parentFile?.mkdirs() }.outputStream().use { out ->
            copy(inputStream, out, 0, null, null)
        }
    }

    /**
     * Copies and returns the MD5 of what was written, in lower-case hex. callBack hears the bytes written so far
     * and fileSize after each block.
     */
    fun writeWithDigest(
        inputStream: ByteStream,
        outputStream: OutputStream,
        fileSize: Long,
        callBack: ((Long, Long) -> Unit)?
    ): String {
        val digest = MessageDigest.getInstance("MD5")
        copy(inputStream, outputStream, fileSize, callBack, digest)
        outputStream.flush()
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun copy(
        input: ByteStream,
        out: OutputStream,
        fileSize: Long,
        callBack: ((Long, Long) -> Unit)?,
        digest: MessageDigest?
    ) {
        val buffer = ByteArray(8192)
        var written = 0L
        try {
            while (true) {
                // ByteStream reads -1 at the end, which ends the copy; an I/O error throws
                val count = input.read(buffer, 0, buffer.size)
                if (count <= 0) break
                out.write(buffer, 0, count)
                digest?.update(buffer, 0, count)
                written += count
                callBack?.invoke(written, fileSize)
            }
        } finally {
            input.close()
        }
    }
}
