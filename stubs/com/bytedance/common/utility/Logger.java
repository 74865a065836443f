// Stands in for the ByteDance common utility Logger: writes to Android's log.
package com.bytedance.common.utility;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
