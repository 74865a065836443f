/*
 * Application entry point. onCreate stores the instance in the companion so getApp,
 * getFileProviderAuthority and loadChannel can reach it from anywhere, then loads user info.
 * Analytics, crash reporting and a login event start only once the privacy preference is true.
 * loadChannel caches the channel it reads from manifest meta-data. Resources go through
 * DisplayScaleHelper with 414, the same value CBaseActivity uses.
 */
package com.weldadex.tts.app

import analytics.AnalyticsInit
import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import com.weldadex.tts.event.EventReporter
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.machine.MachineManager
import com.tencent.bugly.crashreport.CrashReport
import config.WeChatConfig
import display.DisplayScaleHelper
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import security.DebugGuard

class TtsApp : Application() {
    companion object {
        private lateinit var mApp: TtsApp
        private var channel: String = ""

        /**
         * mApp is lateinit, so calling this before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        fun getApp(): TtsApp {
            return mApp
        }

        fun getFileProviderAuthority(): String {
            return  getApp().packageName + ".fileprovider"
        }

         /**
          * A non-empty cached value returns at once. If the lookup throws, including when the
          * meta-data bundle is null, channel stays empty and the next call tries again. The
          * fallback applies only when the lookup succeeds but the key is missing or empty.
          */
         fun loadChannel(): String {
             if (channel.isNotEmpty())  return channel
             try{
                 val appInfo = getApp().packageManager.getApplicationInfo("com.weldadex.tts", PackageManager.GET_META_DATA)
                 val name = appInfo.metaData.getString("UMENG_CHANNEL")
                 channel = name ?: ""
                 Log.e("devlog", "channel = $channel")
                 if (TextUtils.isEmpty(channel)) {
                     channel = "mpyyzs"
                 }
             }catch (exception: Exception){
                 exception.printStackTrace()
             }
             return channel
         }
    }

    override fun onCreate() {
        super.onCreate()
        // This is set before anything else so getApp works for any code that onCreate reaches.
        mApp = this

        AppUserInfoManager.initUserInfo()
        // Until this preference is true, only user info and the debug guard start.
        if (PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)) {
            MachineManager.stopAll()
            AnalyticsInit.init(this, WeChatConfig.getAppId())
            // The time is written only while the stored value is 0, so the first recorded launch
            // keeps its timestamp.
            if (PreferenceStore.getLong(PreferenceKey.USER_FIRST_ENTER_TIME, 0L) == 0L)PreferenceStore.putLong(PreferenceKey.USER_FIRST_ENTER_TIME, System.currentTimeMillis())
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
            EventReporter.postEvent("Login", AppUserInfoManager.clientId)
        }
        DebugGuard.startGuard(applicationContext)
    }
    override fun getResources(): Resources  = DisplayScaleHelper.adaptResources(super.getResources(), 414)
}
