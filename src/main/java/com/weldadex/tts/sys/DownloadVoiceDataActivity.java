/*
 * Shows the voice-data download layout and does nothing else. It fetches no data and sets no
 * result.
 */
package com.weldadex.tts.sys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansalix.tts.LayoutRes;

public final class DownloadVoiceDataActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityDownloadVoiceData);
    }
}
