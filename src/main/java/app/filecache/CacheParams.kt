package app.filecache

/**
 * Extra settings a DiskCache may be made with; DiskCache reads none yet.
 */
class CacheParams
