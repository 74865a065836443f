// Stands in for the ByteDance speech-engine SDK's log tracker: one shared tracker that writes each line to
// android.util.Log, tagged with the app id and device id it was given.
package com.bytedance.speech.speechengine.log_tracker;

import android.content.Context;
import android.util.Log;

public final class SpeechLogTracker {
    /** The levels of log(level, tag, message). */
    public enum LogLevel {
        TRACKER_LOG_LEVEL_DEBUG, TRACKER_LOG_LEVEL_WARN, TRACKER_LOG_LEVEL_ERROR
    }

    private static final SpeechLogTracker INSTANCE = new SpeechLogTracker();
    private String appId = "";
    private String deviceId = "";

    /** The shared tracker. */
    public static SpeechLogTracker getInstance() {
        return INSTANCE;
    }

    /** Logs message at level. */
    public void log(LogLevel level, String tag, String message) {
        String line = "[" + appId + "/" + deviceId + "] " + message;
        switch (level) {
            case TRACKER_LOG_LEVEL_ERROR: Log.e(tag, line); break;
            case TRACKER_LOG_LEVEL_WARN: Log.w(tag, line); break;
            default: Log.d(tag, line);
        }
    }

    /** Sets the app id. */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Logs message at debug level. */
    public void debug(String tag, String message) {
        log(LogLevel.TRACKER_LOG_LEVEL_DEBUG, tag, message);
    }

    /** Takes the app's context; the tracker writes to Android's log and keeps none. */
    public void init(Context context) {
    }

    /** Sets the device id. */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
