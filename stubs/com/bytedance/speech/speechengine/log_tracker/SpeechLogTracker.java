// Stands in for the ByteDance speech-engine SDK's log tracker (its members under the SDK's short names, as the app
// calls them): one shared tracker that writes each line to android.util.Log, tagged with the app id and device id
// it was given.
package com.bytedance.speech.speechengine.log_tracker;

import android.content.Context;
import android.util.Log;

public final class SpeechLogTracker {
    /** The levels of b(level, tag, message). */
    public enum a_2 {
        TRACKER_LOG_LEVEL_DEBUG, TRACKER_LOG_LEVEL_WARN, TRACKER_LOG_LEVEL_ERROR
    }

    private static final SpeechLogTracker INSTANCE = new SpeechLogTracker();
    private String appId = "";
    private String deviceId = "";

    /** The shared tracker. */
    public static SpeechLogTracker a() {
        return INSTANCE;
    }

    /** Logs message at level. */
    public void b(a_2 level, String tag, String message) {
        String line = "[" + appId + "/" + deviceId + "] " + message;
        switch (level) {
            case TRACKER_LOG_LEVEL_ERROR: Log.e(tag, line); break;
            case TRACKER_LOG_LEVEL_WARN: Log.w(tag, line); break;
            default: Log.d(tag, line);
        }
    }

    /** Sets the app id. */
    public void c(String appId) {
        this.appId = appId;
    }

    /** Logs message at debug level. */
    public void d(String tag, String message) {
        b(a_2.TRACKER_LOG_LEVEL_DEBUG, tag, message);
    }

    /** Takes the app's context; the tracker writes to Android's log and keeps none. */
    public void e(Context context) {
    }

    /** Sets the device id. */
    public void f(String deviceId) {
        this.deviceId = deviceId;
    }
}
