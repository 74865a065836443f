// Stands in for the Baidu TTS SDK's LoggerProxy: switches the SDK's log output (android.util.Log, tag BaiduTts).
package com.baidu.tts.chainofresponsibility.logger;

import android.util.Log;

public final class LoggerProxy {
    private static volatile boolean printable = true;

    private LoggerProxy() {}

    public static void printable(boolean enabled) {
        printable = enabled;
    }

    /** The SDK's own log line; written only while printable. */
    public static void d(String message) {
        if (printable) Log.d("BaiduTts", message);
    }
}
