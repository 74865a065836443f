// Stands in for the ByteDance speech-engine SDK's SpeechEngineGenerator: prepares the environment, hands out engines.
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

import espeak.Espeak;

public final class SpeechEngineGenerator {
    private SpeechEngineGenerator() {}

    /** True when the engines can speak here (the stand-in speaks with espeak-ng). */
    public static boolean PrepareEnvironment(Context context, Application application) {
        return Espeak.available();
    }

    /** A new engine; createEngine() and initEngine() make it ready. */
    public static SpeechEngine getInstance() {
        return new SpeechEngine();
    }
}
