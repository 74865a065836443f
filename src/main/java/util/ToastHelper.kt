/*
 * Shows long toasts centred on screen, from a string resource or from plain text. Both use the
 * TtsApp application context, so callers need no Context.
 */
package util

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.weldadex.tts.app.TtsApp

object ToastHelper {
    fun showToastRes(@StringRes textRes:Int) {
        val toast: Toast = Toast.makeText(TtsApp.getApp(), textRes, Toast.LENGTH_LONG)
        // 在中间显示
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showToastText(text:String) {
        val toast: Toast = Toast.makeText(TtsApp.getApp(), text, Toast.LENGTH_LONG)
        // 在中间显示
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
