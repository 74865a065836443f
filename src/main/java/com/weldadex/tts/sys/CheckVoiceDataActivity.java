/*
 * Answers the system's check-voice-data request with a fixed result. It puts a hard-coded list of
 * available voice tags and an empty unavailable list on a result Intent, sets
 * CHECK_VOICE_DATA_PASS and finishes at once.
 */
package com.weldadex.tts.sys;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.lansalix.tts.LayoutRes;

import java.util.ArrayList;

public final class CheckVoiceDataActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityCheckVoiceData);
        Intent resultDataIntent = new Intent();
        ArrayList<String> available = new ArrayList<>();
        ArrayList<String> unavailable = new ArrayList<>();
        // Tags take the form language-country. The first tag matches the zho and CHN pair that the
        // TTS service returns from onGetLanguage.
        available.add("zho-CHN");
        available.add("zho-TW");
        available.add("zho-HK");
        available.add("jpn-JP");
        available.add("kor-KR");
        available.add("eng-US");

        //默认列表
        resultDataIntent.putStringArrayListExtra(TextToSpeech.Engine.
                EXTRA_AVAILABLE_VOICES, available);
        resultDataIntent.putStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES, unavailable);

        // setResult comes before finish() so the caller receives the lists as soon as the activity
        // closes.
        setResult(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, resultDataIntent);
        finish();
    }
}
