/*
 * Pairs one default VoiceRuleInfo with a list of further rules; neither starts null.
 */
package com.weldadex.tts.rule.data

import androidx.annotation.Keep

@Keep
class VoiceRuleConfig {
    var defaultVoiceRule: VoiceRuleInfo = VoiceRuleInfo()
    var voiceRuleList: ArrayList<VoiceRuleInfo> = arrayListOf()

    constructor()
}
