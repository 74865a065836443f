/*
 * Stores downloaded streams as entries of a DiskLruCache that is opened lazily under cacheDir.
 * Both write paths open an editor for the key and copy the bytes while computing a digest. They
 * commit only when that digest equals the expected MD5; otherwise they abort the editor and
 * rethrow. The zip path first spools the stream to a temp file and unzips it inside cacheDir, then
 * stores only the first listed file and deletes the temporaries. Every path reaches the cache
 * through getDiskLruCache, which reopens it under the lock when it is missing or closed.
 */
package app.filecache

abstract class DiskCache(
    private val cacheDir: String,
    private val appVersion: Int = 0,
    private val valueCount: Int = 1,
    private val maxSize: Long,
    params: CacheParams? = null
) : DiskCacheApi {

    private val lock = LockHolder()

    // Holds the most recently opened cache, or null when opening it failed
    private var cacheRef = ValueHolder<DiskLruCache?>(null)

    /**
     * Removes the entry stored under DiskLruCache.hashKey(key). It yields false when no cache
     * could be opened, and logs and yields false when the removal throws.
     */
    override fun remove(key: String): Boolean {
        val hashKey = DiskLruCache.hashKey(key)
        return try {
            getDiskLruCache()?.remove(hashKey) ?: false
        } catch (ex: Exception) {
            CacheLog.e("DiskLruCacheImpl", "remove key:$key exception", ex)
            false
        }
    }

    open fun logCreation() {
        // only log when a new object is created
        CacheLog.i("DiskLruCacheImpl", "$cacheDir is creating")
    }

    /**
     * Best-effort cleanup for the zip failure path; an exception from an earlier step skips the
     * later ones, including closing the stream.
     */
    private fun cleanup(tempFile: String, unzippedFolder: String, outputStream: EditorOutputStream?) {
        try {
            FileUtils.delete(tempFile)
            FileUtils.delete(unzippedFolder)
            outputStream?.close()
        } catch (e: Exception) {
            // do nothing
        }
    }

    private fun deleteQuietly(tempFile: String, unzippedFolder: String) {
        try {
            FileUtils.delete(tempFile)
            FileUtils.delete(unzippedFolder)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Holding the lock makes concurrent callers share one instance. An open failure is logged and
     * stored as null, so the next call tries to open the cache again.
     */
    fun getDiskLruCache(): DiskLruCache? {
        lock.lock()
        try {
            if (cacheRef.value == null || cacheRef.value?.isClosed() == true) {
                logCreation()
                val result = runCatching {
                    DiskLruCache.open(cacheDir, appVersion, valueCount, maxSize, null)
                }
                result.exceptionOrNull()?.let {
                    CacheLog.d("DiskLruCacheImpl", "DiskLruCache.open fails, ex: $it")
                }
                cacheRef.value = result.getOrNull()
            }
            return cacheRef.value
        } finally {
            lock.unlock()
        }
    }

    fun writeInputStreamToDisk(
        key: String,
        inputStream: ByteStream,
        expectedMd5: String?,
        fileSize: Long = 0,
        callBack: ((Long, Long) -> Unit)? = null
    ): Pair<String, Boolean> {
        var outputStream: EditorOutputStream? = null
        var editor: DiskLruCache.Editor? = null
        try {
            // edit returns null while another editor holds the key; that case, like an unopenable
            // cache, becomes a DemoException that the catch below handles.
            editor = getDiskLruCache()?.edit(key) ?: run {
                CacheLog.d("DiskLruCacheImpl", "editor in currently editing!, key: $key")
                throw DemoException("editor in currently editing!, key: $key")
            }

            outputStream = EditorOutputStream(editor.newOutputStream(0))
            val actualMd5 = StreamWriter.writeWithDigest(inputStream, outputStream!!, fileSize, callBack)
            // Any digest mismatch throws before commit, so the partially written entry is aborted
            // in the catch instead of becoming visible.
            if (actualMd5 != expectedMd5) {
                CacheLog.d("DiskLruCacheImpl", "write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5")
                throw ResponseException("write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5")
            }

            editor?.commit()
            // With cacheDir "/data/c", key "m1" and a "/" separator, the returned path is
            // "/data/c/m1".
            return Pair(
                first = "$cacheDir${FileUtils.separator()}$key",
                second = true
            )
        } catch (e: Exception) {
            CacheLog.e("DiskLruCacheImpl", "write: $key ioException", e)
            // Errors from abort are suppressed so that the original exception is the one rethrown.
            try {
                editor?.abort()
            } catch (ignored: Exception) {
                // do nothing
            }
            throw e
        } finally {
            // Runs on both success and failure, after commit or abort, so the editor stream is
            // always closed quietly.
            outputStream?.let {
                FileUtils.closeQuietly(it)
            }
        }
    }

    fun writeInputStreamAsZipToDisk(
        key: String,
        modelStream: ByteStream,
        expectedMd5: String?,
        fileSize: Long = 0,
        callback: ((Long, Long) -> Unit)? = null,
    ): Pair<String, Boolean> {

        var outputStream: EditorOutputStream? = null
        var editor: DiskLruCache.Editor? = null

        // For key "m1" these are cacheDir/m1.tmp and the folder cacheDir/m1_unzip, both placed
        // inside the cache directory itself.
        val tempFile = "$cacheDir${FileUtils.separator()}$key.tmp"
        val unzipTemp = "$cacheDir${FileUtils.separator()}${key}_unzip"

        val result = try {
            // 1. Write raw stream to temp file
            StreamWriter.writeToFile(
                tempFile = tempFile,
                inputStream = modelStream
            )

            // 2. Unzip temp file to folder
            FileUtils.unzip(
                zipPath = tempFile,
                targetDir = unzipTemp
            )

            // 3. Get FileMeta of the first file in unzipped folder
            val files = FileUtils.listFiles(unzipTemp)
            // A null or empty listing ends the write early with ("", false) instead of throwing,
            // after removing both temporaries; any files after the first are ignored.
            val firstFileMeta = files?.takeIf { it.isNotEmpty() }?.get(0) ?: run {
                CacheLog.d("DiskLruCacheImpl", "no file in unzipped dir! key: $key")
                deleteQuietly(tempFile, unzipTemp)
                return Pair("", false)
            }

            // 4. Create InputStream from FileMeta
            val fileInputStream = FileUtils.inputSource(firstFileMeta.absolutePath)
                ?: run {
                    // An unreadable first file is handled the same way: the temporaries are
                    // removed and ("", false) is returned.
                    deleteQuietly(tempFile, unzipTemp)
                    return Pair("", false)
                }

            // 5. Open an editor for the key
            editor = getDiskLruCache()?.edit(key) ?: run {
                CacheLog.d("DiskLruCacheImpl", "editor in currently editing!, key: $key")
                throw DemoException("editor in currently editing!, key: $key")
            }

            outputStream = EditorOutputStream(editor.newOutputStream(0))

            // 6. Write final inputStream to cache
            val actualMd5 = StreamWriter.writeWithDigest(
                inputStream = fileInputStream,
                outputStream = outputStream!!,
                fileSize = fileSize,
                callBack = callback
            )

            // 7. Verify MD5
            if (actualMd5 != expectedMd5) {
                CacheLog.d(
                    "DiskLruCacheImpl",
                    "write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5"
                )
                throw ResponseException(
                    "write: $key md5 not match! expected md: $expectedMd5, actual md5: $actualMd5"
                )
            }

            editor?.commit()
            Pair("$cacheDir${FileUtils.separator()}$key", true)

        } catch (e: Exception) {
            // Exceptions, including the MD5 mismatch, abort the editor and remove the temporaries
            // before being rethrown.
            CacheLog.e("DiskLruCacheImpl", "write: $key ioException", e)
            try {
                editor?.abort()
            } catch (ignored: Exception) {
                // ignore
            }
            cleanup(tempFile, unzipTemp, outputStream)
            throw e

        } catch (e: Throwable) {
            // Throwables that are not Exceptions, such as Errors, only get cleanup; the editor is
            // not aborted here.
            cleanup(tempFile, unzipTemp, outputStream)
            throw e
        }

        // Reached only on success, because every catch rethrows. These deletions are not wrapped,
        // so a failure here propagates even though the entry is already committed.
        FileUtils.delete(tempFile)
        FileUtils.delete(unzipTemp)
        outputStream?.close()
        return result
    }

    companion object
}
