/*
 * Reads and writes typed values in one private SharedPreferences file, addressed by PreferenceKey
 * instead of raw strings. Getters return the given default when the key is absent; setters save
 * with apply(), which updates memory at once and writes to disk asynchronously.
 */
package app.preferences

import android.content.Context
import com.weldadex.tts.app.TtsApp

object PreferenceStore {
    /**
     * Read once on first access to this object, so TtsApp.getApp() must already be available.
     */
    private val prefs = TtsApp.getApp().getSharedPreferences("frog.tts.preferences", Context.MODE_PRIVATE)

    /*
    * Get
    * */
    fun getLong(key: PreferenceKey, default: Long): Long = prefs.getLong(key.key, default)
    /**
     * Reading a key that was saved with a different type makes SharedPreferences throw
     * ClassCastException.
     */
    fun getString(key: PreferenceKey, default: String?): String? = prefs.getString(key.key, default)
    fun getBoolean(key: PreferenceKey, default: Boolean): Boolean = prefs.getBoolean(key.key, default)

    /*Save*/
    fun putLong(key: PreferenceKey, value: Long) {
        val editor = prefs.edit()
        editor.putLong(key.key, value)
        editor.apply()
    }

    fun putString(key: PreferenceKey, value: String) {
        val editor = prefs.edit()
        editor.putString(key.key, value)
        editor.apply()
    }

    fun putBoolean(key: PreferenceKey, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key.key, value)
        editor.apply()
    }

}
