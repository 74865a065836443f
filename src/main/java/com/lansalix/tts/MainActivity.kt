/*
 * Hosts the app's three main pages in a ViewPager with a TabLayout, and at startup fills the voice
 * store with built-in voice lists and imports a voice rule file passed in by the launch intent.
 * onCreate fills pages first, attaches pagerAdapter (which reads pages), lets the TabLayout make
 * one tab per page, and then gives each tab a custom view. The bindings for those views are cached
 * in pageRefs by position so the select and deselect callbacks can restyle them later. Alongside
 * this, a lifecycleScope coroutine saves hard-coded VoiceEntity lists for four platforms, skipping
 * any platform that already has stored voices. Leaving the activity takes a second back press
 * within two seconds of the first.
 */
package com.lansalix.tts

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityMainBinding
import app.binding.ItemTabBinding
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import app.voice.VoiceRuleManager
import com.almefen.tts.room.voice.VoiceEntity
import com.almefen.tts.room.voice.VoiceRepository
import com.google.android.material.tabs.TabLayout
import com.weldadex.tts.base.CBaseActivity
import com.weldadex.tts.home.HomeFragment
import com.weldadex.tts.mine.MineFragment
import com.weldadex.tts.rule.data.VoiceRuleInfo
import com.weldadex.tts.synthesis.SynthesisFragment
import kotlinx.coroutines.launch
import platform.Platform
import util.JsonHelper
import util.Logger2
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.nio.channels.FileChannel
import java.nio.charset.Charset

