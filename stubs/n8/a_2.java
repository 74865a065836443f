// Stands in for the QQ open SDK's log (n8.a_2 as the app's copy names it): writes to Android's log, at the level each
// message reads as (j: info, n: warning, g and h: error).
package n8;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void j(String tag, String message) {
        Log.i(tag, message);
    }

    public static void n(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message) {
        Log.e(tag, message);
    }

    public static void h(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
