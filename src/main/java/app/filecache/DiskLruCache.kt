package app.filecache

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest

/**
 * Files under one folder, one file per key and value index ("<key>.<index>"), written through an Editor to a
 * temporary file and published by commit. Past maxSize the least recently used entries are deleted.
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val valueCount: Int,
    private val maxSize: Long
) {
    private val editing = HashSet<String>()
    private var closed = false

    @Synchronized
    fun isClosed(): Boolean = closed

    @Synchronized
    fun close() {
        closed = true
    }

    /** An editor for key, or null while another editor of key is open. */
    @Synchronized
    fun edit(key: String): Editor? {
        if (closed) throw IllegalStateException("cache is closed")
        return if (editing.add(key)) Editor(key) else null
    }

    /** Deletes every value of key; true when there was one. */
    @Synchronized
    fun remove(key: String): Boolean {
        if (key in editing) return false
        return (0 until valueCount).map { File(directory, "$key.$it") }.filter { it.exists() }.count { it.delete() } > 0
    }

    @Synchronized
    private fun trimToSize() {
        val files = directory.listFiles { f -> f.isFile && !f.name.endsWith(".tmp") }?.sortedBy { it.lastModified() } ?: return
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= maxSize) break
            size -= file.length()
            file.delete()
        }
    }

    inner class Editor internal constructor(private val key: String) {
        private fun clean(index: Int) = File(directory, "$key.$index")
        private fun dirty(index: Int) = File(directory, "$key.$index.tmp")

        fun newOutputStream(index: Int): OutputStream = FileOutputStream(dirty(index))

        fun commit() {
            synchronized(this@DiskLruCache) {
                try {
                    for (index in 0 until valueCount) {
                        val dirty = dirty(index)
                        if (dirty.exists() && !dirty.renameTo(clean(index))) throw IOException("cannot publish $key")
                    }
                } finally {
                    editing.remove(key)
                }
                trimToSize()
            }
        }

        fun abort() {
            synchronized(this@DiskLruCache) {
                (0 until valueCount).forEach { dirty(it).delete() }
                editing.remove(key)
            }
        }
    }

    companion object {
        /** Opens the cache in dir (made when missing); appVersion and the listener slot are not used by this cache. */
        @JvmStatic
        fun open(dir: String, appVersion: Int, valueCount: Int, maxSize: Long, listener: Any?): DiskLruCache {
            val directory = File(dir)
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("cannot create $dir")
            return DiskLruCache(directory, valueCount, maxSize).apply { trimToSize() }
        }

        /** A file-name-safe key: the MD5 of key in lower-case hex. */
        @JvmStatic
        fun hashKey(key: String): String =
            MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