// The startup tasks that seedDefaultVoices runs in order are the four voice seeders below: BaiDu,
// Microsoft, Tencent and VolcEngine.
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

    /**
     * Inflated on first read, which happens at setContentView in onCreate; every later read of
     * binding returns the same instance, so the tab layout and view pager used by all methods come
     * from the view tree that is actually shown.
     */
    private val binding: ActivityMainBinding by lazy {
        /**
         * No parent is given and attachToParent is false because the root is handed to
         * setContentView as the whole content view, not added to an existing container.
         */
        ActivityMainBinding.inflate(layoutInflater, null, false)
    }

    /** 主页面 Tab 集合 */
    private val pages: ArrayList<TabItem> = ArrayList()

    private val itemsByPosition = SparseArray<Any>()

    /** Tab 视图项 View 缓存对象池 */
    private val pageRefs = SparseArray<ItemTabBinding>()

    // Pager adapter that serves the fragments held in pages, the tabs setupTabs fills
    private val pagerAdapter = object : FragmentPagerAdapter(
        supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        // ViewPager compares this count with the one it saw last; if pages changes size after the
        // adapter is attached, notifyDataSetChanged must be called or ViewPager throws
        // IllegalStateException. setupTabs runs before the adapter is attached, so the first count
        // it sees is already 3.
        override fun getCount(): Int {
            return pages.size
        }

        // position must lie in 0 until pages.size; any other value throws
        // IndexOutOfBoundsException.
        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment
            // for that position yet; after the activity is recreated, the restored fragments are
            // reused for each position, and the instances newly built by setupTabs are not
            // returned by this method at all.
            return pages[position].fragment
        }
    }

    /** 上次点击返回键时间戳 */
    private var lastBackPressTime: Long = 0L

    /** 允许退出的点击间隔时间 */
    private val backPressIntervalMs: Long = 2_000L

    var hasTranslate = false

    /** 비동기 초기화: 순서대로 실행하고 첫 실패에서 멈춤 */
    private fun seedDefaultVoices() {
        // lifecycleScope runs on Dispatchers.Main.immediate, so the block starts at once inside
        // onCreate and keeps running until its first suspension; it is cancelled when the activity
        // is destroyed, and the resulting CancellationException is also caught below, so the
        // remaining seeders are simply not run.
        lifecycleScope.launch {
            // One try wraps all four calls, so an exception in one seeder skips the ones after it.
            // Each seeder first checks whether its platform already has voices, so the next
            // onCreate resumes at the failed step: if the Microsoft seeder throws, the next launch
            // skips BaiDu (already stored) and tries Microsoft, Tencent and VolcEngine again.
            try {
                // Runs first; if BaiDu voices are already stored it returns after one lookup and
                // control moves straight on to the Microsoft seeder.
                seedBaiduVoices()
                seedMicrosoftVoices()
                seedTencentVoices()
                // Reached only when the three earlier seeders returned without throwing, whether
                // they saved their lists or returned early after finding stored voices.
                seedVolcEngineVoices()
            } catch (ignored: Exception) {
                // 실패 무시
            }
        }
    }

    /** 탭 설정 */
    private fun setupTabs() {
        // Clearing first keeps a repeated call from appending a second set of three tabs; the
        // order of the adds below is the tab order, and the list index is the position used by
        // getItem, bindTab, selectTab and deselectTab.
        pages.clear()
        // Position 0. The !! turns a null drawable from ContextCompat.getDrawable into a
        // NullPointerException during onCreate, before any tab is shown.
        pages.add(TabItem(
            HomeFragment.newInstance(),
            getString(R.string.tab_home),
            ContextCompat.getDrawable(baseContext, R.drawable.ic_tab_home)!!,
        ))
        // Position 1; its title and icon are read back by bindTab through pages[1].
        pages.add(TabItem(
            SynthesisFragment.newInstance(),
            getString(R.string.tab_synthesis),
            ContextCompat.getDrawable(baseContext, R.drawable.ic_tab_synthesis)!!,
        ))
        // Position 2, the last page. With offscreenPageLimit set to 3 in onCreate, every page
        // stays attached even if a fourth page is added here, because no page would then be more
        // than 3 positions from the current one.
        pages.add(TabItem(
            MineFragment.newInstance(),
            getString(R.string.tab_mine),
            ContextCompat.getDrawable(baseContext, R.drawable.ic_tab_mine)!!,
        ))
    }

    /**
     * Reads the file behind the intent's content URI as JSON, parses it into a VoiceRuleInfo and
     * stores it through VoiceRuleManager, showing a success toast. onCreate calls it once with the
     * launch intent after the UI is built. Every failure path ends quietly: it returns or logs,
     * and no error toast is shown.
     */
    private fun importRuleFile(intent: Intent?) {
        // The preference defaults to false, so when no answer has been stored yet the import is
        // skipped the same way as when the user has not agreed; a null intent or an intent with no
        // data also returns here.
        if (!PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false) || intent == null
            || intent.data == null
        ) return
        // Logs the MIME type for every intent that carries data, whether or not it matches the
        // type tested below; a null type prints as "null".
        Logger2.error("optTxt :${intent.type}")
        // Exact, case-sensitive string comparison; an intent with a null type or any other type
        // falls through and the method ends without reading anything.
        if (intent.type == "application/frogtts" && intent.data != null) {
            // The !! cannot throw here, because the data was checked for null both in the guard
            // above and in this if condition.
            val currentUri = intent.data!!
            /**
             * 获取文件句柄
             */
            val pfd = try {
                // Opens the URI read-only through the content resolver; some providers return null
                // instead of throwing, and that case is handled by the null checks below.
                contentResolver.openFileDescriptor(currentUri, "r")
            } catch (e: FileNotFoundException) {
                // A missing or unreadable file is reported only as a printed stack trace; the user
                // gets no toast.
                e.printStackTrace()
                // Returns from importRuleFile itself, not just from the try expression, so nothing
                // after this point runs when the file cannot be opened.
                return
            }
            // pfd is null when the provider returned no descriptor; the safe call then makes
            // fileDescriptor null as well.
            val fileDescriptor: FileDescriptor? = pfd?.fileDescriptor
            // Ends the import quietly when there is no descriptor to read from.
            fileDescriptor ?: return

            // The try covers reading, decoding, parsing and inserting, so a failure in any of
            // these steps is only logged and the success toast is never shown.
            try {
                /**
                 * 读取文件句柄中的内容
                 */
                val fis = FileInputStream(fileDescriptor)
                // The channel shares the descriptor's file, so fc.size() below is the full length
                // of the shared file.
                val fc = fis.channel
                // Maps the whole file from offset 0 to its current size as a read-only buffer; an
                // empty file gives an empty buffer and so an empty JSON string, and a file longer
                // than Integer.MAX_VALUE bytes makes map throw IllegalArgumentException, which the
                // catch below logs.
                val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                // On Android the default charset is UTF-8; Charset.decode replaces malformed byte
                // sequences with U+FFFD instead of throwing, so a file with bad bytes still
                // reaches the JSON parser, just with replacement characters.
                val jsonStr = Charset.defaultCharset().decode(bb).toString()
                // Logs the full decoded text at error level, whatever its size.
                Logger2.error("opt jsonStr: $jsonStr")
                // Declared nullable so the result of JsonHelper.fromJson is checked before use
                // below.
                val ruleInfo: VoiceRuleInfo? =
                    JsonHelper.fromJson(jsonStr, VoiceRuleInfo::class.java)
                // A null parse result is logged as the text "null".
                Logger2.error(ruleInfo.toString())
                // Closes the input stream once parsing is done; the mapped buffer is not used
                // after this line.
                fis.close()
                // A null parse result ends the import with no insert and no toast.
                if (ruleInfo != null) {
                    // If insertRule throws, the catch below logs the exception and the toast on
                    // the next line is skipped.
                    VoiceRuleManager.insertRule(ruleInfo)
                    // Shown only after insertRule has returned normally.
                    showToast(R.string.rule_import_success)
                    Logger2.error("opt jsonStr: success")
                }
            } catch (ex: Exception) {
                // Logs only the exception's toString, such as its class and message, without a
                // stack trace.
                Logger2.error(ex.toString())
            }
        }
    }

    /**
     * Replaces the default tab view with an ItemTabBinding that shows the page's title and icon,
     * and records the binding so selectTab and deselectTab can restyle it. It must run for a
     * position before either of those is called for that position.
     */
    private fun bindTab(tab: TabLayout.Tab) {
        // The tab's position is used both as the index into pages and as the key into pageRefs, so
        // the tabs must line up with pages; they do because setupWithViewPager builds them from
        // pagerAdapter, whose count is pages.size.
        val pos = tab.position
        // The tab view is passed as parent only so the layout params are resolved; attachToParent
        // is false because setCustomView on the next line attaches the root.
        val tabBinding = ItemTabBinding.inflate(layoutInflater, tab.view, false)
        tab.setCustomView(tabBinding.root)
        // Throws IndexOutOfBoundsException if the TabLayout holds more tabs than pages has
        // entries.
        tabBinding.tabTitle.text = pages[pos].title
        tabBinding.tabIcon.setImageDrawable(pages[pos].icon)
        // put replaces any binding already stored for this position, so binding the same position
        // again leaves only the newest views reachable from selectTab and deselectTab.
        pageRefs.put(pos, tabBinding)
    }

    /**
     * Gives the tab at this position its selected look: the icon view's selected state is set and
     * the title takes the selected text colour.
     */
    private fun selectTab(tab: TabLayout.Tab) {
        val pos = tab.position
        // SparseArray.get returns null for a position bindTab has not stored, and using that
        // result here throws NullPointerException, so bindTab must run first for the same
        // position.
        pageRefs[pos].tabIcon.isSelected = true
        // The colour is resolved through the activity context, so it follows the activity's theme
        // and configuration.
        pageRefs[pos].tabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected))
    }

    /**
     * 为已有的 Tab 绑定自定义视图，并监听选中状态切换页面
     */
    private fun setupTabViews() {
        // Read after setupWithViewPager in onCreate, so this equals pagerAdapter.getCount(), which
        // is 3 with the pages that setupTabs adds.
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            // getTabAt returns null for an index with no tab; such an index is skipped rather than
            // bound.
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                bindTab(tab)
                // Styles each tab from its current selection state, so that before any user input
                // exactly one tab, normally position 0 at first launch, shows the selected look.
                if (tab.isSelected) {
                    selectTab(tab)
                } else {
                    deselectTab(tab)
                }
            }
        }
        // Registered after the initial styling loop, so only later selection changes reach it; the
        // listener setupWithViewPager installed stays active alongside this one.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the tab that is already selected changes neither the page nor the styling.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // Restyles the tab that lost selection so that only one tab keeps the selected look.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The callback parameter is nullable in this listener's signature; a null tab is
                // ignored.
                if (tab == null) return
                deselectTab(tab)
            }

            // Restyles the newly selected tab and moves the pager to the matching page.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The callback parameter is nullable in this listener's signature; a null tab is
                // ignored.
                if (tab == null) return
                // Restyling uses the binding that bindTab stored for this position; a tab never
                // bound would throw at pageRefs[pos].
                selectTab(tab)
                // smoothScroll is false, so moving from position 0 to 2 jumps straight to the
                // target page instead of scrolling past page 1.
                binding.viewPager.setCurrentItem(tab.position, false)
            }
        })
    }

    /**
     * Reverts the tab at this position to the normal look: the icon view's selected state is
     * cleared and the title takes the normal text colour.
     */
    private fun deselectTab(tab: TabLayout.Tab) {
        val pos = tab.position
        // Has the same precondition as selectTab: bindTab must already have stored a binding for
        // this position, or the null result of pageRefs[pos] throws.
        pageRefs[pos].tabIcon.isSelected = false
        // Uses the normal-state colour so that, together with selectTab, each tab shows exactly
        // one of the two colours.
        pageRefs[pos].tabTitle.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal))
    }

    /**
     * Requires two presses within backPressIntervalMs to leave the screen. Example: a press at
     * time 10000 with lastBackPressTime 0 gives 10000 > 2000, so the toast shows and 10000 is
     * stored; a press at 11500 gives 1500, which is not > 2000, so the default back handling runs.
     * A gap of exactly 2000 also leaves the screen, because the comparison is strict.
     */
    override fun onBackPressed() {
        // Uses wall-clock time, so a change to the device clock between presses shifts the
        // measured gap; if the clock moves backwards, the difference is negative, which counts as
        // within the interval.
        val eventTime = System.currentTimeMillis()
        /**
         * 当前按下两次返回键的间隔时间超出允许范围的操作
         */
        if (eventTime - lastBackPressTime > backPressIntervalMs) {
            // Shown on the first press, and again whenever more than two seconds have passed since
            // the last recorded press.
            showToast(R.string.press_back_again_to_exit)
            // Only this branch updates the timestamp, so the two-second window is measured from
            // the press that showed the toast.
            lastBackPressTime = eventTime
        } else {
            // Hands the press to the default handling, which normally finishes the activity.
            super.onBackPressed()
        }
    }

    /**
     * Builds the screen in a fixed order: content view, background voice seeding, page list,
     * adapter, tabs, tab views, then rule import.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so the layout is inflated here.
        setContentView(binding.root)

        // Launched before the UI is set up; the coroutine body starts at once on the main thread,
        // so the first platform lookup begins here, and the rest of onCreate continues when that
        // lookup suspends.
        seedDefaultVoices()
        // Must come before the adapter is attached, because pagerAdapter reads pages for its count
        // and fragments.
        setupTabs()
        // Attaching the adapter makes ViewPager read getCount, which is now 3, and request the
        // fragment for the current position.
        binding.viewPager.adapter = pagerAdapter
        // With 3 pages, a limit of 3 keeps every page attached wherever the user is, since no page
        // is more than 2 positions from another.
        binding.viewPager.offscreenPageLimit = 3
        // Creates one tab per adapter page and keeps tab selection and pager position in step; the
        // adapter does not override getPageTitle, so the tab titles come from the custom views set
        // in setupTabViews.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Must follow setupWithViewPager, because the tabs it binds are created by that call.
        setupTabViews()
        // Runs last, so the import's toast appears over a fully built screen.
        importRuleFile(intent)
    }

    // Seeds the built-in BaiDu voices when none are stored yet.
    private suspend fun seedBaiduVoices() {
        // Suspends while the repository looks up the voices stored for this platform.
        val existing = VoiceRepository.getVoicesByPlatform(Platform.BaiDu)
        // Any stored BaiDu voice skips the whole list, so this list is never merged into a store
        // that already has some BaiDu voices, and repeated launches do not insert duplicates.
        if (existing.isNotEmpty()) return

        // Built only when no BaiDu voices are stored. The arguments are positional, so each value
        // lands in the VoiceEntity parameter at the same place in the constructor's order.
        val voices = listOf(
            VoiceEntity(0L, 30, "度逍遥-情感男声", 1, 0, "小说", "4003", "", "", "", "BaiDu/BaiDu_4003.mp3"),
            VoiceEntity(0L, 30, "度博文-专业男主播", 1, 0, "资讯", "4106", "", "", "", "BaiDu/BaiDu_4106.mp3"),
            VoiceEntity(0L, 30, "度小贤-电台男主播", 1, 0, "资讯", "4115", "", "", "", "BaiDu/BaiDu_4115.mp3"),
            VoiceEntity(0L, 30, "度常盈-电台女主播", 10, 0, "资讯", "5147", "", "", "", "BaiDu/BaiDu_5147.mp3"),
            VoiceEntity(0L, 30, "度小皮-萌娃童声", 1, 0, "资讯", "5976", "", "", "", "BaiDu/BaiDu_5976.mp3"),
            VoiceEntity(0L, 30, "度皮特-老外男声", 1, 1, "资讯", "5971", "", "", "", "BaiDu/BaiDu_5971.mp3"),
            VoiceEntity(0L, 30, "度阿肯-主播男声", 1, 0, "资讯", "4164", "", "", "", "BaiDu/BaiDu_4164.mp3"),
            VoiceEntity(0L, 30, "度有为-磁性男声", 1, 0, "资讯", "4176", "", "", "", "BaiDu/BaiDu_4176.mp3"),
            VoiceEntity(0L, 30, "度小新-播音女声", 10, 0, "资讯", "4259", "", "", "", "BaiDu/BaiDu_4259.mp3"),
            VoiceEntity(0L, 30, "度小鹿-甜美女声", 10, 0, "对话助手", "4119", "", "", "", "BaiDu/BaiDu_4119.mp3"),
            VoiceEntity(0L, 30, "度灵儿-清激女声", 10, 0, "对话助手", "4105", "", "", "", "BaiDu/BaiDu_4105.mp3"),
            VoiceEntity(0L, 30, "度小乔-活泼女声", 10, 0, "对话助手", "4117", "", "", "", "BaiDu/BaiDu_4117.mp3"),
            VoiceEntity(0L, 30, "度晴岚-甜美女声", 10, 0, "对话助手", "4288", "", "", "", "BaiDu/BaiDu_4288.mp3"),
            VoiceEntity(0L, 30, "度青川-温柔男声", 1, 0, "对话助手", "4192", "", "", "", "BaiDu/BaiDu_4192.mp3"),
            VoiceEntity(0L, 30, "度小雯-活力女主播", 10, 0, "资讯", "4100", "", "", "", "BaiDu/BaiDu_4100.mp3"),
            VoiceEntity(0L, 30, "度米朵-可爱女声", 10, 0, "对话助手", "4103", "", "", "", "BaiDu/BaiDu_4103.mp3"),
            VoiceEntity(0L, 30, "度姗姗-娱乐女声", 10, 0, "配音", "4144", "", "", "", "BaiDu/BaiDu_4144.mp3"),
            VoiceEntity(0L, 30, "度小贝-知识女主播", 10, 0, "资讯", "4278", "", "", "", "BaiDu/BaiDu_4278.mp3"),
            VoiceEntity(0L, 30, "度清风-配音男声", 1, 0, "配音", "4143", "", "", "", "BaiDu/BaiDu_4143.mp3"),
            VoiceEntity(0L, 30, "度小新-专业女主播", 10, 0, "资讯", "4140", "", "", "", "BaiDu/BaiDu_4140.mp3"),
            VoiceEntity(0L, 30, "度小彦-知识男主播", 1, 0, "资讯", "4129", "", "", "", "BaiDu/BaiDu_4129.mp3"),
            VoiceEntity(0L, 30, "度星河-广告男声", 1, 0, "配音", "4149", "", "", "", "BaiDu/BaiDu_4149.mp3"),
            VoiceEntity(0L, 30, "度小清-广告女声", 10, 0, "配音", "4254", "", "", "", "BaiDu/BaiDu_4254.mp3"),
            VoiceEntity(0L, 30, "度博文-综艺男声", 1, 0, "配音", "4206", "", "", "", "BaiDu/BaiDu_4206.mp3"),
            VoiceEntity(0L, 30, "度云朵-可爱童声", 1, 0, "配音", "4147", "", "", "", "BaiDu/BaiDu_4147.mp3"),
            VoiceEntity(0L, 30, "度婉婉-甜美女声", 10, 0, "配音", "4141", "", "", "", "BaiDu/BaiDu_4141.mp3"),
            VoiceEntity(0L, 30, "南方-电台女主播", 10, 0, "资讯", "4226", "", "", "", "BaiDu/BaiDu_4226.mp3"),
            VoiceEntity(0L, 30, "度悠然-旁白男声", 1, 0, "小说", "6205", "", "", "", "BaiDu/BaiDu_6205.mp3"),
            VoiceEntity(0L, 30, "度云萱-旁白女声", 10, 0, "小说", "6221", "", "", "", "BaiDu/BaiDu_6221.mp3"),
            VoiceEntity(0L, 30, "度清豪-逍遥侠客", 1, 0, "小说", "6546", "", "", "", "BaiDu/BaiDu_6546.mp3"),
            VoiceEntity(0L, 30, "度清柔-温柔男神", 1, 0, "小说", "6602", "", "", "", "BaiDu/BaiDu_6602.mp3"),
            VoiceEntity(0L, 30, "度雨楠-元气少女", 10, 0, "小说", "6562", "", "", "", "BaiDu/BaiDu_6562.mp3"),
            VoiceEntity(0L, 30, "度雨萌-邻家女孩", 10, 0, "小说", "6543", "", "", "", "BaiDu/BaiDu_6543.mp3"),
            VoiceEntity(0L, 30, "度书古-情感男声", 1, 0, "小说", "6747", "", "", "", "BaiDu/BaiDu_6747.mp3"),
            VoiceEntity(0L, 30, "度书严-沉稳男声", 1, 0, "小说", "6748", "", "", "", "BaiDu/BaiDu_6748.mp3"),
            VoiceEntity(0L, 30, "度书道-沉稳男声", 1, 0, "小说", "6746", "", "", "", "BaiDu/BaiDu_6746.mp3"),
            VoiceEntity(0L, 30, "度书宁-亲和女声", 10, 0, "小说", "6644", "", "", "", "BaiDu/BaiDu_6644.mp3"),
            VoiceEntity(0L, 30, "度小夏-甜美女声", 10, 0, "小说", "4148", "", "", "", "BaiDu/BaiDu_4148.mp3"),
            VoiceEntity(0L, 30, "西贝-脱口秀女声", 10, 0, "配音", "4277", "", "", "", "BaiDu/BaiDu_4277.mp3"),
            VoiceEntity(0L, 30, "阿龙-说书男声", 1, 0, "配音", "4114", "", "", "", "BaiDu/BaiDu_4114.mp3"),
            VoiceEntity(0L, 30, "度泽言-温暖男声", 1, 0, "超拟人单情感", "4179", "", "24000", "", "BaiDu/BaiDu_4179.mp3"),
            VoiceEntity(0L, 30, "度禧禧-阳光女声", 10, 0, "超拟人单情感", "4146", "", "24000", "", "BaiDu/BaiDu_4146.mp3"),
            VoiceEntity(0L, 30, "度小柔-温柔女声", 10, 0, "超拟人单情感", "6567", "", "24000", "", "BaiDu/BaiDu_6567.mp3"),
            VoiceEntity(0L, 30, "度言浩-年轻男声", 1, 0, "超拟人单情感", "4156", "", "24000", "", "BaiDu/BaiDu_4156.mp3"),
            VoiceEntity(0L, 30, "度涵竹-开朗女声", 10, 0, "超拟人多情感", "4189", "", "24000", "", "BaiDu/BaiDu_4189.mp3"),
            VoiceEntity(0L, 30, "度嫣然-活泼女声", 10, 0, "超拟人多情感", "4194", "", "24000", "", "BaiDu/BaiDu_4194.mp3"),
            VoiceEntity(0L, 30, "度泽言-开朗男声", 1, 0, "超拟人多情感", "4193", "", "24000", "", "BaiDu/BaiDu_4193.mp3"),
            VoiceEntity(0L, 30, "度怀安-磁性男声", 1, 0, "超拟人多情感", "4195", "", "24000", "", "BaiDu/BaiDu_4195.mp3"),
            VoiceEntity(0L, 30, "度清影-甜美女声", 10, 0, "超拟人多情感", "4196", "", "24000", "", "BaiDu/BaiDu_4196.mp3"),
            VoiceEntity(0L, 30, "度沁遥-知性女声", 10, 0, "超拟人多情感", "4197", "", "24000", "", "BaiDu/BaiDu_4197.mp3"),
            VoiceEntity(0L, 30, "度小粤-粤语女声", 10, 0, "方言", "20100", "", "24000", "", "BaiDu/BaiDu_20100.mp3"),
            VoiceEntity(0L, 30, "度晓芸-粤语女声", 10, 0, "方言", "20101", "", "24000", "", "BaiDu/BaiDu_20101.mp3"),
            VoiceEntity(0L, 30, "四川小哥-四川男声", 1, 0, "方言", "4257", "", "24000", "", "BaiDu/BaiDu_4257.mp3"),
            VoiceEntity(0L, 30, "度阿闽-闽南男声", 1, 0, "方言", "4132", "", "24000", "", "BaiDu/BaiDu_4132.mp3"),
            VoiceEntity(0L, 30, "度小蓉-四川女声", 10, 0, "方言", "4139", "", "24000", "", "BaiDu/BaiDu_4139.mp3"),
            VoiceEntity(0L, 30, "台媒女声-台湾女声", 10, 0, "方言", "5977", "", "24000", "", "BaiDu/BaiDu_5977.mp3"),
            VoiceEntity(0L, 30, "度小台-台湾女声", 10, 0, "方言", "4007", "", "24000", "", "BaiDu/BaiDu_4007.mp3"),
            VoiceEntity(0L, 30, "度湘玉-陕西女声", 10, 0, "方言", "4150", "", "24000", "", "BaiDu/BaiDu_4150.mp3"),
            VoiceEntity(0L, 30, "度阿锦-东北女声", 10, 0, "方言", "4134", "", "24000", "", "BaiDu/BaiDu_4134.mp3"),
            VoiceEntity(0L, 30, "度筱林-天津女声", 10, 0, "方言", "4172", "", "24000", "", "BaiDu/BaiDu_4172.mp3"),
            VoiceEntity(0L, 30, "度阿花-上海女声", 10, 0, "方言", "5980", "", "24000", "", "BaiDu/BaiDu_5980.mp3"),
            VoiceEntity(0L, 30, "度老崔-北京男声", 1, 0, "方言", "4154", "", "24000", "", "BaiDu/BaiDu_4154.mp3"),
        )

        // Saves the whole list in one call once the emptiness check above has passed; if this
        // throws, the later seeders are skipped for this launch and this list is tried again on
        // the next onCreate.
        VoiceRepository.saveVoices(voices)
    }

    // Seeds the default Microsoft voices when none are stored yet, then saves the full set.
    private suspend fun seedMicrosoftVoices() {
        // Same lookup as the BaiDu seeder, but for the Microsoft platform value.
        val microsoftVoices = VoiceRepository.getVoicesByPlatform(Platform.Microsoft)
        // Any stored Microsoft voice means the list below is neither built nor saved.
        if (microsoftVoices.isNotEmpty()) {
            return
        }
        // mutableListOf with apply keeps the voices in the order they are added below; each entry
        // uses named arguments, so the argument order inside an entry does not matter.
        val defaultVoices = mutableListOf<VoiceEntity>().apply {
            //men 云希 zh-CN-YunxiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云希",
                    sex = 1,
                    language = 0,
                    accent = "男,活泼,阳光",
                    voiceName = "zh-CN-YunxiNeural",
                    dStyle = "angry,assistant,chat,cheerful,depressed,disgruntled,embarrassed,fearful,narration-relaxed,newscast,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunxiNeural.wav"
                )
            )
            //men 云健 zh-CN-YunjianNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云健",
                    sex = 1,
                    language = 0,
                    accent = "男,低沉",
                    voiceName = "zh-CN-YunjianNeural",
                    dStyle = "angry,cheerful,depressed,disgruntled,documentary-narration,narration-relaxed,sad,serious,sports-commentary,sports-commentary-excited",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunjianNeural.wav"
                )
            )
            //女 晓辰(多语言) zh-CN-XiaochenMultilingualNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓辰(多语言)",
                    sex = 10,
                    language = 0,
                    accent = "女,友好",
                    voiceName = "zh-CN-XiaochenMultilingualNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaochenMultilingualNeural.wav"
                )
            )
            //女 晓宇(多语言) zh-CN-XiaoyuMultilingualNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓宇(多语言)",
                    sex = 10,
                    language = 0,
                    accent = "女,低沉",
                    voiceName = "zh-CN-XiaoyuMultilingualNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyuMultilingualNeural.wav"
                )
            )
            //men 云野 zh-CN-YunyeNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云野",
                    sex = 1,
                    language = 0,
                    accent = "男,随意",
                    voiceName = "zh-CN-YunyeNeural",
                    dStyle = "angry,calm,cheerful,disgruntled,embarrassed,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunyeNeural.wav"
                )
            )
            //nv 晓伊 zh-CN-XiaoyiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓伊",
                    sex = 10,
                    language = 0,
                    accent = "女,明亮",
                    voiceName = "zh-CN-XiaoyiNeural",
                    dStyle = "affectionate,angry,cheerful,disgruntled,embarrassed,fearful,gentle,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyiNeural.wav"
                )
            )
            //men 云扬 zh-CN-YunyangNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云扬",
                    sex = 1,
                    language = 0,
                    accent = "男,正式,资讯",
                    voiceName = "zh-CN-YunyangNeural",
                    dStyle = "customerservice,narration-professional,newscast-casual",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunyangNeural.wav"
                )
            )
            //女 晓涵 zh-CN-XiaohanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓涵",
                    sex = 10,
                    language = 0,
                    accent = "女,温柔,有声书",
                    voiceName = "zh-CN-XiaohanNeural",
                    dStyle = "affectionate,angry,calm,cheerful,disgruntled,embarrassed,fearful,gentle,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaohanNeural.wav"
                )
            )
            //女 晓梦 zh-CN-XiaomengNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓梦",
                    sex = 10,
                    language = 0,
                    accent = "女,温柔,资讯",
                    voiceName = "zh-CN-XiaomengNeural",
                    dStyle = "chat",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaomengNeural.wav"
                )
            )
            //女 晓墨 zh-CN-XiaomoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓墨",
                    sex = 10,
                    language = 0,
                    accent = "女,低沉,有声书",
                    voiceName = "zh-CN-XiaomoNeural",
                    dStyle = "affectionate,angry,calm,cheerful,depressed,disgruntled,embarrassed,envious,fearful,gentle,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaomoNeural.wav"
                )
            )
            //女 晓秋 zh-CN-XiaoqiuNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓秋",
                    sex = 10,
                    language = 0,
                    accent = "女,平静,有声书",
                    voiceName = "zh-CN-XiaoqiuNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoqiuNeural.wav"
                )
            )
            //女 晓柔 zh-CN-XiaorouNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓柔",
                    sex = 10,
                    language = 0,
                    accent = "女,愉悦,聊天",
                    voiceName = "zh-CN-XiaorouNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaorouNeural.wav"
                )
            )
            //女 晓睿 zh-CN-XiaoruiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓睿",
                    sex = 10,
                    language = 0,
                    accent = "女,自信,有声书",
                    voiceName = "zh-CN-XiaoruiNeural",
                    dStyle = "angry,calm,fearful,sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoruiNeural.wav"
                )
            )
            //女 晓双 zh-CN-XiaoshuangNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓双",
                    sex = 10,
                    language = 0,
                    accent = "女,清脆,可爱",
                    voiceName = "zh-CN-XiaoshuangNeural",
                    dStyle = "chat",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoshuangNeural.wav"
                )
            )
            //女 晓颜 zh-CN-XiaoyanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓颜",
                    sex = 10,
                    language = 0,
                    accent = "女,温暖,助理",
                    voiceName = "zh-CN-XiaoyanNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyanNeural.wav"
                )
            )
            //女 晓悠 zh-CN-XiaoyouNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓悠",
                    sex = 10,
                    language = 0,
                    accent = "女,清脆,有声书",
                    voiceName = "zh-CN-XiaoyouNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoyouNeural.wav"
                )
            )
            //女 晓甄 zh-CN-XiaozhenNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓甄",
                    sex = 10,
                    language = 0,
                    accent = "女,平静,聊天",
                    voiceName = "zh-CN-XiaozhenNeural",
                    dStyle = "angry,cheerful,disgruntled,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaozhenNeural.wav"
                )
            )
            //men 云枫 zh-CN-YunfengNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云枫",
                    sex = 1,
                    language = 0,
                    accent = "男,自信,有声书",
                    voiceName = "zh-CN-YunfengNeural",
                    dStyle = "angry,cheerful,depressed,disgruntled,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunfengNeural.wav"
                )
            )
            //men 云皓 zh-CN-YunhaoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云皓",
                    sex = 1,
                    language = 0,
                    accent = "男,温暖,广告",
                    voiceName = "zh-CN-YunhaoNeural",
                    dStyle = "advertisement-upbeat",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunhaoNeural.wav"
                )
            )
            //men 云杰 zh-CN-YunjieNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云杰",
                    sex = 1,
                    language = 0,
                    accent = "男,随意,聊天",
                    voiceName = "zh-CN-YunjieNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunjieNeural.wav"
                )
            )
            //men 云夏 zh-CN-YunxiaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云夏",
                    sex = 1,
                    language = 0,
                    accent = "男,愉悦,有声书",
                    voiceName = "zh-CN-YunxiaNeural",
                    dStyle = "angry,calm,cheerful,fearful,sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunxiaNeural.wav"
                )
            )
            //men 云泽 zh-CN-YunzeNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云泽",
                    sex = 1,
                    language = 0,
                    accent = "男,低沉,纪录片",
                    voiceName = "zh-CN-YunzeNeural",
                    dStyle = "angry,calm,cheerful,depressed,disgruntled,documentary-narration,fearful,sad,serious",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_YunzeNeural.wav"
                )
            )
            //女 晓晓(方言) zh-CN-XiaoxiaoDialectsNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓晓(方言)",
                    sex = 10,
                    language = 0,
                    accent = "女,方言",
                    voiceName = "zh-CN-XiaoxiaoDialectsNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "zh-CN-shaanxi,zh-CN-sichuan,zh-CN-shanxi,zh-CN-anhui,zh-CN-hunan,zh-CN-gansu,zh-CN-shandong,zh-CN-henan,zh-CN-liaoning,zh-TW,nan-CN,yue-CN,wuu-CN",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoxiaoDialectsNeural.wav"
                )
            )
            //女 晓晓 zh-CN-XiaoxiaoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓晓",
                    sex = 10,
                    language = 0,
                    accent = "女",
                    voiceName = "zh-CN-XiaoxiaoNeural",
                    dStyle = "affectionate,angry,assistant,calm,chat,chat-casual,cheerful,customerservice,disgruntled,excited,fearful,friendly,gentle,lyrical,newscast,poetry-reading,sad,serious,sorry,whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_XiaoxiaoNeural.wav"
                )
            )
            //女 Ava Multilingual en-US-AvaMultilingualNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Ava Multilingual",
                    sex = 10,
                    language = 1,
                    accent = "聊天,资讯,愉快,友好,美式英语",
                    voiceName = "en-US-AvaMultilingualNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_AvaMultilingualNeural.wav"
                )
            )
            //女 Aria en-US-AriaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Aria",
                    sex = 10,
                    language = 1,
                    accent = "资讯,在线学习,清脆,美式英语",
                    voiceName = "en-US-AriaNeural",
                    dStyle = "angry、chat、cheerful、customerservice、empathetic、excited、friendly、hopeful、narration-professional、newscast-casual、newscast-formal、sad、shouting、terrified、unfriendly、whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_AriaNeural.wav"
                )
            )
            //men Jason en-US-JasonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Jason",
                    sex = 1,
                    language = 1,
                    accent = "有声书,游戏,温柔,美式英语",
                    voiceName = "en-US-JasonNeural",
                    dStyle = "angry、cheerful、excited、friendly、hopeful、sad、shouting、terrified、unfriendly、whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_JasonNeural.wav"
                )
            )
            //men Brandon en-US-BrandonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Brandon",
                    sex = 1,
                    language = 1,
                    accent = "在线学习,旁白,温暖,美式英语",
                    voiceName = "en-US-BrandonNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_US_BrandonNeural.wav"
                )
            )
            //女 Sonia en-GB-SoniaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Sonia",
                    sex = 10,
                    language = 1,
                    accent = "在线学习,旁白,温暖,英式英语",
                    voiceName = "en-GB-SoniaNeural",
                    dStyle = "cheerful、sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_GB_SoniaNeural.wav"
                )
            )
            //men Ryan en-GB-RyanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Ryan",
                    sex = 1,
                    language = 1,
                    accent = "在线学习,旁白,温暖,英式英语",
                    voiceName = "en-GB-RyanNeural",
                    dStyle = "chat、cheerful、sad、whispering",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_en_GB_RyanNeural.wav"
                )
            )
            //女 Nanami ja-JP-NanamiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Nanami",
                    sex = 10,
                    language = 2,
                    accent = "旁白,资讯,明亮",
                    voiceName = "ja-JP-NanamiNeural",
                    dStyle = "chat、cheerful、customerservice",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_NanamiNeural.wav"
                )
            )
            //女 Mayu ja-JP-MayuNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Mayu",
                    sex = 10,
                    language = 2,
                    accent = "助理,旁白,动画",
                    voiceName = "ja-JP-MayuNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_MayuNeural.wav"
                )
            )
            //女 Aoi ja-JP-AoiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Aoi",
                    sex = 10,
                    language = 2,
                    accent = "有声书,旁白,好奇",
                    voiceName = "ja-JP-AoiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_AoiNeural.wav"
                )
            )
            //men Keita ja-JP-KeitaNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Keita",
                    sex = 1,
                    language = 2,
                    accent = "聊天,旁白,随意",
                    voiceName = "ja-JP-KeitaNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ja_JP_KeitaNeural.wav"
                )
            )
            //men Hyunsu ko-KR-HyunsuNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Hyunsu",
                    sex = 1,
                    language = 9,
                    accent = "旁白,资讯,正式",
                    voiceName = "ko-KR-HyunsuNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_HyunsuNeural.wav"
                )
            )
            //men InJoon ko-KR-InJoonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "InJoon",
                    sex = 1,
                    language = 9,
                    accent = "旁白,聊天,随意",
                    voiceName = "ko-KR-InJoonNeural",
                    dStyle = "sad",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_InJoonNeural.wav"
                )
            )
            //女 Sun-Hi ko-KR-SunHiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Sun-Hi",
                    sex = 10,
                    language = 9,
                    accent = "旁白,资讯,自信",
                    voiceName = "ko-KR-SunHiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_SunHiNeural.wav"
                )
            )
            //女 SeoHyeon ko-KR-SeoHyeonNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "SeoHyeon",
                    sex = 10,
                    language = 9,
                    accent = "旁白,有声书,好奇",
                    voiceName = "ko-KR-SeoHyeonNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_ko_KR_SeoHyeonNeural.wav"
                )
            )
            //女 Xiaotong(吴语) wuu-CN-XiaotongNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Xiaotong(吴语)",
                    sex = 10,
                    language = 0,
                    accent = "助理,聊天,温暖,吴语",
                    voiceName = "wuu-CN-XiaotongNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_wuu_CN_XiaotongNeural.wav"
                )
            )
            //men Yunzhe(吴语) wuu-CN-YunzheNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "Yunzhe(吴语)",
                    sex = 1,
                    language = 0,
                    accent = "助理,聊天,平静,吴语",
                    voiceName = "wuu-CN-YunzheNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_wuu_CN_YunzheNeural.wav"
                )
            )
            //女 晓北(东北话) zh-CN-liaoning-XiaobeiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓北(东北话)",
                    sex = 10,
                    language = 0,
                    accent = "聊天,播客,友好,东北话",
                    voiceName = "zh-CN-liaoning-XiaobeiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_liaoning_XiaobeiNeural.wav"
                )
            )
            //men 云彪(东北话) zh-CN-liaoning-YunbiaoNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云彪(东北话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,自信,东北话",
                    voiceName = "zh-CN-liaoning-YunbiaoNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_liaoning_YunbiaoNeural.wav"
                )
            )
            //men 云登(河南话) zh-CN-henan-YundengNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云登(河南话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,随意,河南话",
                    voiceName = "zh-CN-henan-YundengNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_henan_YundengNeural.wav"
                )
            )
            //女 晓妮(河南话) zh-CN-shaanxi-XiaoniNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "晓妮(河南话)",
                    sex = 10,
                    language = 0,
                    accent = "聊天,播客,自信,河南话",
                    voiceName = "zh-CN-shaanxi-XiaoniNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_shaanxi_XiaoniNeural.wav"
                )
            )
            //men 云翔(山东话) zh-CN-shandong-YunxiangNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云翔(山东话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,随意,山东话,冀鲁官话",
                    voiceName = "zh-CN-shandong-YunxiangNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_shandong_YunxiangNeural.wav"
                )
            )
            //女 曉臻(台湾普通话) zh-TW-HsiaoChenNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "曉臻(台湾普通话)",
                    sex = 10,
                    language = 0,
                    accent = "旁白,资讯,软,台湾普通话",
                    voiceName = "zh-TW-HsiaoChenNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_TW_HsiaoChenNeural.wav"
                )
            )
            //men 雲哲(台湾普通话) zh-TW-YunJheNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "雲哲(台湾普通话)",
                    sex = 1,
                    language = 0,
                    accent = "旁白,资讯,吸引人,台湾普通话",
                    voiceName = "zh-TW-YunJheNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_TW_YunJheNeural.wav"
                )
            )
            //men 云奇(广西口音普通话) zh-CN-guangxi-YunqiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云奇(广西口音普通话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,吸引人,广西口音普通话",
                    voiceName = "zh-CN-guangxi-YunqiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_guangxi_YunqiNeural.wav"
                )
            )
            //女 XiaoMin(粤语) yue-CN-XiaoMinNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "XiaoMin(粤语)",
                    sex = 10,
                    language = 0,
                    accent = "助理,资讯,明亮,粤语(简体)",
                    voiceName = "yue-CN-XiaoMinNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_yue_CN_XiaoMinNeural.wav"
                )
            )
            //men YunSong(粤语) yue-CN-YunSongNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "YunSong(粤语)",
                    sex = 1,
                    language = 0,
                    accent = "助理,资讯,低沉,粤语(简体)",
                    voiceName = "yue-CN-YunSongNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_yue_CN_YunSongNeural.wav"
                )
            )
            //女 曉曼(粤语-香港) zh-HK-HiuMaanNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "曉曼(粤语-香港)",
                    sex = 10,
                    language = 0,
                    accent = "旁白,资讯,明亮,粤语(繁体)",
                    voiceName = "zh-HK-HiuMaanNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_HK_HiuMaanNeural.wav"
                )
            )
            //men 雲龍(粤语-香港) zh-HK-WanLungNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "雲龍(粤语-香港)",
                    sex = 1,
                    language = 0,
                    accent = "旁白,资讯,平静,粤语(繁体)",
                    voiceName = "zh-HK-WanLungNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_HK_WanLungNeural.wav"
                )
            )
            //men 云希(四川话) zh-CN-sichuan-YunxiNeural
            add(
                VoiceEntity(
                    platform = 1,
                    authorName = "云希(四川话)",
                    sex = 1,
                    language = 0,
                    accent = "聊天,播客,随意,四川话",
                    voiceName = "zh-CN-sichuan-YunxiNeural",
                    dStyle = "",
                    dExtra = "",
                    dRole = "",
                    demoVolume = "Microsoft/Microsoft_zh_CN_sichuan_YunxiNeural.wav"
                )
            )
        }
        // One save call for the whole Microsoft list; if it throws, the Tencent and VolcEngine
        // seeders are skipped for this launch.
        VoiceRepository.saveVoices(defaultVoices)
    }

    // Stores the built-in Tencent voice list when none is stored yet.
    private suspend fun seedTencentVoices() {
        // Checks and skips in one step: any stored Tencent voice ends the method before the list
        // is built.
        if (VoiceRepository.getVoicesByPlatform(Platform.Tencent).isNotEmpty()) {
            return
        }

        // Positional arguments, as in the BaiDu list, so values map to VoiceEntity parameters by
        // position.
        val items = listOf(
            VoiceEntity(0, 40, "智小满", 2, 0, "聊天女声,超自然大模型音色", "502004", "neutral", "8000,16000,24000", "", "Tencent/Tencent_502004.wav"),
            VoiceEntity(0, 40, "智小敏", 2, 0, "聊天女声,超自然大模型音色", "502003", "neutral", "8000,16000,24000", "", "Tencent/Tencent_502003.wav"),
            VoiceEntity(0, 40, "智小柔", 2, 0, "聊天女声,超自然大模型音色", "502001", "neutral", "8000,16000,24000", "", "Tencent/Tencent_502001.wav"),
            VoiceEntity(0, 40, "智斌", 1, 0, "阅读男声,大模型音色", "501000", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501000.mp3"),
            VoiceEntity(0, 40, "智兰", 10, 0, "资讯女声,大模型音色", "501001", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501001.mp3"),
            VoiceEntity(0, 40, "智菊", 10, 0, "阅读女声,大模型音色", "501002", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501002.mp3"),
            VoiceEntity(0, 40, "智宇", 1, 0, "阅读男声,大模型音色", "501003", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501003.mp3"),
            VoiceEntity(0, 40, "月华", 10, 0, "聊天女声,大模型音色", "501004", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501004.mp3"),
            VoiceEntity(0, 40, "飞镜", 1, 0, "聊天男声,大模型音色", "501005", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501005.mp3"),
            VoiceEntity(0, 40, "千嶂", 1, 0, "聊天男声,大模型音色", "501006", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501006.mp3"),
            VoiceEntity(0, 40, "浅草", 1, 0, "聊天男声,大模型音色", "501007", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501007.mp3"),
            VoiceEntity(0, 40, "WeJames", 1, 1, "外语男声,大模型音色", "501008", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501008.mp3"),
            VoiceEntity(0, 40, "WeWinny", 10, 1, "外语女声,大模型音色", "501009", "neutral", "8000,16000,24000", "", "Tencent/Tencent_501009.mp3"),
            VoiceEntity(0, 40, "爱小童", 1, 0, "男童声,大模型音色", "601015", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601015.mp3"),
            VoiceEntity(0, 40, "爱小溪", 10, 0, "聊天女声,大模型音色", "601000", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601000.mp3"),
            VoiceEntity(0, 40, "爱小洛", 10, 0, "阅读女声,大模型音色", "601001", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601001.mp3"),
            VoiceEntity(0, 40, "爱小辰", 1, 0, "聊天男声,大模型音色", "601002", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601002.mp3"),
            VoiceEntity(0, 40, "爱小荷", 10, 0, "阅读女声,大模型音色", "601003", "neutral,sad,happy,angry,fear,news,story,radio,poetry,call", "8000,16000,24000", "", "Tencent/Tencent_601003.mp3"),
            VoiceEntity(0, 40, "爱小树", 1, 0, "资讯男声,大模型音色", "601004", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601004.mp3"),
            VoiceEntity(0, 40, "爱小静", 10, 0, "聊天女声,大模型音色", "601005", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601005.mp3"),
            VoiceEntity(0, 40, "爱小耀", 1, 0, "阅读男声,大模型音色", "601006", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601006.mp3"),
            VoiceEntity(0, 40, "爱小叶", 10, 0, "聊天女声,大模型音色", "601007", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601007.mp3"),
            VoiceEntity(0, 40, "爱小豪", 1, 0, "聊天男声,大模型音色", "601008", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601008.mp3"),
            VoiceEntity(0, 40, "爱小芊", 10, 0, "聊天女声,大模型音色", "601009", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601009.mp3"),
            VoiceEntity(0, 40, "爱小娇", 10, 0, "聊天女声,大模型音色", "601010", "neutral,sad,happy,angry,fear,sajiao,amaze,disgusted,peaceful", "8000,16000,24000", "", "Tencent/Tencent_601010.mp3"),
            VoiceEntity(0, 40, "爱小川", 1, 0, "聊天男声,大模型音色", "601011", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601011.mp3"),
            VoiceEntity(0, 40, "爱小璟", 10, 0, "特色女声,大模型音色", "601012", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601012.mp3"),
            VoiceEntity(0, 40, "爱小伊", 10, 0, "阅读女声,大模型音色", "601013", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601013.mp3"),
            VoiceEntity(0, 40, "爱小简", 1, 0, "聊天男声,大模型音色", "601014", "neutral", "8000,16000,24000", "", "Tencent/Tencent_601014.mp3"),
            VoiceEntity(0, 40, "智逍遥", 1, 0, "阅读男声,精品音色", "100510000", "neutral", "8000,16000", "", "Tencent/Tencent_100510000.mp3"),
            VoiceEntity(0, 40, "智瑜", 10, 0, "情感女声,精品音色", "101001", "neutral", "8000,16000", "", "Tencent/Tencent_101001.mp3"),
            VoiceEntity(0, 40, "智聆", 10, 0, "通用女声,精品音色", "101002", "neutral", "8000,16000", "", "Tencent/Tencent_101002.mp3"),
            VoiceEntity(0, 40, "智美", 10, 0, "客服女声,精品音色", "101003", "neutral", "8000,16000", "", "Tencent/Tencent_101003.mp3"),
            VoiceEntity(0, 40, "智云", 1, 0, "通用男声,精品音色", "101004", "neutral", "8000,16000", "", "Tencent/Tencent_101004.mp3"),
            VoiceEntity(0, 40, "智莉", 10, 0, "通用女声,精品音色", "101005", "neutral", "8000,16000", "", "Tencent/Tencent_101005.mp3"),
            VoiceEntity(0, 40, "智言", 10, 0, "助手女声,精品音色", "101006", "neutral", "8000,16000", "", "Tencent/Tencent_101006.mp3"),
            VoiceEntity(0, 40, "智琪", 10, 0, "客服女声,精品音色", "101008", "neutral", "8000,16000", "", "Tencent/Tencent_101008.mp3"),
            VoiceEntity(0, 40, "智芸", 10, 0, "知性女声,精品音色", "101009", "neutral", "8000,16000", "", "Tencent/Tencent_101009.mp3"),
            VoiceEntity(0, 40, "智华", 1, 0, "通用男声,精品音色", "101010", "neutral", "8000,16000", "", "Tencent/Tencent_101010.mp3"),
            VoiceEntity(0, 40, "智燕", 10, 0, "新闻女声,精品音色", "101011", "neutral", "8000,16000", "", "Tencent/Tencent_101011.mp3"),
            VoiceEntity(0, 40, "智丹", 10, 0, "新闻女声,精品音色", "101012", "neutral", "8000,16000", "", "Tencent/Tencent_101012.mp3"),
            VoiceEntity(0, 40, "智辉", 1, 0, "新闻男声,精品音色", "101013", "neutral", "8000,16000", "", "Tencent/Tencent_101013.mp3"),
            VoiceEntity(0, 40, "智宁", 1, 0, "新闻男声,精品音色", "101014", "neutral", "8000,16000", "", "Tencent/Tencent_101014.mp3"),
            VoiceEntity(0, 40, "智萌", 1, 0, "男童声,精品音色", "101015", "neutral", "8000,16000", "", "Tencent/Tencent_101015.mp3"),
            VoiceEntity(0, 40, "智甜", 10, 0, "女童声,精品音色", "101016", "neutral", "8000,16000", "", "Tencent/Tencent_101016.mp3"),
            VoiceEntity(0, 40, "智蓉", 10, 0, "情感女声,精品音色", "101017", "neutral", "8000,16000", "", "Tencent/Tencent_101017.mp3"),
            VoiceEntity(0, 40, "智靖", 1, 0, "情感男声,精品音色", "101018", "neutral", "8000,16000", "", "Tencent/Tencent_101018.mp3"),
            VoiceEntity(0, 40, "智彤(粤语)", 10, 0, "粤语女声,精品音色", "101019", "neutral", "8000,16000", "", "Tencent/Tencent_101019.mp3"),
            VoiceEntity(0, 40, "智刚", 1, 0, "新闻男声,精品音色", "101020", "neutral", "8000,16000", "", "Tencent/Tencent_101020.mp3"),
            VoiceEntity(0, 40, "智瑞", 1, 0, "新闻男声,精品音色", "101021", "neutral", "8000,16000", "", "Tencent/Tencent_101021.mp3"),
            VoiceEntity(0, 40, "智虹", 10, 0, "新闻女声,精品音色", "101022", "neutral", "8000,16000", "", "Tencent/Tencent_101022.mp3"),
            VoiceEntity(0, 40, "智萱", 10, 0, "聊天女声,精品音色", "101023", "neutral", "8000,16000", "", "Tencent/Tencent_101023.mp3"),
            VoiceEntity(0, 40, "智皓", 1, 0, "聊天男声,精品音色", "101024", "neutral", "8000,16000", "", "Tencent/Tencent_101024.mp3"),
            VoiceEntity(0, 40, "智薇", 10, 0, "聊天女声,精品音色", "101025", "neutral", "8000,16000", "", "Tencent/Tencent_101025.mp3"),
            VoiceEntity(0, 40, "智希", 10, 0, "通用女声,精品音色", "101026", "neutral", "8000,16000", "", "Tencent/Tencent_101026.mp3"),
            VoiceEntity(0, 40, "智梅", 10, 0, "通用女声,精品音色", "101027", "neutral", "8000,16000", "", "Tencent/Tencent_101027.mp3"),
            VoiceEntity(0, 40, "智洁", 10, 0, "通用女声,精品音色", "101028", "neutral", "8000,16000", "", "Tencent/Tencent_101028.mp3"),
            VoiceEntity(0, 40, "智凯", 1, 0, "通用男声,精品音色", "101029", "neutral", "8000,16000", "", "Tencent/Tencent_101029.mp3"),
            VoiceEntity(0, 40, "智柯", 1, 0, "通用男声,精品音色", "101030", "neutral", "8000,16000", "", "Tencent/Tencent_101030.mp3"),
            VoiceEntity(0, 40, "智奎", 1, 0, "通用男声,精品音色", "101031", "neutral", "8000,16000", "", "Tencent/Tencent_101031.mp3"),
            VoiceEntity(0, 40, "智芳", 10, 0, "通用女声,精品音色", "101032", "neutral", "8000,16000", "", "Tencent/Tencent_101032.mp3"),
            VoiceEntity(0, 40, "智蓓", 10, 0, "客服女声,精品音色", "101033", "neutral", "8000,16000", "", "Tencent/Tencent_101033.mp3"),
            VoiceEntity(0, 40, "智佳", 10, 0, "客服女声,精品音色", "101081", "neutral", "8000,16000", "", "Tencent/Tencent_101081.mp3"),
            VoiceEntity(0, 40, "智英", 10, 0, "客服女声,精品音色", "101080", "neutral", "8000,16000", "", "Tencent/Tencent_101080.mp3"),
            VoiceEntity(0, 40, "智莲", 10, 0, "通用女声,精品音色", "101034", "neutral", "8000,16000", "", "Tencent/Tencent_101034.mp3"),
            VoiceEntity(0, 40, "智依", 10, 0, "通用女声,精品音色", "101035", "neutral", "8000,16000", "", "Tencent/Tencent_101035.mp3"),
            VoiceEntity(0, 40, "智川(四川)", 10, 0, "四川女声,精品音色", "101040", "neutral", "8000,16000", "", "Tencent/Tencent_101040.mp3"),
            VoiceEntity(0, 40, "WeJack", 1, 1, "英文男声,精品音色", "101050", "neutral", "8000,16000", "", "Tencent/Tencent_101050.mp3"),
            VoiceEntity(0, 40, "WeRose", 10, 1, "英文女声,精品音色", "101051", "neutral", "8000,16000", "", "Tencent/Tencent_101051.mp3"),
            VoiceEntity(0, 40, "智味", 1, 0, "通用男声,精品音色", "101052", "neutral", "8000,16000", "", "Tencent/Tencent_101052.mp3"),
            VoiceEntity(0, 40, "智方", 1, 0, "通用男声,精品音色", "101053", "neutral", "8000,16000", "", "Tencent/Tencent_101053.mp3"),
            VoiceEntity(0, 40, "智友", 1, 0, "通用男声,精品音色", "101054", "neutral", "8000,16000", "", "Tencent/Tencent_101054.mp3"),
            VoiceEntity(0, 40, "智付", 10, 0, "通用女声,精品音色", "101055", "neutral", "8000,16000", "", "Tencent/Tencent_101055.mp3"),
            VoiceEntity(0, 40, "智林(东北)", 1, 0, "东北男声,精品音色", "101056", "neutral", "8000,16000", "", "Tencent/Tencent_101056.mp3"),
            VoiceEntity(0, 40, "智美子", 10, 2, "日语女声,精品音色", "101057", "neutral", "8000,16000", "", "Tencent/Tencent_101057.mp3"),
            VoiceEntity(0, 40, "爱小广", 1, 0, "通用男声,精品音色", "301000", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301000.mp3"),
            VoiceEntity(0, 40, "爱小栋", 1, 0, "通用男声,精品音色", "301001", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301001.mp3"),
            VoiceEntity(0, 40, "爱小海", 1, 0, "通用男声,精品音色", "301002", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301002.mp3"),
            VoiceEntity(0, 40, "爱小霞", 10, 0, "通用女声,精品音色", "301003", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301003.mp3"),
            VoiceEntity(0, 40, "爱小玲", 10, 0, "通用女声,精品音色", "301004", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301004.mp3"),
            VoiceEntity(0, 40, "爱小章", 1, 0, "通用男声,精品音色", "301005", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301005.mp3"),
            VoiceEntity(0, 40, "爱小峰", 1, 0, "通用男声,精品音色", "301006", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301006.mp3"),
            VoiceEntity(0, 40, "爱小亮", 1, 0, "通用男声,精品音色", "301007", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301007.mp3"),
            VoiceEntity(0, 40, "爱小博", 1, 0, "通用男声,精品音色", "301008", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301008.mp3"),
            VoiceEntity(0, 40, "爱小芸", 10, 0, "通用女声,精品音色", "301009", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301009.mp3"),
            VoiceEntity(0, 40, "爱小秋", 10, 0, "通用女声,精品音色", "301010", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301010.mp3"),
            VoiceEntity(0, 40, "爱小芳", 10, 0, "通用女声,精品音色", "301011", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301011.mp3"),
            VoiceEntity(0, 40, "爱小琴", 10, 0, "通用女声,精品音色", "301012", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301012.mp3"),
            VoiceEntity(0, 40, "爱小康", 1, 0, "通用男声,精品音色", "301013", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301013.mp3"),
            VoiceEntity(0, 40, "爱小辉", 1, 0, "通用男声,精品音色", "301014", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301014.mp3"),
            VoiceEntity(0, 40, "爱小璐", 10, 0, "通用女声,精品音色", "301015", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301015.mp3"),
            VoiceEntity(0, 40, "爱小阳", 1, 0, "通用男声,精品音色", "301016", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301016.mp3"),
            VoiceEntity(0, 40, "爱小泉", 1, 0, "通用男声,精品音色", "301017", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301017.mp3"),
            VoiceEntity(0, 40, "爱小昆", 1, 0, "通用男声,精品音色", "301018", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301018.mp3"),
            VoiceEntity(0, 40, "爱小诚", 1, 0, "通用男声,精品音色", "301019", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301019.mp3"),
            VoiceEntity(0, 40, "爱小岚", 10, 0, "通用女声,精品音色", "301020", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301020.mp3"),
            VoiceEntity(0, 40, "爱小茹", 10, 0, "通用女声,精品音色", "301021", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301021.mp3"),
            VoiceEntity(0, 40, "爱小蓉", 10, 0, "通用女声,精品音色", "301022", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301022.mp3"),
            VoiceEntity(0, 40, "爱小燕", 10, 0, "通用女声,精品音色", "301023", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301023.mp3"),
            VoiceEntity(0, 40, "爱小莲", 10, 0, "通用女声,精品音色", "301024", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301024.mp3"),
            VoiceEntity(0, 40, "爱小武", 1, 0, "通用男声,精品音色", "301025", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301025.mp3"),
            VoiceEntity(0, 40, "爱小雪", 10, 0, "通用女声,精品音色", "301026", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301026.mp3"),
            VoiceEntity(0, 40, "爱小媛", 10, 0, "通用女声,精品音色", "301027", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301027.mp3"),
            VoiceEntity(0, 40, "爱小娴", 10, 0, "通用女声,精品音色", "301028", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301028.mp3"),
            VoiceEntity(0, 40, "爱小涛", 1, 0, "通用男声,精品音色", "301029", "neutral,happy,angry,sad,fear,news,story,radio,poetry,call", "8000,16000", "", "Tencent/Tencent_301029.mp3"),
            VoiceEntity(0, 40, "爱小溪", 10, 0, "客服女声,精品音色", "301030", "neutral", "8000,16000,24000", "", "Tencent/Tencent_301030.mp3"),
            VoiceEntity(0, 40, "爱小树", 1, 0, "聊天男声,精品音色", "301031", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301031.mp3"),
            VoiceEntity(0, 40, "爱小荷", 10, 0, "聊天女声,精品音色", "301032", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301032.mp3"),
            VoiceEntity(0, 40, "爱小叶", 10, 0, "客服女声,精品音色", "301033", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301033.mp3"),
            VoiceEntity(0, 40, "爱小杭", 1, 0, "聊天男声,精品音色", "301034", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301034.mp3"),
            VoiceEntity(0, 40, "爱小梅", 10, 0, "聊天女声,精品音色", "301035", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301035.mp3"),
            VoiceEntity(0, 40, "爱小柯", 1, 0, "聊天男声,精品音色", "301036", "neutral,happy,angry,sad,fear,amaze,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301036.mp3"),
            VoiceEntity(0, 40, "爱小静", 10, 0, "聊天女声,精品音色", "301037", "neutral", "8000,16000,24000", "", "Tencent/Tencent_301037.mp3"),
            VoiceEntity(0, 40, "爱小桃", 10, 0, "资讯女声,精品音色", "301038", "neutral，peaceful，exciting，poetry，sad，angry，fear，sajiao，disgusted", "8000,16000,24000", "", "Tencent/Tencent_301038.mp3"),
            VoiceEntity(0, 40, "爱小萌", 10, 0, "聊天女声,精品音色", "301039", "neutral,happy,angry,sad,fear,radio,peaceful,exciting,sajiao,aojiao", "8000,16000,24000", "", "Tencent/Tencent_301039.mp3"),
            VoiceEntity(0, 40, "爱小星", 1, 0, "特色男声,精品音色", "301040", "neutral,happy,angry,sad,fear,radio,exciting,jieshuo", "8000,16000,24000", "", "Tencent/Tencent_301040.mp3"),
            VoiceEntity(0, 40, "爱小菲", 10, 0, "聊天女声,精品音色", "301041", "neutral,angry,sad,fear,sajiao,disgusted", "8000,16000,24000", "", "Tencent/Tencent_301041.mp3"),
        )

        // Saves the Tencent list in one call; the VolcEngine seeder runs only after this returns
        // normally.
        VoiceRepository.saveVoices(items)
    }

    /**
     * Stores the built-in VolcEngine voice list when none is stored yet; it is the last seeder in
     * the sequence, so it runs only when the BaiDu, Microsoft and Tencent steps finished without
     * throwing.
     */
    private suspend fun seedVolcEngineVoices() {
        // Looks up the voices already stored under the VolcEngine platform value.
        val volcEngine = VoiceRepository.getVoicesByPlatform(Platform.VolcEngine)
        // Any stored VolcEngine voice skips the list, so repeated launches save it at most once,
        // as long as the earlier save succeeded.
        if (volcEngine.isNotEmpty()) return
        // Each entry uses named arguments, so the order of arguments inside an entry does not
        // matter; the order of the entries is the order passed to saveVoices.
        val volcEngineList = listOf(
            VoiceEntity(
                languageId = 20,
                key = "zh_female_wanqudashu_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_female_wanqudashu_moon_bigtts.mp3",
                name = "湾区大叔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_daimengchuanmei_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_female_daimengchuanmei_moon_bigtts.mp3",
                name = "呆萌川妹"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_guozhoudege_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_male_guozhoudege_moon_bigtts.mp3",
                name = "广州德哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_beijingxiaoye_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_male_beijingxiaoye_moon_bigtts.mp3",
                name = "北京小爷"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_shaonianzixin_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_shaonianzixin_moon_bigtts.mp3",
                name = "少年梓辛/Brayan"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_meilinvyou_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_meilinvyou_moon_bigtts.mp3",
                name = "魅力女友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_shenyeboke_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_shenyeboke_moon_bigtts.mp3",
                name = "深夜播客"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_sajiaonvyou_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_sajiaonvyou_moon_bigtts.mp3",
                name = "柔美女友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_yuanqinvyou_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_yuanqinvyou_moon_bigtts.mp3",
                name = "撒娇学妹"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_haoyuxiaoge_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_male_haoyuxiaoge_moon_bigtts.mp3",
                name = "浩宇小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_guangxiyuanzhou_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_male_guangxiyuanzhou_moon_bigtts.mp3",
                name = "广西远舟"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_meituojieer_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_female_meituojieer_moon_bigtts.mp3",
                name = "妹坨洁儿"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_yuzhouzixuan_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_male_yuzhouzixuan_moon_bigtts.mp3",
                name = "豫州子轩"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_linjianvhai_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_linjianvhai_moon_bigtts.mp3",
                name = "邻家女孩"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_gaolengyujie_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_gaolengyujie_moon_bigtts.mp3",
                name = "高冷御姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_yuanboxiaoshu_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_yuanboxiaoshu_moon_bigtts.mp3",
                name = "渊博小叔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_yangguangqingnian_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_yangguangqingnian_moon_bigtts.mp3",
                name = "阳光青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_aojiaobazong_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_aojiaobazong_moon_bigtts.mp3",
                name = "傲娇霸总"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_jingqiangkanye_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_male_jingqiangkanye_moon_bigtts.mp3",
                name = "京腔侃爷/Harmony"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_shuangkuaisisi_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_shuangkuaisisi_moon_bigtts.mp3",
                name = "爽快思思/Skye"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_wennuanahu_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_wennuanahu_moon_bigtts.mp3",
                name = "温暖阿虎/Alvin"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_wanwanxiaohe_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "趣味方言",
                path = "VolcEngine/VolcEngine_zh_female_wanwanxiaohe_moon_bigtts.mp3",
                name = "湾湾小何"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_female_shuangkuaisisi_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_female_shuangkuaisisi_moon_bigtts.mp3",
                name = "はるこ/Esmeralda"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_male_jingqiangkanye_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_male_jingqiangkanye_moon_bigtts.mp3",
                name = "かずね/Javier or Álvaro"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_female_gaolengyujie_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_female_gaolengyujie_moon_bigtts.mp3",
                name = "あけみ"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_male_wanqudashu_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_male_wanqudashu_moon_bigtts.mp3",
                name = "ひろし/Roberto"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_bingruoshaonv_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_bingruoshaonv_tob.mp3",
                name = "病弱少女"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_huoponvhai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_huoponvhai_tob.mp3",
                name = "活泼女孩"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_heainainai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_heainainai_tob.mp3",
                name = "和蔼奶奶"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_linjuayi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_linjuayi_tob.mp3",
                name = "邻居阿姨"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_wenrouxiaoya_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_wenrouxiaoya_moon_bigtts.mp3",
                name = "温柔小雅"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_tianmeixiaoyuan_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_tianmeixiaoyuan_moon_bigtts.mp3",
                name = "甜美小源"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_qingchezizi_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_qingchezizi_moon_bigtts.mp3",
                name = "清澈梓梓"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_dongfanghaoran_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_dongfanghaoran_moon_bigtts.mp3",
                name = "东方浩然"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_jieshuoxiaoming_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_jieshuoxiaoming_moon_bigtts.mp3",
                name = "解说小明"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_kailangjiejie_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_kailangjiejie_moon_bigtts.mp3",
                name = "开朗姐姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_linjiananhai_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_linjiananhai_moon_bigtts.mp3",
                name = "邻家男孩"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_tianmeiyueyue_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_tianmeiyueyue_moon_bigtts.mp3",
                name = "甜美悦悦"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_xinlingjitang_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_xinlingjitang_moon_bigtts.mp3",
                name = "心灵鸡汤"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_cancan_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_cancan_mars_bigtts.mp3",
                name = "灿灿"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_female_anna_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 1,
                tag = "播报解说",
                path = "VolcEngine/VolcEngine_en_female_anna_mars_bigtts.mp3",
                name = "Anna"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_tiancaitongsheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_tiancaitongsheng_mars_bigtts.mp3",
                name = "天才童声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_naiqimengwa_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_naiqimengwa_mars_bigtts.mp3",
                name = "奶气萌娃"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_sunwukong_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_sunwukong_mars_bigtts.mp3",
                name = "猴哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_xionger_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_xionger_mars_bigtts.mp3",
                name = "熊二"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_peiqi_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_peiqi_mars_bigtts.mp3",
                name = "佩奇猪"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_zhixingnvsheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_zhixingnvsheng_mars_bigtts.mp3",
                name = "知性女声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_qingxinnvsheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_qingxinnvsheng_mars_bigtts.mp3",
                name = "清新女声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_changtianyi_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "播报解说",
                path = "VolcEngine/VolcEngine_zh_male_changtianyi_mars_bigtts.mp3",
                name = "悬疑解说"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_popo_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_popo_mars_bigtts.mp3",
                name = "婆婆"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_wuzetian_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_wuzetian_mars_bigtts.mp3",
                name = "武则天"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_shaoergushi_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_shaoergushi_mars_bigtts.mp3",
                name = "少儿故事"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_silang_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_silang_mars_bigtts.mp3",
                name = "四郎"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_gujie_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_gujie_mars_bigtts.mp3",
                name = "顾姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_yingtaowanzi_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_yingtaowanzi_mars_bigtts.mp3",
                name = "樱桃丸子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_jieshuonansheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "播报解说",
                path = "VolcEngine/VolcEngine_zh_male_jieshuonansheng_mars_bigtts.mp3",
                name = "磁性解说男声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_jitangmeimei_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "播报解说",
                path = "VolcEngine/VolcEngine_zh_female_jitangmeimei_mars_bigtts.mp3",
                name = "鸡汤妹妹"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_chunhui_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "播报解说",
                path = "VolcEngine/VolcEngine_zh_male_chunhui_mars_bigtts.mp3",
                name = "广告解说"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_qingshuangnanda_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_qingshuangnanda_mars_bigtts.mp3",
                name = "清爽男大"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_tiexinnvsheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_tiexinnvsheng_mars_bigtts.mp3",
                name = "贴心女声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_qiaopinvsheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_qiaopinvsheng_mars_bigtts.mp3",
                name = "俏皮女声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_mengyatou_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_female_mengyatou_mars_bigtts.mp3",
                name = "萌丫头"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_male_adam_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_male_adam_mars_bigtts.mp3",
                name = "Adam"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_female_sarah_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_female_sarah_mars_bigtts.mp3",
                name = "Sarah"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_male_dryw_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_male_dryw_mars_bigtts.mp3",
                name = "Dryw"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_male_smith_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_male_smith_mars_bigtts.mp3",
                name = "Smith"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_ruyaqingnian_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_male_ruyaqingnian_mars_bigtts.mp3",
                name = "儒雅青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_baqiqingshu_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_male_baqiqingshu_mars_bigtts.mp3",
                name = "霸气青叔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_qingcang_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_male_qingcang_mars_bigtts.mp3",
                name = "擎苍"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_yangguangqingnian_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_male_yangguangqingnian_mars_bigtts.mp3",
                name = "活力小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_gufengshaoyu_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_female_gufengshaoyu_mars_bigtts.mp3",
                name = "古风少御"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_wenroushunv_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_female_wenroushunv_mars_bigtts.mp3",
                name = "温柔淑女"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_zhixingwenwan_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_zhixingwenwan_tob.mp3",
                name = "知性温婉"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lvchaxiaoge_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lvchaxiaoge_tob.mp3",
                name = "绿茶小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_jiaoruoluoli_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_jiaoruoluoli_tob.mp3",
                name = "娇弱萝莉"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengdanshuli_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengdanshuli_tob.mp3",
                name = "冷淡疏离"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_nuanxintitie_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_male_nuanxintitie_tob.mp3",
                name = "暖心体贴"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_hanhoudunshi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_hanhoudunshi_tob.mp3",
                name = "憨厚敦实"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_wenrouwenya_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_wenrouwenya_tob.mp3",
                name = "温柔文雅"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_aiqilingren_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_aiqilingren_tob.mp3",
                name = "傲气凌人"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_kailangqingkuai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_male_kailangqingkuai_tob.mp3",
                name = "开朗轻快"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_huopodiaoman_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_huopodiaoman_tob.mp3",
                name = "活泼刁蛮"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_guzhibingjiao_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_guzhibingjiao_tob.mp3",
                name = "固执病娇"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_huoposhuanglang_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_male_huoposhuanglang_tob.mp3",
                name = "活泼爽朗"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_sajiaonianren_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_sajiaonianren_tob.mp3",
                name = "撒娇粘人"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_aomanjiaosheng_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_aomanjiaosheng_tob.mp3",
                name = "傲慢娇声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_xiaosasuixing_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_xiaosasuixing_tob.mp3",
                name = "潇洒随性"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_fuheigongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_fuheigongzi_tob.mp3",
                name = "腹黑公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_guiyishenmi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_guiyishenmi_tob.mp3",
                name = "诡异神秘"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_ruyacaijun_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_ruyacaijun_tob.mp3",
                name = "儒雅才俊"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingjiaobailian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingjiaobailian_tob.mp3",
                name = "病娇白莲"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zhengzhiqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zhengzhiqingnian_tob.mp3",
                name = "正直青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_shuaizhenxiaohuo_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_male_shuaizhenxiaohuo_tob.mp3",
                name = "率真小伙"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_jiaohannvwang_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_jiaohannvwang_tob.mp3",
                name = "娇憨女王"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_bingjiaomengmei_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_bingjiaomengmei_tob.mp3",
                name = "病娇萌妹"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_qingsenaigou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_qingsenaigou_tob.mp3",
                name = "青涩小生"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_chunzhenxuedi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_chunzhenxuedi_tob.mp3",
                name = "纯真学弟"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_nuanxinxuejie_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_nuanxinxuejie_tob.mp3",
                name = "暖心学姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_keainvsheng_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_keainvsheng_tob.mp3",
                name = "可爱女生"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_chengshujiejie_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_chengshujiejie_tob.mp3",
                name = "成熟姐姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_bingjiaojiejie_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_bingjiaojiejie_tob.mp3",
                name = "病娇姐姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_youroubangzhu_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_youroubangzhu_tob.mp3",
                name = "优柔帮主"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_yourougongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_yourougongzi_tob.mp3",
                name = "优柔公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_wumeiyujie_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_wumeiyujie_tob.mp3",
                name = "妩媚御姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_tiaopigongzhu_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_tiaopigongzhu_tob.mp3",
                name = "调皮公主"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_aojiaonvyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_aojiaonvyou_tob.mp3",
                name = "傲娇女友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_tiexinnanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_tiexinnanyou_tob.mp3",
                name = "贴心男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_shaonianjiangjun_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_shaonianjiangjun_tob.mp3",
                name = "少年将军"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_tiexinnvyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_tiexinnvyou_tob.mp3",
                name = "贴心女友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingjiaogege_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingjiaogege_tob.mp3",
                name = "病娇哥哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_xuebanantongzhuo_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_xuebanantongzhuo_tob.mp3",
                name = "学霸男同桌"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_youmoshushu_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_youmoshushu_tob.mp3",
                name = "幽默叔叔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_xingganyujie_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_xingganyujie_tob.mp3",
                name = "性感御姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_jiaxiaozi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_jiaxiaozi_tob.mp3",
                name = "假小子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengjunshangsi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengjunshangsi_tob.mp3",
                name = "冷峻上司"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_wenrounantongzhuo_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_wenrounantongzhuo_tob.mp3",
                name = "温柔男同桌"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingjiaodidi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingjiaodidi_tob.mp3",
                name = "病娇弟弟"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_youmodaye_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_youmodaye_tob.mp3",
                name = "幽默大爷"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_aomanshaoye_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_aomanshaoye_tob.mp3",
                name = "傲慢少爷"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_shenmifashi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_shenmifashi_tob.mp3",
                name = "神秘法师"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_fanjuanqingnian_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "有声阅读",
                path = "VolcEngine/VolcEngine_zh_male_fanjuanqingnian_mars_bigtts.mp3",
                name = "反卷青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_male_jackson_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_male_jackson_mars_bigtts.mp3",
                name = "Jackson"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_female_amanda_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_female_amanda_mars_bigtts.mp3",
                name = "Amanda"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_dongmanhaimian_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "视频配音",
                path = "VolcEngine/VolcEngine_zh_male_dongmanhaimian_mars_bigtts.mp3",
                name = "亮嗓萌仔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_wenrouxiaoge_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_wenrouxiaoge_mars_bigtts.mp3",
                name = "温柔小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_lanxiaoyang_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "视频配音",
                path = "VolcEngine/VolcEngine_zh_male_lanxiaoyang_mars_bigtts.mp3",
                name = "懒音绵宝"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_beijingxiaoye_emo_v2_mars_bigtts",
                sampleText = "angry，surprised，fear，excited，coldness，neutral",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_beijingxiaoye_emo_v2_mars_bigtts.mp3",
                name = "北京小爷（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_roumeinvyou_emo_v2_mars_bigtts",
                sampleText = "happy，sad，angry，surprised，fear，hate，excited，coldness，neutral",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_female_roumeinvyou_emo_v2_mars_bigtts.mp3",
                name = "柔美女友（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_yangguangqingnian_emo_v2_mars_bigtts",
                sampleText = "happy，sad，angry，fear，excited，coldness，neutral",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_yangguangqingnian_emo_v2_mars_bigtts.mp3",
                name = "阳光青年（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_meilinvyou_emo_v2_mars_bigtts",
                sampleText = "sad，fear，neutral",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_female_meilinvyou_emo_v2_mars_bigtts.mp3",
                name = "魅力女友（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_shuangkuaisisi_emo_v2_mars_bigtts",
                sampleText = "happy，sad，angry，surprised，excited，coldness，neutral",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_female_shuangkuaisisi_emo_v2_mars_bigtts.mp3",
                name = "爽快思思（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_tianmeitaozi_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_tianmeitaozi_mars_bigtts.mp3",
                name = "甜美桃子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_kefunvsheng_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_kefunvsheng_mars_bigtts.mp3",
                name = "暖阳女声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_ganli_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_ganli_v1_tob.mp3",
                name = "妩媚可人"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_flc_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景、有声阅读、视频配音",
                path = "VolcEngine/VolcEngine_ICL_zh_male_flc_v1_tob.mp3",
                name = "儒雅公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_luoqing_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_luoqing_v1_tob.mp3",
                name = "性感魅惑"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_qinqienvsheng_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_female_qinqienvsheng_moon_bigtts.mp3",
                name = "亲切女声"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengkugege_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengkugege_v1_tob.mp3",
                name = "冷酷哥哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_male_xudong_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_male_xudong_conversation_wvae_bigtts.mp3",
                name = "まさお（正男）/Daníel"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_female_sophie_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_female_sophie_conversation_wvae_bigtts.mp3",
                name = "さとみ（智美）/Sofía"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_M100_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_zh_male_M100_conversation_wvae_bigtts.mp3",
                name = "悠悠君子/Lucas"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_xudong_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_zh_male_xudong_conversation_wvae_bigtts.mp3",
                name = "快乐小东/Daniel"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_maomao_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景、视频配音",
                path = "VolcEngine/VolcEngine_zh_female_maomao_conversation_wvae_bigtts.mp3",
                name = "文静毛毛"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_qingyiyuxuan_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_qingyiyuxuan_mars_bigtts.mp3",
                name = "阳光阿辰"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_sophie_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_zh_female_sophie_conversation_wvae_bigtts.mp3",
                name = "魅力苏菲/Sophie"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_bingjiao3_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_bingjiao3_tob.mp3",
                name = "邪魅女王"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_female_emily_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 1,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_female_emily_mars_bigtts.mp3",
                name = "Emily"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_zh_male_youyoujunzi_moon_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_zh_male_youyoujunzi_moon_bigtts.mp3",
                name = "ひかる（光）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_cc_sha_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_ICL_en_male_cc_sha_v1_tob.mp3",
                name = "Cartoon Chef"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_yangyang_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景、有声阅读",
                path = "VolcEngine/VolcEngine_ICL_zh_male_yangyang_v1_tob.mp3",
                name = "温暖少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_wenyinvsheng_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_wenyinvsheng_v1_tob.mp3",
                name = "知心姐姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_BV144_paoxiaoge_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演、视频配音",
                path = "VolcEngine/VolcEngine_ICL_zh_male_BV144_paoxiaoge_v1_tob.mp3",
                name = "咆哮小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_junlangnanyou_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_junlangnanyou_emo_v2_mars_bigtts.mp3",
                name = "俊朗男友（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_ruyayichen_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_zh_male_ruyayichen_emo_v2_mars_bigtts.mp3",
                name = "儒雅男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_cc_alastor_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种、角色扮演",
                path = "VolcEngine/VolcEngine_ICL_en_male_cc_alastor_tob.mp3",
                name = "Alastor"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_female_cc_cm_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 1,
                tag = "多语种、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_female_cc_cm_v1_tob.mp3",
                name = "Charlie"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_cc_dracula_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_cc_dracula_v1_tob.mp3",
                name = "Noah"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_xavier1_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_xavier1_v1_tob.mp3",
                name = "Xavier"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_cc_penny_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_cc_penny_v1_tob.mp3",
                name = "Clown Man"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_cc_chucky_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_cc_chucky_tob.mp3",
                name = "Chucky"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_aussie_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_ICL_en_male_aussie_v1_tob.mp3",
                name = "Ethan"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_cc_jigsaw_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、角色扮演、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_cc_jigsaw_tob.mp3",
                name = "Jigsaw"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_zayne_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_zayne_tob.mp3",
                name = "Zayne"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_grinch2_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、角色扮演",
                path = "VolcEngine/VolcEngine_ICL_en_male_grinch2_tob.mp3",
                name = "The Grinch"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_frosty1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、角色扮演",
                path = "VolcEngine/VolcEngine_ICL_en_male_frosty1_tob.mp3",
                name = "Frosty Man"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_oogie2_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种、角色扮演",
                path = "VolcEngine/VolcEngine_ICL_en_male_oogie2_tob.mp3",
                name = "Big Boogie"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_michael_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_ICL_en_male_michael_tob.mp3",
                name = "Michael"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingruogongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingruogongzi_tob.mp3",
                name = "病弱公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_en_male_kevin2_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "视频配音",
                path = "VolcEngine/VolcEngine_ICL_en_male_kevin2_tob.mp3",
                name = "Kevin McCallister"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_male_jason_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_male_jason_conversation_wvae_bigtts.mp3",
                name = "Gavin"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_male_charlie_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 1,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_male_charlie_conversation_wvae_bigtts.mp3",
                name = "Owen"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_female_sarah_new_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 1,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_female_sarah_new_conversation_wvae_bigtts.mp3",
                name = "Luna"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_zhoujielun_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_zh_male_zhoujielun_emo_v2_mars_bigtts.mp3",
                name = "双节棍小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_yourougongzi_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_yourougongzi_emo_v2_mars_bigtts.mp3",
                name = "优柔公子（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_linjuayi_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_female_linjuayi_emo_v2_mars_bigtts.mp3",
                name = "邻居阿姨（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_jingqiangkanye_emo_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_jingqiangkanye_emo_mars_bigtts.mp3",
                name = "京腔侃爷（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_guangzhoudege_emo_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_guangzhoudege_emo_mars_bigtts.mp3",
                name = "广州德哥（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_male_aojiaobazong_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_male_aojiaobazong_emo_v2_mars_bigtts.mp3",
                name = "傲娇霸总（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_tianxinxiaomei_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_female_tianxinxiaomei_emo_v2_mars_bigtts.mp3",
                name = "甜心小美（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "zh_female_gaolengyujie_emo_v2_mars_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "多情感",
                path = "VolcEngine/VolcEngine_zh_female_gaolengyujie_emo_v2_mars_bigtts.mp3",
                name = "高冷御姐（多情感）"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_wuxi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_wuxi_tob.mp3",
                name = "元气甜妹"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_you_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_you_tob.mp3",
                name = "油腻大叔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_ms_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_ms_tob.mp3",
                name = "嚣张小哥"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_yilin_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景、视频配音",
                path = "VolcEngine/VolcEngine_ICL_zh_female_yilin_tob.mp3",
                name = "贴心妹妹"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_yry_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_yry_tob.mp3",
                name = "温柔白月光"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_xnx_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_xnx_tob.mp3",
                name = "贴心闺蜜"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_yuxin_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_yuxin_v1_tob.mp3",
                name = "初恋女友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_qiuling_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演、视频配音",
                path = "VolcEngine/VolcEngine_ICL_zh_female_qiuling_v1_tob.mp3",
                name = "倾心少女"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_shenmi_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_male_shenmi_v1_tob.mp3",
                name = "机灵小伙"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_huzi_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_huzi_v1_tob.mp3",
                name = "胡子叔叔"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_buyan_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演、视频配音、有声阅读",
                path = "VolcEngine/VolcEngine_ICL_zh_male_buyan_v1_tob.mp3",
                name = "醇厚低音"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_feicui_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "通用场景",
                path = "VolcEngine/VolcEngine_ICL_zh_female_feicui_v1_tob.mp3",
                name = "纯澈女生"
            ),
            VoiceEntity(
                languageId = 20,
                key = "en_female_dacey_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 1,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_en_female_dacey_conversation_wvae_bigtts.mp3",
                name = "Daisy"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_female_xiangliangya_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_female_xiangliangya_v1_tob.mp3",
                name = "邪魅御姐"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_guaogongzi_v1_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_guaogongzi_v1_tob.mp3",
                name = "孤傲公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_asmryexiu_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_asmryexiu_tob.mp3",
                name = "枕边低语"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_female_maomao_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 10,
                emotionType = 2,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_female_maomao_conversation_wvae_bigtts.mp3",
                name = "つき（月）/Diana"
            ),
            VoiceEntity(
                languageId = 20,
                key = "multi_male_M100_conversation_wvae_bigtts",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "多语种",
                path = "VolcEngine/VolcEngine_multi_male_M100_conversation_wvae_bigtts.mp3",
                name = "Lucía"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_aomanqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_aomanqingnian_tob.mp3",
                name = "傲慢青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_cujingnanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_cujingnanyou_tob.mp3",
                name = "醋精男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_cujingnansheng_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_cujingnansheng_tob.mp3",
                name = "醋精男生"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_shuanglangshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_shuanglangshaonian_tob.mp3",
                name = "爽朗少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_sajiaonanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_sajiaonanyou_tob.mp3",
                name = "撒娇男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_wenrounanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_wenrounanyou_tob.mp3",
                name = "温柔男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_wenshunshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_wenshunshaonian_tob.mp3",
                name = "温顺少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_naigounanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_naigounanyou_tob.mp3",
                name = "奶狗男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_sajiaonansheng_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_sajiaonansheng_tob.mp3",
                name = "撒娇男生"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_huoponanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_huoponanyou_tob.mp3",
                name = "活泼男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_tianxinanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_tianxinanyou_tob.mp3",
                name = "甜系男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_huoliqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_huoliqingnian_tob.mp3",
                name = "活力青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_kailangqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_kailangqingnian_tob.mp3",
                name = "开朗青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengmoxiongzhang_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengmoxiongzhang_tob.mp3",
                name = "冷漠兄长"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_tiancaitongzhuo_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_tiancaitongzhuo_tob.mp3",
                name = "天才同桌"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_aojiaojingying_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_aojiaojingying_tob.mp3",
                name = "傲娇精英"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_pianpiangongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_pianpiangongzi_tob.mp3",
                name = "翩翩公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_mengdongqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_mengdongqingnian_tob.mp3",
                name = "懵懂青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lenglianxiongzhang_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lenglianxiongzhang_tob.mp3",
                name = "冷脸兄长"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingjiaoshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingjiaoshaonian_tob.mp3",
                name = "病娇少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingjiaonanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingjiaonanyou_tob.mp3",
                name = "病娇男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bingruoshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bingruoshaonian_tob.mp3",
                name = "病弱少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_yiqishaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_yiqishaonian_tob.mp3",
                name = "意气少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_ganjingshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_ganjingshaonian_tob.mp3",
                name = "干净少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengmonanyou_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengmonanyou_tob.mp3",
                name = "冷漠男友"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_jingyingqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_jingyingqingnian_tob.mp3",
                name = "精英青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_fengfashaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_fengfashaonian_tob.mp3",
                name = "风发少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_rexueshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_rexueshaonian_tob.mp3",
                name = "热血少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_qingshuangshaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_qingshuangshaonian_tob.mp3",
                name = "清爽少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zhongerqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zhongerqingnian_tob.mp3",
                name = "中二青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lingyunqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lingyunqingnian_tob.mp3",
                name = "凌云青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zifuqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zifuqingnian_tob.mp3",
                name = "自负青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_bujiqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_bujiqingnian_tob.mp3",
                name = "不羁青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_ruyajunzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_ruyajunzi_tob.mp3",
                name = "儒雅君子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_diyinchenyu_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_diyinchenyu_tob.mp3",
                name = "低音沉郁"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lenglianxueba_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lenglianxueba_tob.mp3",
                name = "冷脸学霸"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_ruyazongcai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_ruyazongcai_tob.mp3",
                name = "儒雅总裁"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_shenchenzongcai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_shenchenzongcai_tob.mp3",
                name = "深沉总裁"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_xiaohouye_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_xiaohouye_tob.mp3",
                name = "小侯爷"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_gugaogongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_gugaogongzi_tob.mp3",
                name = "孤高公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zhangjianjunzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zhangjianjunzi_tob.mp3",
                name = "仗剑君子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_wenrunxuezhe_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_wenrunxuezhe_tob.mp3",
                name = "温润学者"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_qinqieqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_qinqieqingnian_tob.mp3",
                name = "亲切青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_wenrouxuezhang_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_wenrouxuezhang_tob.mp3",
                name = "温柔学长"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_gaolengzongcai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_gaolengzongcai_tob.mp3",
                name = "高冷总裁"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengjungaozhi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengjungaozhi_tob.mp3",
                name = "冷峻高智"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_chanruoshaoye_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_chanruoshaoye_tob.mp3",
                name = "孱弱少爷"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zixinqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zixinqingnian_tob.mp3",
                name = "自信青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_qingseqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_qingseqingnian_tob.mp3",
                name = "青涩青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_xuebatongzhuo_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_xuebatongzhuo_tob.mp3",
                name = "学霸同桌"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_lengaozongcai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_lengaozongcai_tob.mp3",
                name = "冷傲总裁"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_badaoshaoye_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_badaoshaoye_tob.mp3",
                name = "霸道少爷"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_yuanqishaonian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_yuanqishaonian_tob.mp3",
                name = "元气少年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_satuoqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_satuoqingnian_tob.mp3",
                name = "洒脱青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zhishuaiqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zhishuaiqingnian_tob.mp3",
                name = "直率青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_siwenqingnian_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_siwenqingnian_tob.mp3",
                name = "斯文青年"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_chengshuzongcai_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_chengshuzongcai_tob.mp3",
                name = "成熟总裁"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_junyigongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_junyigongzi_tob.mp3",
                name = "俊逸公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_aojiaogongzi_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_aojiaogongzi_tob.mp3",
                name = "傲娇公子"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_zhangjianxiake_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_zhangjianxiake_tob.mp3",
                name = "仗剑侠客"
            ),
            VoiceEntity(
                languageId = 20,
                key = "ICL_zh_male_jijiaozhineng_tob",
                sampleText = "",
                styles = "",
                description = "",
                gender = 1,
                emotionType = 0,
                tag = "角色扮演",
                path = "VolcEngine/VolcEngine_ICL_zh_male_jijiaozhineng_tob.mp3",
                name = "机甲智能"
            ),
        )
        // Saves the whole VolcEngine list in one call; an exception here is swallowed by the catch
        // in seedDefaultVoices, and the empty-platform check retries the save on the next
        // onCreate.
        VoiceRepository.saveVoices(volcEngineList)
    }
}
