/*
 * Answers a text-to-speech request for sample text and closes at once. It reads the requested
 * language from the launching intent and picks a sample string by its three-letter ISO code. The
 * string goes back as the "sampleText" extra, and any unmatched language gets the Chinese sample.
 */
package com.weldadex.tts.sys

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatActivity
import com.lansalix.tts.ResourceIdsPrimary
import java.util.Locale

/**
 * 示例语言文本制作
 *
 */
class GetSampleTextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获取当前语言设置
        val locale = localeFromIntent(intent)
        // isO3Language turns a two-letter tag into the three-letter form the branches below match,
        // so Locale("ja") yields "jpn".
        val iso3Language = locale.isO3Language
        // From here on, `intent` is this new reply, which shadows the launching intent.
        val intent = Intent()
        when (iso3Language) {
            "jpn" -> {
                intent.putExtra("sampleText", getString(ResourceIdsPrimary.sampleTextJapanese))
            }

            "kor" -> {
                intent.putExtra("sampleText", getString(ResourceIdsPrimary.sampleTextKorean))

            }

            "zho" -> {
                intent.putExtra("sampleText", getString(ResourceIdsPrimary.sampleTextChinese))
            }

            "eng" -> {
                // 获取英语的示例文本
                intent.putExtra("sampleText", getString(ResourceIdsPrimary.sampleTextEnglish))
            }

            else -> {
                // 获取zh-cn的示例文本
                intent.putExtra("sampleText", getString(ResourceIdsPrimary.sampleTextChinese))
            }
        }
        // LANG_AVAILABLE is returned for every language, including the fallback case.
        setResult(TextToSpeech.LANG_AVAILABLE, intent)
        finish()
    }

    companion object {
        /**
         * Uses the device default locale when the intent or its "language" extra is missing.
         */
        private fun localeFromIntent(intent: Intent?): Locale {
            if (intent != null) {
                val language = intent.getStringExtra("language")
                if (language != null) {
                    return Locale(language)
                }
            }
            return Locale.getDefault()
        }
    }
}
