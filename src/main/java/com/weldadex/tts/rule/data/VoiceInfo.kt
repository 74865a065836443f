/*
 * Mutable holder for one voice entry's settings. Every field has a default, so the bare
 * constructor gives a complete entry at normal speed.
 */
package com.weldadex.tts.rule.data

import androidx.annotation.Keep
import java.util.UUID
import platform.Platform
import engine.TtsEngine

@Keep
class VoiceInfo {
    var name: String = ""
    var displayName: String = ""
    var voiceName: String = ""
    var platform: Int = Platform.Microsoft.code
    var voiceType: String = ""
    var skill: String = ""
    var emotion: String = ""
    var matchString: String = ""
    var supportBitRate: String = ""
    var speed: Int = TtsEngine.SpeedLevel.NORMAL.value
    var filterMatch: Boolean = false
    var matchLastVoice: Boolean = false
    var defaultSpeak: Boolean = false
    /**
     * Each new instance gets its own random id.
     */
    var detailUUID: String = UUID.randomUUID().toString()
    var lastEditTime: Long = 0L

    constructor()
}
