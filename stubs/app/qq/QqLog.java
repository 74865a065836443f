// Stands in for the QQ open SDK's log (as the app names it): writes to Android's log, at the level each method names.
package app.qq;

import android.util.Log;

public final class QqLog {
    private QqLog() {}

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
