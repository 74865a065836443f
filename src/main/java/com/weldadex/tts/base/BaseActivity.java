/*
 * Subclasses AppCompatActivity without adding behavior: onCreate only forwards the saved state,
 * and the lint annotation silences the unregistered-activity warning.
 */
package com.weldadex.tts.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
