package app.filecache

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * File helpers of the disk cache.
 */
object FileUtils {
    fun separator(): String = File.separator

    /** Deletes a file or a whole folder; a missing path is no error. */
    fun delete(path: String) {
        val file = File(path)
        if (file.exists() && !file.deleteRecursively()) throw IOException("cannot delete $path")
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    /** Unpacks every entry of the archive into targetDir; an entry that would land outside it fails. */
    fun unzip(zipPath: String, targetDir: String) {
        val root = File(targetDir).apply { mkdirs() }.canonicalFile
        ZipInputStream(FileInputStream(zipPath).buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val file = File(root, entry.name).canonicalFile
                if (!file.path.startsWith(root.path + File.separator)) throw IOException("bad entry ${entry.name}")
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }

    /** The regular files directly in dir, by name; null when dir cannot be listed. */
    fun listFiles(dir: String): List<FileMeta>? = File(dir).listFiles()?.filter { it.isFile }?.sortedBy { it.name }?.map {
        FileMeta(it.name, FileLocation(it.absolutePath), FileLocation(it.canonicalPath), null,
            it.lastModified().toDouble(), it.length(), FileType.Regular)
    }

    fun inputSource(location: FileLocation): ByteStream? =
        File(location.path).takeIf { it.isFile }?.let { InputStreamByteSource(FileInputStream(it)) }
}
