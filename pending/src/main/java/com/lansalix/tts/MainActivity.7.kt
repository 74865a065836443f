package com.lansalix.tts

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.weldadex.tts.base.CBaseActivity
import com.weldadex.tts.rule.data.VoiceRuleInfo
import com.google.android.material.tabs.TabLayout
import app.binding.ActivityMainBinding
import app.binding.ItemTabBinding
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import util.JsonHelper
import util.Logger2
import app.voice.VoiceRuleManager
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayList

class MainActivity : CBaseActivity() {

    /**
     * 主页面 Tab 入口定义
     *
     * 数据结构
     * |——— [Fragment]
     * |——— [String]
     * `━━━ [Drawable]
     */
    private class TabItem(
        val fragment: Fragment,
        val title: String,
        val icon: Drawable
    )

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /** 主页面 Tab 集合 */
    private val pages: ArrayList<TabItem> = ArrayList()

    /** Tab 视图项 View 缓存对象池 */
    private val pageRefs = SparseArray<ItemTabBinding>()

    /** Tab 页面适配器 */
    private val pagerAdapter: MainPagerAdapter =
        MainPagerAdapter(supportFragmentManager, pages, lifecycle)

    /** 上次点击返回键时间戳 */
    private var lastBackPressTime: Long = 0L

    /** 允许退出的点击间隔时间 */
    private val backPressIntervalMs: Long

    private fun importRuleFile(intent: Intent?) {
        // Rule files are imported only after the user has accepted the privacy agreement. A
        // missing intent or data URI returns quietly with no message.
        if (!PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false) || intent == null
            || intent.data == null
        ) return
        Logger2.error("optTxt :${intent.type}")
        // Only this MIME type is imported. Any other shared type is ignored.
        if (intent.type == "application/frogtts" && intent.data != null) {
            val currentUri = intent.data!!
            /**
             * 获取文件句柄
             */
            val pfd = try {
                contentResolver.openFileDescriptor(currentUri, "r")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return
            }
            val fileDescriptor: FileDescriptor? = pfd?.fileDescriptor
            fileDescriptor ?: return

            try {
                /**
                 * 读取文件句柄中的内容
                 */
                val fis = FileInputStream(fileDescriptor)
                val fc = fis.channel
                // Maps the whole file, from offset 0 to the channel's size, as one read-only
                // buffer.
                val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                // Decoded with the platform default charset, so the file's bytes must be in that
                // encoding to parse as JSON.
                val jsonStr = Charset.defaultCharset().decode(bb).toString()
                Logger2.error("opt jsonStr: $jsonStr")
                val ruleInfo: VoiceRuleInfo? =
                    JsonHelper.fromJson(jsonStr, VoiceRuleInfo::class.java)
                Logger2.error(ruleInfo.toString())
                fis.close()
                // A null parse result inserts nothing and shows no toast.
                if (ruleInfo != null) {
                    VoiceRuleManager.insertRule(ruleInfo)
                    showToast(R.string.rule_import_success)
                    Logger2.error("opt jsonStr: success")
                }
            } catch (ex: Exception) {
                // Any read, decode or insert failure is only logged. The user sees no message.
                Logger2.error(ex.toString())
            }
        }
    }

    private fun bindTab(tab: TabLayout.Tab) {
        val pos = tab.position
        val tabBinding = ItemTabBinding.inflate(layoutInflater, tab.view, false)
        tab.setCustomView(tabBinding.root)
        // The tab position indexes pages, so pages needs one entry per tab.
        tabBinding.tabTitle.text = pages[pos].title
        tabBinding.tabIcon.setImageDrawable(pages[pos].icon)
        pageRefs.put(pos, tabBinding)
    }

    private fun selectTab(tab: TabLayout.Tab) {
        val pos = tab.position
        // Needs bindTab to have run for this position first, or the lookup finds no binding.
        pageRefs[pos].tabIcon.isSelected = true
        pageRefs[pos].tabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected))
    }

    /**
     * 为已有的 Tab 绑定自定义视图，并监听选中状态切换页面
     */
    private fun setupTabViews() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                bindTab(tab)
                if (tab.isSelected) {
                    selectTab(tab)
                } else {
                    deselectTab(tab)
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                deselectTab(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                selectTab(tab)
                // Jumps without a scroll animation.
                binding.viewPager.setCurrentItem(tab.position, false)
            }
        })
    }

    private fun deselectTab(tab: TabLayout.Tab) {
        val pos = tab.position
        pageRefs[pos].tabIcon.isSelected = false
        pageRefs[pos].tabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal))
    }

    override fun onBackPressed() {
        val eventTime = System.currentTimeMillis()
        /**
         * 当前按下两次返回键的间隔时间超出允许范围的操作
         */
        if (eventTime - lastBackPressTime > backPressIntervalMs) {
            showToast(R.string.press_back_again_to_exit)
            lastBackPressTime = eventTime
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadTabs()
        setupTabs()
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 3
        // setupWithViewPager rebuilds the tabs from the pager, so custom tab views must be bound
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabViews()
        importRuleFile(intent)
    }
}
