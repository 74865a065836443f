/*
 * Holds the state of both the rule list and the single-voice editor. loadRule fetches or creates a
 * rule, fills the default-voice fields and builds the list rows. In the voice region, loadVoice
 * picks the voice being edited, the setters write straight into it, loadMachineVoice resolves a
 * chosen engine voice, and saveVoice validates the fields and writes through VoiceRuleManager.
 * saveVoice and deleteConfigIfEmpty use the configId left by loadRule, so loadRule must run first.
 */
package com.lansalix.tts.rule

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.CBaseViewModel
import com.weldadex.tts.machine.MachineManager
import com.almefen.tts.room.voice.VoiceSelectionState
import com.weldadex.tts.rule.data.VoiceInfo
import com.weldadex.tts.rule.data.VoiceRuleInfo
import engine.TtsEngine
import kotlinx.coroutines.launch
import platform.Platform
import profile.ProfileBaseItem
import profile.ProfileFooterItem
import profile.ProfileItem
import util.AppUtils
import util.JsonHelper
import util.Logger2
import app.voice.VoiceRuleManager

class RuleVm(application: Application) : CBaseViewModel(application) {
    val voiceListLiveData = MutableLiveData<List<ProfileBaseItem>>()
    /**
     * Empty until loadRule runs. After a blank load it holds the new rule's UUID.
     */
    var configId = ""
        private set
    private var detailId = ""
    /**
     * Stays null when the manager has no rule for the id; the rule LiveData then keep their
     * previous values.
     */
    private var ruleInfo: VoiceRuleInfo? = null

    /**
     * Set only by loadMachineVoice and cleared by loadVoice. When present, saveVoice copies its
     * engine fields over those in voiceInfo.
     */
    private var machineVoice: VoiceSelectionState? = null
    private var voiceInfo: VoiceInfo? = null
    val defaultDisplayNameLiveData = MutableLiveData("")
    val defaultNameLiveData = MutableLiveData("")
    val defaultHintLiveData = MutableLiveData("")

    fun getDefaultDetailId(): String {
        return ruleInfo?.defaultVoice?.detailUUID ?: ""
    }

    /**
     * Example: loadRule("") creates a rule, and configId becomes that rule's configUUID, say
     * "abc". A later loadRule("abc") fetches the same rule. If creation returns null, configId
     * stays empty.
     */
    fun loadRule(configID: String) {
        this.configId = configID
        ruleInfo = if (configID.isBlank()) {
            VoiceRuleManager.addMicrosoftRule()
        } else {
            VoiceRuleManager.getRule(configID)
        }
        // Tests the parameter, because the field has already been overwritten above.
        if (configID.isBlank()) {
            this.configId = ruleInfo?.configUUID ?: ""
        }

        val ruleInfo = this.ruleInfo

        ruleInfo?.let { rule ->

            defaultDisplayNameLiveData.value = rule.defaultVoice.displayName
            defaultNameLiveData.value = rule.defaultVoice.name
            if (rule.defaultVoice.matchLastVoice) {
                defaultHintLiveData.value = getResString(ResourceIdsPrimary.defaultVoiceMatchLast)
            } else {
                defaultHintLiveData.value = getResString(ResourceIdsPrimary.defaultVoiceFixed)
            }

            val voiceList = rule.voiceList

            // With no voices an empty list is posted, so a deleted last voice leaves the screen.
            if (voiceList.isNotEmpty()) {
                val list = mutableListOf<ProfileBaseItem>()
                for (v in voiceList) {
                    val info = ProfileItem().apply {
                        setDisplayName(v.displayName)
                        setName(v.name)
                        setMatchString(v.matchString)
                        setSpeedLabel(AppUtils.getOptionLabel(v.speed))
                        setFilterMatch(v.filterMatch)
                        setFilterMatchLabel(
                            getResString(
                                if (v.filterMatch) {
                                    ResourceIdsPrimary.filterMatchEnabled
                                } else {
                                    ResourceIdsPrimary.filterMatchDisabled
                                },
                            ),
                        )
                        setDetailUUID(v.detailUUID)
                    }
                    list.add(info)
                }
                // The footer is added only after real rows, so three voices give four items, while
                // no voices give an empty list.
                list.add(ProfileFooterItem())
                voiceListLiveData.value = list
            } else {
                voiceListLiveData.value = emptyList()
            }
        }

    }


    // region voice

    val displayNameLiveData = MutableLiveData("")
    /**
     * True once the voice has a name or a machine voice has been resolved.
     */
    val nameValidLiveData = MutableLiveData(false)
    val nameLiveData = MutableLiveData("")
    val speakEnabledLiveData = MutableLiveData(true)
    val matchStringLiveData = MutableLiveData("")
    val speedLiveData = MutableLiveData("")
    val filterMatchLiveData = MutableLiveData(false)
    val matchLastVoiceLiveData = MutableLiveData(false)

