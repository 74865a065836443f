package app.filecache

import android.util.Log

/**
 * The file cache's log, written to android.util.Log.
 */
object CacheLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String, error: Throwable?) {
        Log.e(tag, msg, error)
    }
}
