/*
 * Holds a single VoiceRuleConfig in memory, read once from a preference string as JSON, or built
 * as a default rule when nothing usable was stored. The default rule is kept apart from
 * voiceRuleList, and most methods pick it out by the fixed configUUID "weldadex_default_uuid".
 * Rules are found by configUUID and voices by detailUUID. Each method that changes the config ends
 * in save(), which writes the whole config back and posts a new configChanges value so observers
 * can reload.
 */
package app.voice

import androidx.lifecycle.MutableLiveData
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.rule.data.VoiceInfo
import com.weldadex.tts.rule.data.VoiceRuleConfig
import com.weldadex.tts.rule.data.VoiceRuleInfo
import platform.Platform
import util.AppUtils
import util.JsonHelper
import util.Logger2

object VoiceRuleManager {
    private val configFileKey = PreferenceKey.USER_RULE_CONFIG_FILE

    /**
     * Observers are notified on every save, even when the value repeats. The first save posts 0,
     * the same as the initial value, because the counter is read before it is incremented. The
     * next save posts 1.
     */
    val configChanges = MutableLiveData(0)
    private var saveCounter = 0

    private lateinit var configBean: VoiceRuleConfig

    init {
        // Any exception while reading or parsing is swallowed, so loaded stays null and the
        // default config below is built instead.
        var loaded: VoiceRuleConfig? = null
        try {
            val value = PreferenceStore.getString(configFileKey, "")
            if (!value.isNullOrEmpty())
                loaded = JsonHelper.fromJson(value, VoiceRuleConfig::class.java)
        } catch (e: Exception) {
        }

        // Fall back to the built-in default rule when nothing valid was stored
        configBean = loaded ?: VoiceRuleConfig().apply {
            val ruleInfo = VoiceRuleInfo()

            val voiceInfo = VoiceInfo()
            voiceInfo.displayName = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceDisplayName)
            voiceInfo.name = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceName)
            voiceInfo.platform = Platform.VolcEngine.code
            voiceInfo.voiceType = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceType)
            voiceInfo.skill = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceSkill)
            voiceInfo.defaultSpeak = true
            ruleInfo.defaultVoice = voiceInfo
            ruleInfo.active = true

            // This fixed UUID is what removeVoice, deleteRule, getRule and saveVoice compare
            // against. getVoice and setRuleActive compare against defaultVoiceRule.configUUID
            // instead.
            ruleInfo.configUUID = "weldadex_default_uuid"

            defaultVoiceRule = ruleInfo
        }
    }


    /**
     * Serialises the entire config on each call rather than the changed rule alone.
     */
    private fun save() {
        val json = AppUtils.toJson(configBean)
        PreferenceStore.putString(configFileKey, json)
        Logger2.error("saveData:$json")
        configChanges.postValue(saveCounter++)
    }

    /**
     * Appends the new rule to the end of the list without marking it active, whereas insertRule
     * puts rules at the front.
     */
    fun addMicrosoftRule(): VoiceRuleInfo {
        val ruleInfo = VoiceRuleInfo()
        val voiceInfo = VoiceInfo()
        voiceInfo.displayName = AppUtils.getStringRes(ResourceIdsPrimary.microsoftVoiceDisplayName)
        voiceInfo.name = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceName)
        voiceInfo.platform = Platform.Microsoft.code
        voiceInfo.voiceType = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceType)
        voiceInfo.skill = AppUtils.getStringRes(ResourceIdsPrimary.defaultVoiceSkill)
        voiceInfo.defaultSpeak = true
        ruleInfo.defaultVoice = voiceInfo
        configBean.voiceRuleList.add(ruleInfo)
        save()
        return ruleInfo
    }

    /**
     * For a configID that is not found, the removal runs on a fresh VoiceRuleInfo that is never
     * stored. Nothing persisted changes, but save() still runs and observers are notified.
     */
    fun removeVoice(configID: String, detailID: String) {
        val ruleInfo = if (configID != "weldadex_default_uuid") {
            configBean.voiceRuleList.firstOrNull { it.configUUID == configID } ?: VoiceRuleInfo()
        } else {
            configBean.defaultVoiceRule
        }
        val index = ruleInfo.voiceList.indexOfFirst {
            it.detailUUID == detailID
        }
        if (index >= 0) {
            ruleInfo.voiceList.removeAt(index)
        }
        save()
    }

    fun deleteRule(configID: String) {
        Logger2.error("VoiceRuleManager deleteVoiceRule :$configID")
        if (configID == "weldadex_default_uuid") {
            // 默认规则不可删除
            return
        }

        // The active flag is read before removal, because the entry is gone afterwards.
        var needActiveDefault = false
        val list = configBean.voiceRuleList
        val index = list.indexOfFirst { it.configUUID == configID }
        if (index >= 0) {
            needActiveDefault = list[index].active
        }

        Logger2.error("VoiceRuleManager deleteVoiceRule :$configID index:$index")
        if (index >= 0) {
            list.removeAt(index)
            //删除了激活的项
            if (needActiveDefault) {
                configBean.defaultVoiceRule.active = true
            }
            save()
        }
    }

    /**
     * The default wins when it is active. Otherwise the first active list entry is used. If none
     * is active, the default is returned even though its flag is false.
     */
    val activeRule: VoiceRuleInfo
        get() {
            if (configBean.defaultVoiceRule.active)
                return configBean.defaultVoiceRule

            return configBean.voiceRuleList.firstOrNull { it.active }
                ?: configBean.defaultVoiceRule
        }


    val ruleList: List<VoiceRuleInfo> get() = configBean.voiceRuleList

    val defaultRule: VoiceRuleInfo get() = configBean.defaultVoiceRule

    /**
     * An unknown configID or detailID yields an empty VoiceInfo, never null. Each rule's
     * defaultVoice is checked before its voiceList.
     */
    fun getVoice(configID: String, detailID: String): VoiceInfo {
        with(configBean) {
            if (configID == defaultVoiceRule.configUUID) {
                if (defaultVoiceRule.defaultVoice.detailUUID == detailID)
                    return defaultVoiceRule.defaultVoice

                return defaultVoiceRule.voiceList.firstOrNull {
                    it.detailUUID == detailID
                } ?: VoiceInfo()
            } else {
                for (rule in voiceRuleList) {
                    if (rule.configUUID == configID) {
                        if (rule.defaultVoice.detailUUID == detailID)
                            return rule.defaultVoice
                        rule.voiceList.firstOrNull {
                            it.detailUUID == detailID
                        }?.let { return it }
                    }
                }
                return VoiceInfo()
            }
        }
    }

    fun getRule(configID: String): VoiceRuleInfo? {
        if (configID == "weldadex_default_uuid")
            return configBean.defaultVoiceRule

        return configBean.voiceRuleList.firstOrNull {
            it.configUUID == configID
        }
    }

    /**
     * The rule is forced inactive so that inserting it cannot change which rule activeRule
     * returns. It goes to index 0.
     */
    fun insertRule(ruleInfo: VoiceRuleInfo) {
        ruleInfo.active = false
        ruleInfo.lastEditTime = System.currentTimeMillis()
        configBean.voiceRuleList.add(0, ruleInfo)
        save()
    }

    /**
     * For a blank detailID, the voice is prepended as new. For an existing detailID, a voice with
     * defaultSpeak false replaces that entry and moves it to the front. A voice with defaultSpeak
     * true replaces the rule's defaultVoice. A detailID that matches nothing changes only the
     * timestamps.
     */
    fun saveVoice(configID: String, detailID: String, voiceInfo: VoiceInfo) {
        voiceInfo.lastEditTime = System.currentTimeMillis()
        val ruleInfo = if (configID != "weldadex_default_uuid") {
            configBean.voiceRuleList.firstOrNull { it.configUUID == configID } ?: VoiceRuleInfo()
        } else {
            configBean.defaultVoiceRule
        }

        if (detailID.isBlank())
            ruleInfo.voiceList.add(0, voiceInfo)
        else if (!voiceInfo.defaultSpeak) {
            val index = ruleInfo.voiceList.indexOfFirst { it.detailUUID == detailID }
            if (index >= 0) {
                ruleInfo.voiceList.removeAt(index)
                ruleInfo.voiceList.add(0, voiceInfo)
            }
        } else {
            ruleInfo.defaultVoice = voiceInfo
        }
        ruleInfo.lastEditTime = System.currentTimeMillis()
        save()
    }

    /**
     * Returns false only when asked to deactivate the default rule, and in that case nothing is
     * saved.
     */
    fun setRuleActive(configID: String, active: Boolean): Boolean {
        with(configBean) {
            if (defaultVoiceRule.configUUID == configID) {
                if (!active)
                    return false//不能关闭默认对象
                defaultVoiceRule.active = true

                voiceRuleList.forEach {
                    it.active = false
                }
                save()
            } else {
                // Every list rule is cleared and only the match is set active. If no rule matches,
                // nothing ends up active, and activeRule then falls back to the default.
                if (active) {
                    voiceRuleList.forEach {
                        it.active = false
                        if (it.configUUID == configID)
                            it.active = true
                    }

                    defaultVoiceRule.active = false
                } else {
                    // This records whether any rule stays active after clearing. For example, with
                    // A active and B inactive, deactivating A leaves it false, so the default is
                    // reactivated.
                    var hasActive = false
                    voiceRuleList.forEach {
                        if (it.configUUID == configID)
                            it.active = false
                        if (!hasActive)
                            hasActive = it.active
                    }

                    if (!hasActive)
                        defaultVoiceRule.active = true
                }

                save()
            }
            return true
        }
    }
}
