/*
 * One rule with its own random id, an active flag, a default voice and a voice list, stamped with
 * its creation time.
 */
package com.weldadex.tts.rule.data

import androidx.annotation.Keep
import java.util.UUID

@Keep
class VoiceRuleInfo {
    var configUUID: String = UUID.randomUUID().toString()
    var active: Boolean = false
    var version: Int = 1000
    var defaultVoice: VoiceInfo = VoiceInfo()
    var voiceList: ArrayList<VoiceInfo> = arrayListOf()
    var lastEditTime: Long = System.currentTimeMillis()

    constructor()
}
