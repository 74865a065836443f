package com.lansalix.tts

import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import app.binding.ActivityMainBinding
import com.weldadex.tts.base.CBaseActivity

class MainActivity : CBaseActivity() {

    private class TabItem(
        val fragment: Fragment,
        val title: String,
        val icon: Drawable
    )

    /**
     * Inflated once, on first access, with no parent and not attached, so the root's XML layout
     * params are not applied.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater, null, false)
    }

    private val tabItems = ArrayList<TabItem>()

    private val itemsByPosition = SparseArray<Any>()

    // Pager adapter that serves the fragments held in tabItems
    private val pagerAdapter = object : f0_2(T(), 1) {
        override fun c(): Int {
            return tabItems.size
        }

        // position must lie in 0 until tabItems.size; any other value throws
        // IndexOutOfBoundsException.
        override fun p(position: Int): Fragment {
            return tabItems[position].fragment
        }
    }

    private var lastBackPressTime: Long = 0L
    private val backPressIntervalMs: Long = 2_000L
}
