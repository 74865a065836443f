/*
 * Serves as the system's text-to-speech engine entry point. Android calls these overrides; the
 * service answers language queries and passes synthesis requests on. Each callback writes a log
 * line at error level first. The language checks accept any lang, country and variant. A non-null
 * request is forwarded with its callback to MachineManager.
 */
package com.weldadex.tts.service;

import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeechService;

import com.weldadex.tts.machine.MachineManager;

import util.Logger2;

/**
 * Description:系统调用tts的入口，所有发声前的入口
 */
public final class SmallPlaneTTSService extends TextToSpeechService {

    /**
     * The current language as the ISO 639-2 language, ISO 3166 country and variant that Android
     * asks for, matching the first tag returned by CheckVoiceDataActivity.
     */
    @Override
    protected String[] onGetLanguage() {

        Logger2.INSTANCE.error("SmallPlaneTTSService onGetLanguage");

        return new String[]{"zho", "CHN", ""};
    }

    @Override
    protected int onIsLanguageAvailable(String lang, String country, String variant) {

        Logger2.INSTANCE.error("SmallPlaneTTSService onIsLanguageAvailable---lang:" + lang + " country:"
                + country + "  variant:" + variant);

        // Any combination of lang, country and variant is reported as available; the arguments are
        // only logged.
        return TextToSpeech.LANG_AVAILABLE;
    }

    @Override
    protected int onLoadLanguage(String lang, String country, String variant) {
        Logger2.INSTANCE.error("SmallPlaneTTSService onLoadLanguage---lang:" + lang + " country:"
                + country + "  variant:" + variant);
        // Nothing is loaded here. Every call returns LANG_AVAILABLE whatever language is asked
        // for.
        return TextToSpeech.LANG_AVAILABLE;
    }

    @Override
    protected void onStop() {
        // Only writes a log line and returns.
        Logger2.INSTANCE.error("SmallPlaneTTSService onStop");

    }

    @Override
    protected void onSynthesizeText(SynthesisRequest request, SynthesisCallback callback) {
        Logger2.INSTANCE.error("SmallPlaneTTSService onSynthesizeText text:" + (request == null ? null : request.getCharSequenceText()));
        Logger2.INSTANCE.error("SmallPlaneTTSService onSynthesizeText language:" + (request == null ? null : request.getLanguage()));
        Logger2.INSTANCE.error("SmallPlaneTTSService onSynthesizeText variant:" + (request == null ? null : request.getVariant()));
        Logger2.INSTANCE.error("SmallPlaneTTSService onSynthesizeText country:" + (request == null ? null : request.getCountry()));
        // A null request is logged as null in the four lines above. It then returns without
        // calling the callback.
        if(request==null){
            return;
        }

        // Request and callback are passed on together. This method returns as soon as
        // synthesizeRequest returns.
        MachineManager.INSTANCE.synthesizeRequest(request,callback);
    }
}
