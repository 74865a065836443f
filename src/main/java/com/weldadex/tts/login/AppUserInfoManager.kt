/*
 * Keeps the current user and their remaining letter quota in memory, in preferences and in two
 * LiveData streams for the UI. initUserInfo restores both from preferences, while saveUserInfo and
 * logout replace them. Quota lists from the server pass through saveRemainCountList, which posts
 * the list, stores it as JSON and starts a key check when letters remain and MachineManager has no
 * keys loaded. The key check and the quota fetch run on GlobalScope and only log or print their
 * exceptions. clientId is created once and then read back from preferences.
 */
package com.weldadex.tts.login

import androidx.lifecycle.MutableLiveData
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.machine.MachineManager
import com.weldadex.tts.pay.api.PayApi
import com.weldadex.tts.pay.api.RemainingTimesBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.ApiClient
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import repository.PayRepository
import util.AppUtils
import util.JsonHelper
import util.Logger2

object AppUserInfoManager {

    /**
     * Cache for clientId; empty means not yet loaded or generated.
     */
    private var userClientId = ""

    private val payRepository = PayRepository(
        ApiClient.createService(PayApi::class.java),
    )

    val userInfoLiveData = MutableLiveData(AppUserInfo.GUEST)
    /**
     * Null until a list is restored or saved, and again after logout; getTotalLetters treats null
     * as zero.
     */
    val remainCountLiveData = MutableLiveData<List<RemainingTimesBean>?>()

    /**
     * Fetches keys in the background and hands them to MachineManager; a null data field ends the
     * job without applying anything.
     */
    private fun launchCheckKey() {
        GlobalScope.launch {
            try {
                Logger2.info("checkKey start")
                val response = payRepository.checkKey()
                val entries = response.data ?: return@launch
                MachineManager.applyKeys(entries)
            } catch (e: Exception) {
                Logger2.info("checkKey error:$e")
            }
        }
    }

    /**
     * Every assignment is mirrored to userInfoLiveData with setValue, which LiveData only allows
     * on the main thread.
     */
    private var currentUser: AppUserInfo = AppUserInfo.GUEST
        set(value) {
            field = value
            userInfoLiveData.value = value
        }

    /**
     * Looks in memory first, then preferences, then the app's first install time in milliseconds,
     * then the current time; a newly made id is saved so later reads reuse it.
     */
    val clientId: String
        get() {
            if (userClientId.isEmpty()) {
                userClientId = PreferenceStore.getString(PreferenceKey.USER_CLIENT_ID, "") ?: ""
                if (userClientId.isEmpty()) {
                    try {
                        val packageInfo = TtsApp.getApp().packageManager.getPackageInfo(
                            TtsApp.getApp().packageName,
                            0,
                        )
                        userClientId = packageInfo.firstInstallTime.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (userClientId.isEmpty()) {
                        userClientId = System.currentTimeMillis().toString()
                    }
                    PreferenceStore.putString(PreferenceKey.USER_CLIENT_ID, userClientId)
                }
            }
            return userClientId
        }

    fun getToken(): String = currentUser.token

    /**
     * Sums letters across all entries; for entries with 30 and 70 letters this returns 100.
     */
    fun getTotalLetters(): Int {
        val entries = remainCountLiveData.value ?: return 0
        var total = 0
        entries.forEach {
            total += it.letters
        }
        return total
    }

    fun initUserInfo() {
        val json = PreferenceStore.getString(PreferenceKey.USER_INFO, "")
        currentUser = if (json.isNullOrBlank()) {
            AppUserInfo.GUEST
        } else {
            JsonHelper.fromJson(json, AppUserInfo::class.java) ?: AppUserInfo.GUEST
        }

        val monthlyJson = PreferenceStore.getString(PreferenceKey.TTS_REMAIN_COUNT, "")
        Logger2.info("isMonthlyMember: ${monthlyJson}")
        if (!monthlyJson.isNullOrBlank()) {
            val type = object : TypeToken<ArrayList<RemainingTimesBean>>() {}.type
            // Parses the JSON that saveRemainCountList stores back into a list.
            val entries = Gson().fromJson<List<RemainingTimesBean>>(monthlyJson, type)!!
            Logger2.info("isMonthlyMember post: ${AppUtils.toJson(entries)}")

            remainCountLiveData.postValue(entries)
            // Restoring any non-blank list also refreshes keys, whatever its letter total.
            launchCheckKey()
        }
    }

    fun isLoggedIn(): Boolean = currentUser.token.isNotEmpty()

    /**
     * Uses setValue through currentUser and directly, so it must be called on the main thread.
     */
    fun logout() {
        PreferenceStore.putString(PreferenceKey.USER_INFO, "")
        currentUser = AppUserInfo.GUEST
        PreferenceStore.putString(PreferenceKey.TTS_REMAIN_COUNT, "")
        remainCountLiveData.value = null
        MachineManager.resetMachines()
    }

    fun fetchRemainCount() {
        // Guests skip the request entirely.
        if (!currentUser.isGuest) {
            GlobalScope.launch {
                try {
                    val response = payRepository.fetchRemainingTimes()
                    // Code 1002 stores an empty list; codes other than 0 and 1002 leave the
                    // current list untouched.
                    if (response.code == 1002L) {
                        saveRemainCountList(emptyList())
                        return@launch
                    }
                    if (response.code == 0L) {
                        var total = 0
                        response.data.orEmpty().forEach {
                            total += it.letters
                        }
                        // A successful reply whose letters sum to zero is saved as an empty list
                        // rather than as its zero-letter entries.
                        if (total == 0) {
                            saveRemainCountList(emptyList())
                        } else {
                            response.data?.let {
                                saveRemainCountList(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun saveRemainCountList(list: List<RemainingTimesBean>) {
        // Called from background threads too, so the value is posted to the main thread.
        remainCountLiveData.postValue(list)
        // Because postValue is asynchronous, the stored JSON can be updated before the LiveData
        // value changes.
        PreferenceStore.putString(PreferenceKey.TTS_REMAIN_COUNT, AppUtils.toJson(list))
        Logger2.info("saveRemainCountList:${AppUtils.toJson(list)}")

        var total = 0
        list.forEach {
            total += it.letters
        }
        // Example: entries with 0 and 5 letters give a total of 5, so a key check starts unless
        // keys are already loaded.
        if (total > 0 && !MachineManager.isKeysLoaded()) {
            launchCheckKey()
        }
    }

    fun saveUserInfo(name: String, icon: String, token: String, inviteCode: String) {
        // Setting currentUser publishes the new user before its JSON is stored.
        currentUser = AppUserInfo(name, icon, token, inviteCode)
        PreferenceStore.putString(PreferenceKey.USER_INFO, AppUtils.toJson(currentUser))
        Logger2.info("saveUserInfo")
        // An empty token makes the user a guest, so no fetch or key check starts.
        if (!currentUser.isGuest) {
            GlobalScope.launch {
                fetchRemainCount()
                launchCheckKey()
            }
        }
    }
}
