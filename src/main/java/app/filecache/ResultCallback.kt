package app.filecache

/**
 * Hears the key of a CallbackTask when the task starts and when it has run.
 */
interface ResultCallback {
    fun onResult(key: String)
}
