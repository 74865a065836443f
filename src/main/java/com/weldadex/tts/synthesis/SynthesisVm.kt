/*
 * Backs a text-to-speech screen with four voice platforms: each platform's voices are fetched once
 * through MachineManager, kept in a private list and published through a matching LiveData, with
 * loading flags for the screen. loadVoices switches the current platform and selects an entry,
 * syncSelection moves the ticked entry inside the current platform's list, and setSpeed stores the
 * speed and changes the screen title. synthesize then takes the typed text, the speed and the
 * selected voice, plays an audio cache entry when one matches those keys, and otherwise asks the
 * voice's platform to synthesize. Every method sets LiveData values directly, so calls belong on
 * the main thread.
 */
package com.weldadex.tts.synthesis

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.history.db.AudioCacheRepository
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.CBaseViewModel
import com.weldadex.tts.machine.MachineManager
import engine.TtsEngine
import platform.Platform
import util.Logger2
import voice.ListItem
import voice.VoiceState
import java.io.File
import kotlinx.coroutines.launch

class SynthesisVm(application: Application) : CBaseViewModel(application) {


    /**
     * Each result LiveData is given its private list's own instance, not a copy, so observers see
     * later in-place changes to enabled flags once the value is set again.
     */
    val microsoftResult = MutableLiveData<List<ListItem>>()
    val volcResult = MutableLiveData<List<ListItem>>()
    val baiduResult = MutableLiveData<List<ListItem>>()
    val tencentResult = MutableLiveData<List<ListItem>>()
    val searchText = MutableLiveData("")
    val title = MutableLiveData(getResString(ResourceIdsPrimary.J0))

    /**
     * Only microsoftLoading starts true; loadVoices clears all four flags and then raises the one
     * for the platform it opens.
     */
    val microsoftLoading = MutableLiveData<Boolean>(true)
    val volcLoading = MutableLiveData<Boolean>(false)
    val baiduLoading = MutableLiveData<Boolean>(false)
    val tencentLoading = MutableLiveData<Boolean>(false)

    /**
     * Filled once per platform on first load; a non-empty list is reused instead of being fetched
     * again, so these lists serve as the per-platform cache for the life of the view model.
     */
    private val microsoftList = ArrayList<ListItem>()
    private val volcList = ArrayList<ListItem>()
    private val baiduList = ArrayList<ListItem>()
    private val tencentList = ArrayList<ListItem>()
    /**
     * The voice synthesize uses; set by loadVoices and syncSelection and read inside the
     * synthesize coroutine, so it is whatever was selected when that coroutine runs.
     */
    private var selectedItem: VoiceState? = null

    /**
     * Stays INVALID until the first loadVoices coroutine runs, and while it is INVALID
     * syncSelection changes nothing.
     */
    private var platform = Platform.INVALID
    /**
     * Its size bounds the index loadVoices accepts; that method maps 0 to 3 to VolcEngine,
     * Microsoft, BaiDu and Tencent.
     */
    val platformNames =
        listOf(
            getResString(ResourceIdsPrimary.w0),
            getResString(ResourceIdsPrimary.u0),
            getResString(ResourceIdsPrimary.s0),
            getResString(ResourceIdsPrimary.v0)
        )
    /**
     * Holds the raw seek bar position from setSpeed and is passed unchanged both as a cache key
     * and to the synthesis request.
     */
    private var speed: Int = TtsEngine.SpeedLevel.NORMAL.value

    /**
     * Marks the entries of the current platform that match [item] as enabled and remembers the selected one.
     */
    fun syncSelection(item: VoiceState) {
        // Every VoiceState entry is rewritten: matches become enabled and the rest disabled. With
        // several matches selectedItem ends on the last one, and with none it keeps its previous
        // value. Entries with a null voice match an item with a null voice, since both sides
        // compare as null.
        when (platform) {
            Platform.Microsoft -> {
                microsoftList.forEach { listItem ->
                    if (listItem is VoiceState) {
                        // Microsoft voices must also match the skill
                        if (listItem.voice?.voice?.voiceType == item.voice?.voice?.voiceType) {
                            // Microsoft needs both voiceType and skillFilter to agree: the same
                            // voiceType with a different skillFilter leaves the entry disabled.
                            listItem.enabled = listItem.voice?.skillFilter == item.voice?.skillFilter
                        } else {
                            listItem.enabled = false
                        }
                        if (listItem.enabled) {
                            selectedItem = listItem
                        }
                    }
                }
                // Setting the value again, even to the same list, notifies observers so the new
                // ticks are shown.
                microsoftResult.value = microsoftList
            }

            Platform.BaiDu -> {
                baiduList.forEach { listItem ->
                    if (listItem is VoiceState) {
                        listItem.enabled =
                            listItem.voice?.voice?.voiceType == item.voice?.voice?.voiceType
                        if (listItem.enabled) {
                            selectedItem = listItem
                        }
                    }
                }
                baiduResult.value = baiduList
            }

            Platform.VolcEngine -> {
                volcList.forEach { listItem ->
                    if (listItem is VoiceState) {
                        listItem.enabled =
                            listItem.voice?.voice?.voiceType == item.voice?.voice?.voiceType
                        if (listItem.enabled) {
                            selectedItem = listItem
                        }
                    }
                }
                volcResult.value = volcList
            }

            Platform.Tencent -> {
                tencentList.forEach { listItem ->
                    if (listItem is VoiceState) {
                        listItem.enabled =
                            listItem.voice?.voice?.voiceType == item.voice?.voice?.voiceType
                        if (listItem.enabled) {
                            selectedItem = listItem
                        }
                    }
                }
                tencentResult.value = tencentList
            }

            else -> {

            }
        }
    }

