package com.lansalix.tts

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.weldadex.tts.base.CBaseActivity
import com.weldadex.tts.home.HomeFragment
import com.weldadex.tts.mine.MineFragment
import com.weldadex.tts.synthesis.SynthesisFragment
import kotlinx.coroutines.launch

// Part 3 of 7 of MainActivity. This section holds the tab model, the startup tasks
// and the code that sets up the main tabs. The members below live in other parts:
//   suspend fun firstStartupTask(activity: MainActivity)
//   suspend fun secondStartupTask(activity: MainActivity)
//   suspend fun thirdStartupTask(activity: MainActivity)
//   suspend fun fourthStartupTask(activity: MainActivity)
class MainActivity : CBaseActivity() {

    //******************************************** 常量,变量 *********************************************

    private val pages = arrayListOf<TabItem>()

    /** 데이터: 탭 */
    private class TabItem(
        val fragment: Fragment,
        val title: String,
        val icon: Drawable,
    )

    //******************************************** 초기화 *********************************************


    /** 비동기 초기화: 순서대로 실행하고 첫 실패에서 멈춤 */
    private fun loadTabs() {
        // Runs on lifecycleScope, so the tasks are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                // Each task starts only after the previous one returns; an exception from any task
                // skips all later ones.
                firstStartupTask(this@MainActivity)
                secondStartupTask(this@MainActivity)
                thirdStartupTask(this@MainActivity)
                fourthStartupTask(this@MainActivity)
            } catch (ignored: Exception) {
                // 실패 무시
            }
        }
    }

    /** 탭 설정 */
    private fun setupTabs() {
        // Clearing first means repeated calls rebuild three tabs instead of adding duplicates.
        pages.clear()
        // Insertion order sets tab order: home, synthesis, mine. Each !! throws if the drawable
        // cannot be loaded.
        pages.add(TabItem(
            HomeFragment.newInstance(),
            getString(R.string.tab_home),
            ContextCompat.getDrawable(baseContext, R.drawable.ic_tab_home)!!,
        ))
        pages.add(TabItem(
            SynthesisFragment.newInstance(),
            getString(R.string.tab_synthesis),
            ContextCompat.getDrawable(baseContext, R.drawable.ic_tab_synthesis)!!,
        ))
        pages.add(TabItem(
            MineFragment.newInstance(),
            getString(R.string.tab_mine),
            ContextCompat.getDrawable(baseContext, R.drawable.ic_tab_mine)!!,
        ))
    }

}
