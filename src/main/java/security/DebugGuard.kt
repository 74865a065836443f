/*
 * Guards the app against debugging. A debuggable build ends the process at once. Otherwise a named
 * background thread checks once a second for an attached debugger and posts an event through
 * EventReporter whenever it finds one.
 */
package security

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import com.weldadex.tts.event.EventReporter

object DebugGuard {
    fun startGuard(context: Context) {
        // Exits the process before the watcher starts whenever the FLAG_DEBUGGABLE bit is
        // set.
        if (isDebuggable(context)) {
            System.exit(0)
        }
        Thread({ this.watchDebugger() }, "checkThread").start()
    }

    private fun watchDebugger() {
        while (true) {
            try {
                Thread.sleep(1000)
                if (Debug.isDebuggerConnected()) {
                    EventReporter.postEvent("Monster", "Debug App")
                }
            } catch (e: InterruptedException) {
                // An interrupt is only printed and the loop continues, so the thread keeps running
                // until the process ends.
                e.printStackTrace()
            }
        }
    }

    /**
     * Any failure while reading the flags counts as not debuggable, so startGuard goes on to start
     * the watcher.
     */
    private fun isDebuggable(context: Context): Boolean {
        try {
            val applicationInfo = context.applicationInfo
            return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            return false
        }
    }
}