    /**
     * Reloads only when the VolcEngine list is empty, as after a fetch that returned nothing;
     * otherwise it returns without touching the current platform.
     */
    fun recheckEntity() {
        Logger2.error("recheckEntity 1111")
        if (volcList.isNotEmpty()) {
            Logger2.error("recheckEntity 222")
            return
        }
        Logger2.error("recheckEntity 3333")
        loadVoices(0)
    }

    /**
     * Index 2, for example, clears all loading flags, sets platform to BaiDu and raises
     * baiduLoading before it reuses or fetches the BaiDu list. An index at or above the list size
     * returns with nothing changed; a negative index clears the flags and launches a coroutine
     * that matches no branch.
     */
    fun loadVoices(index: Int) {
        if (index >= platformNames.size) {
            return
        }
        microsoftLoading.value = false
        volcLoading.value = false
        baiduLoading.value = false
        tencentLoading.value = false
        viewModelScope.launch {
            when (index) {
                0 -> {
                    platform = Platform.VolcEngine
                    volcLoading.value = true

                    // A reused list keeps its earlier ticks, so selectedItem goes to the last
                    // enabled entry; if none is enabled the previous selection stays.
                    if (volcList.isNotEmpty()) {
                        volcResult.value = volcList
                        volcList.forEach {
                            if (it is VoiceState && it.enabled) {
                                selectedItem = it
                            }
                        }
                        return@launch
                    }

                    // Only the first fetched voice is enabled here; the rest keep whatever enabled
                    // value a new VoiceState has.
                    var first = false
                    MachineManager.fetchByPlatform(Platform.VolcEngine).forEach {
                        val state = VoiceState()
                        if (!first) {
                            first = true
                            state.enabled = true
                        }
                        state.name = it.searchKeyword
                        state.voice = it
                        volcList.add(state)
                    }
                    // An empty fetch leaves the list empty and selectedItem null, so the next call
                    // for this index fetches again and synthesize has no voice to use.
                    selectedItem = volcList.getOrNull(0) as? VoiceState
                    volcResult.value = volcList
                }

                1 -> {
                    platform = Platform.Microsoft
                    microsoftLoading.value = true

                    if (microsoftList.isNotEmpty()) {
                        microsoftResult.value = microsoftList
                        microsoftList.forEach {
                            if (it is VoiceState && it.enabled) {
                                selectedItem = it
                            }
                        }
                        return@launch
                    }

                    var first = false
                    MachineManager.fetchByPlatform(Platform.Microsoft).forEach {
                        val state = VoiceState()
                        if (!first) {
                            first = true
                            state.enabled = true
                        }
                        state.name = it.searchKeyword
                        state.voice = it
                        microsoftList.add(state)
                    }
                    // A fresh list selects its first entry, the one shown ticked.
                    selectedItem = microsoftList.getOrNull(0) as? VoiceState

                    microsoftResult.value = microsoftList
                }

                2 -> {
                    platform = Platform.BaiDu
                    baiduLoading.value = true

                    if (baiduList.isNotEmpty()) {
                        baiduResult.value = baiduList
                        baiduList.forEach {
                            if (it is VoiceState && it.enabled) {
                                selectedItem = it
                            }
                        }
                        return@launch
                    }

                    var first = false
                    MachineManager.fetchByPlatform(Platform.BaiDu).forEach {
                        val state = VoiceState()
                        if (!first) {
                            first = true
                            state.enabled = true
                        }
                        state.name = it.searchKeyword
                        state.voice = it
                        baiduList.add(state)
                    }
                    selectedItem = baiduList.getOrNull(0) as? VoiceState
                    baiduResult.value = baiduList
                }

                3 -> {
                    platform = Platform.Tencent
                    tencentLoading.value = true

                    if (tencentList.isNotEmpty()) {
                        tencentResult.value = tencentList
                        tencentList.forEach {
                            if (it is VoiceState && it.enabled) {
                                selectedItem = it
                            }
                        }
                        return@launch
                    }

                    var first = false
                    MachineManager.fetchByPlatform(Platform.Tencent).forEach {
                        val state = VoiceState()
                        if (!first) {
                            first = true
                            state.enabled = true
                        }
                        state.name = it.searchKeyword
                        state.voice = it
                        tencentList.add(state)
                    }
                    selectedItem = tencentList.getOrNull(0) as? VoiceState
                    tencentResult.value = tencentList
                }
            }
        }
    }

