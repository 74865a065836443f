package app.filecache

/**
 * A disk cache of files by key.
 */
interface DiskCacheApi {
    /** Deletes the entry of key; true when one was removed. */
    fun remove(key: String): Boolean
}
