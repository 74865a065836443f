/*
 * Supplies the home screen's state from VoiceRuleManager. refresh copies the default rule's
 * display name, joined voice names and active flag into LiveData, rebuilds the row list, and
 * starts an asynchronous marquee fetch. Activation changes go through
 * VoiceRuleManager.setRuleActive, and a hint message is shown when a change is refused. Nothing
 * loads at construction, so the fragment must call refresh.
 */
package com.weldadex.tts.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lansalix.tts.R
import com.weldadex.tts.base.CBaseViewModel
import com.weldadex.tts.home.api.HomeApi
import com.weldadex.tts.rule.data.VoiceRuleInfo
import datasource.HomeRepository
import kotlinx.coroutines.launch
import app.adapter.BindingItem
import model.AddItem
import model.ConfigItem
import model.MarqueeData
import model.MarqueeType
import app.network.ApiClient
import util.AppUtils
import util.Logger2
import app.voice.VoiceRuleManager

/**
 * 首页的ViewModel，管理语音方案列表与公告
 */
class HomeVm(application: Application) : CBaseViewModel(application) {

    /**
     * Each view model instance builds its own repository over a service created from HomeApi.
     */
    private val repository: HomeRepository = HomeRepository(ApiClient.createService(HomeApi::class.java))

    val voiceListData = MutableLiveData<List<BindingItem>>()
    val marqueeData = MutableLiveData<MarqueeData>()
    val voiceName = MutableLiveData("")
    val voiceNames = MutableLiveData("")
    val isActive = MutableLiveData(false)

    /**
     * Reused across refreshes: it is cleared, refilled and then posted, so voiceListData always
     * holds this same list instance.
     */
    private val items = ArrayList<BindingItem>()

    fun getCurrentRule(): VoiceRuleInfo {
        return VoiceRuleManager.defaultRule
    }

    fun refresh() {
        val info = VoiceRuleManager.defaultRule
        // LiveData.setValue must run on the main thread, so refresh may only be called from there.
        voiceName.setValue(info.defaultVoice.displayName)
        voiceNames.setValue(joinVoiceNames(info))
        isActive.setValue(info.active)

        reinitItems()
        initMarqueeInfo()
    }

    private fun reinitItems() {
        items.clear()
        // One ConfigItem per rule in ruleList order, then a single AddItem last; for example, two
        // rules give three entries.
        for (rule in VoiceRuleManager.ruleList) {
            items.add(ConfigItem().apply {
                title = rule.defaultVoice.displayName
                voiceNames = joinVoiceNames(rule)
                active = rule.active
                configId = rule.configUUID
            })
        }
        items.add(AddItem())
        voiceListData.setValue(items)
    }

    private fun initMarqueeInfo() {
        // The coroutine runs in viewModelScope on the main dispatcher and is cancelled when the
        // view model is cleared; any failure is logged and leaves marqueeData unchanged.
        viewModelScope.launch {
            try {
                Logger2.error("initMarqueeInfo start")
                val response = repository.fetchMarquee()
                val marqueeList = response.data
                // Only the first entry is used; a null or empty list keeps whatever marquee was
                // shown before.
                if (marqueeList == null || marqueeList.isEmpty()) {
                    return@launch
                }
                val marqueeBean = marqueeList[0]
                if (marqueeBean == null) {
                    return@launch
                }

                val marquee = MarqueeData()
                // Null fields become empty strings; empty content leaves the fragment's marquee
                // button hidden.
                marquee.content = marqueeBean.content ?: ""
                marquee.type = MarqueeType.fromType(marqueeBean.type)
                marquee.target = marqueeBean.target ?: ""
                marqueeData.setValue(marquee)
                Logger2.error("initMarqueeInfo end:" + AppUtils.toJson(marquee))
            } catch (e: Exception) {
                Logger2.error("initMarqueeInfo catch")
                e.printStackTrace()
            }
        }
    }

    /**
     * Example: a default voice named A with voiceList [B, C] gives "A/B/C"; an empty voiceList
     * gives just "A".
     */
    private fun joinVoiceNames(info: VoiceRuleInfo): String {
        val sb = StringBuilder()
        sb.append(info.defaultVoice.name)
        for (voiceInfo in info.voiceList) {
            sb.append("/")
            sb.append(voiceInfo.name)
        }
        return sb.toString()
    }

    fun setConfigActive(active: Boolean, configUUID: String) {
        // A false return means the manager refused the change, and only then is the hint shown.
        if (!VoiceRuleManager.setRuleActive(configUUID, active)) {
            showMessage(R.string.put_active_rule_hint)
        }
    }

    /**
     * 处理“启用”按钮点击
     * @param newActive 期望的新状态（是否启用）
     */
    fun onActiveChanged(newActive: Boolean) {
        // 开启时激活默认方案
        if (newActive) {
            // 尝试设置默认规则为激活状态
            VoiceRuleManager.setRuleActive(VoiceRuleManager.defaultRule.configUUID, true)
        } else {
            // 检查当前是否有任何激活的方案
            val rules = VoiceRuleManager.ruleList
            var hasActiveRule = false
            // Turning off deactivates nothing here; the loop only checks whether any rule is still
            // active.
            for (rule in rules) {
                if (rule.active) {
                    hasActiveRule = true
                }
            }

            // Example: with every rule inactive, the hint is shown and isActive is forced back to
            // true; if any rule is active, nothing changes.
            if (!hasActiveRule) {
                // 没有激活的方案，弹回开启状态并提示
                showMessage(R.string.put_active_rule_hint)
                isActive.setValue(true)
            }
        }
    }

    /**
     * Delegates to VoiceRuleManager and returns null for an unknown UUID, which shareConfig
     * handles with a toast.
     */
    fun findRule(configUUID: String): VoiceRuleInfo? {
        return VoiceRuleManager.getRule(configUUID)
    }
}