    /**
     * Clearing machineVoice first keeps an engine voice picked for an earlier voice out of this
     * one. When getVoice returns null, the fields keep their old values and saveVoice returns
     * false.
     */
    fun loadVoice(configID: String, detailID: String) {
        this.detailId = detailID
        machineVoice = null
        voiceInfo = if (detailID.isBlank()) {
            VoiceInfo()
        } else {
            VoiceRuleManager.getVoice(configID, detailID)
        }

        voiceInfo?.let { voiceInfo ->

            displayNameLiveData.value = voiceInfo.displayName
            nameLiveData.value = voiceInfo.name
            matchStringLiveData.value = voiceInfo.matchString
            speedLiveData.value = AppUtils.getOptionLabel(voiceInfo.speed)
            filterMatchLiveData.value = voiceInfo.filterMatch
            nameValidLiveData.value = voiceInfo.name.isNotEmpty()
            // Inverted: a voice with defaultSpeak set turns this off, and with it the match-string
            // requirement in saveVoice.
            speakEnabledLiveData.value = !voiceInfo.defaultSpeak
            matchLastVoiceLiveData.value = voiceInfo.matchLastVoice
        }

    }


    /**
     * Looks at ruleInfo from the last loadRule, so a removed voice counts here only after a
     * reload.
     */
    fun deleteConfigIfEmpty() {
        val voiceList = ruleInfo?.voiceList
        if (voiceList == null || voiceList.isEmpty()) {
            VoiceRuleManager.deleteRule(configId)
        }
    }


    /**
     * The checks run in order, and the first failure shows its message and returns false. Example:
     * a new voice named "A" with no machine voice and an empty voiceType stops at
     * voiceNotSelected.
     */
    fun saveVoice(): Boolean {

        // validate
        // name
        val displayName = displayNameLiveData.value
        if (displayName.isNullOrEmpty()) {
            showMessage(ResourceIdsPrimary.displayNameEmpty)
            return false
        }
        if (machineVoice?.voice?.voiceType.isNullOrEmpty() && voiceInfo?.voiceType.isNullOrEmpty()) {
            showMessage(ResourceIdsPrimary.voiceNotSelected)
            return false
        }

        val matchString = matchStringLiveData.value
        if (matchString.isNullOrEmpty() && speakEnabledLiveData.value == true) {
            showMessage(ResourceIdsPrimary.matchStringEmpty)
            return false
        }

        // end validate

        voiceInfo?.let { voiceInfo ->

            machineVoice?.voice?.let { voice ->
                voiceInfo.name = "${AppUtils.getEngineName(voice.platformType)}-${machineVoice?.searchKeyword}"
                voiceInfo.voiceName = voice.name
                voiceInfo.voiceType = voice.voiceType
                voiceInfo.platform = voice.platformType
                voiceInfo.skill = machineVoice?.skillFilter ?: ""
                voiceInfo.supportBitRate = voice.supportBitRate ?: ""

            }
            // Filter match, speed and match-last were already written into voiceInfo by their
            // setters. Only these two fields are copied from the LiveData here.
            voiceInfo.displayName = displayNameLiveData.value ?: ""
            voiceInfo.matchString = matchStringLiveData.value ?: ""

            // For a new voice, detailId is still blank when it is passed here.
            VoiceRuleManager.saveVoice(configId, detailId, voiceInfo)
            return true
        }

        // With no voice loaded, nothing is saved, and the call reports failure.
        return false
    }

    /**
     * Writes only to the model: no LiveData changes, and nothing happens when no voice is loaded.
     */
    fun setFilterMatch(isChecked: Boolean) {
        voiceInfo?.filterMatch = isChecked
    }

    fun loadMachineVoice(infoString: String) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly.
        viewModelScope.launch {
            try {
                val voice = JsonHelper.fromJson(
                    infoString,
                    MachineManager.SpeakRequest::class.java,
                ) ?: return@launch
                // A request that resolves to no voice leaves the current selection unchanged.
                machineVoice = MachineManager.queryAndSynthesize(voice).takeIf { it.voice != null } ?: return@launch
                // A voice without a platform type falls back to the INVALID code for the engine
                // name.
                val platform = machineVoice?.voice?.platformType ?: Platform.INVALID.code
                val name = "${AppUtils.getEngineName(platform)}-${machineVoice?.searchKeyword}"

                // The name uses the same engine-name-plus-keyword form that saveVoice stores.
                nameValidLiveData.value = true
                nameLiveData.value = name

            } catch (e: Exception) {
                // an unreadable or unknown voice leaves the current selection unchanged
            }
        }
    }

    fun setSpeed(speed: Int) {
        voiceInfo?.speed = speed
        // Updates both the model and the shown label, unlike the other setters.
        speedLiveData.value = AppUtils.getOptionLabel (speed)
    }

    fun setMatchLastVoice(isChecked: Boolean) {
        voiceInfo?.matchLastVoice = isChecked
    }

    fun removeDetail(configID: String, detailID: String) {
        // Does not reload; the list on screen relies on configChanges.
        VoiceRuleManager.removeVoice(configID, detailID)
    }

    // endregion

    fun getCurrentSpeed(): Int {
        Logger2.error("getVoiceSpeed :${voiceInfo?.speed}")
        // Falls back to NORMAL when no voice is loaded.
        return voiceInfo?.speed ?: TtsEngine.SpeedLevel.NORMAL.value
    }
}