    /**
     * Positions 0 to 6 pick the title; any other value is still stored as the speed but leaves the
     * title as it was. Position 3 uses the same string as the initial title.
     */
    fun setSpeed(seekBarSpeed: Int) {
        speed = seekBarSpeed
        when (seekBarSpeed) {
            0 -> title.value = getResString(ResourceIdsPrimary.M0)
            1 -> title.value = getResString(ResourceIdsPrimary.L0)
            2 -> title.value = getResString(ResourceIdsPrimary.K0)
            3 -> title.value = getResString(ResourceIdsPrimary.J0)
            4 -> title.value = getResString(ResourceIdsPrimary.G0)
            5 -> title.value = getResString(ResourceIdsPrimary.H0)
            6 -> title.value = getResString(ResourceIdsPrimary.I0)
        }
    }

    /**
     * The save flag chooses between trial playback and saving: on a cache hit, false only plays
     * the file and true also marks the entry saved; on a miss the flag is passed on to the
     * synthesis request.
     */
    fun synthesize(save: Boolean) {

        val content = searchText.value
        // Null and empty text both stop here with a message before any coroutine starts; text made
        // only of spaces passes.
        if (content.isNullOrEmpty()) {
            showMessage(ResourceIdsPrimary.O0)
            return
        }
        viewModelScope.launch {

            val voice = selectedItem?.voice?.voice
            // The lookup key is text, speed, platform code, voice type and skill, each falling
            // back to an empty string or the INVALID code when no voice is selected.
            val cache = AudioCacheRepository.findCache(
                searchText.value ?: "",
                speed,
                voice?.platformType ?: Platform.INVALID.code,
                voice?.voiceType ?: "",
                selectedItem?.voice?.skillFilter ?: ""
            )
            Logger2.error(
                "cache info content:${searchText.value ?: ""}" +
                        "seekBarSpeed:$speed" +
                        " platform:${voice?.platformType ?: Platform.INVALID.code}" +
                        "voiceType: ${voice?.voiceType ?: ""}" +
                        "skill: ${selectedItem?.voice?.skillFilter ?: ""}"
            )

            if (cache == null) {
                Logger2.error("cache miss")

                // No cached audio: synthesize on the voice's platform
                selectedItem?.voice?.voice?.let {
                    // The platform comes from the voice's own platformType, not from the platform
                    // field, so a voice chosen earlier keeps its platform. When selectedItem or
                    // its voice is null this call is skipped and no audio plays.
                    MachineManager.speakOnPlatform(
                        searchText.value ?: "",
                        Platform.fromValue(it.platformType),
                        TtsEngine.CacheRequestBuilder().apply {
                            voiceType = it.voiceType
                            this.save = save
                            bitRate = it.supportBitRate
                            text = selectedItem?.voice?.searchKeyword ?: ""
                            this.speed = this@SynthesisVm.speed
                            this.skill = selectedItem?.voice?.skillFilter ?: ""
                        }
                    )
                }

                return@launch
            } else {

                // The File is used only for the log line's path, existence and size; playback
                // receives the uri string itself.
                val file = File(cache.uri)

                Logger2.error("cache: ${file.absolutePath}   play file: ${file.exists()} size:${file.length()}")
                if (!save) {
                    MachineManager.playTrialListening(filePath = cache.uri)
                    return@launch
                }
                // Saving writes the entry back and marks it saved, then plays it. Its time is its
                // key, so the entry keeps it and the history lists it once.
                AudioCacheRepository.insertAll(arrayListOf(cache))
                // copy keeps every other field, including uri, so the file played next is the same
                // one that was just found.
                val saved = cache.copy(save = true)
                AudioCacheRepository.update(saved)
                MachineManager.playTrialListening(filePath = saved.uri)
            }
        }
    }
}
