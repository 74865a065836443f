package app.filecache

/**
 * A file's path on the disk.
 */
data class FileLocation(val path: String)
