/*
 * Logs under one tag through android.util.Log. ENABLED is a false val, so every call here does
 * nothing and never even formats msg.
 */
package util

import android.util.Log

object Logger2 {

  private var TAG = "AppTts"
  private val ENABLED = false

  fun debug(msg: Any) {
    if (ENABLED) Log.d(TAG, msg.toString())
  }

  fun info(msg: Any) {
    if (ENABLED) Log.i(TAG, msg.toString())
  }

  fun error(msg: Any) {
    if (ENABLED) Log.e(TAG, msg.toString())
  }
  fun errorWithThrowable(e:Throwable,msg: Any) {
    if (ENABLED) Log.e(TAG, msg.toString(),e)
  }
}
