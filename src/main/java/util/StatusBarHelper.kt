/*
 * Sets dark status bar icons on MIUI, Meizu or stock Android, and makes the status bar
 * transparent. setDarkStatusBar tries MIUI, then Meizu, then systemUiVisibility, and stops at the
 * first route that reports success. The vendor routes reach hidden members by reflection and
 * report false when those members are absent.
 */
package util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusBarHelper {

    /**
     * 設置meizu系統的狀態欄字體顏色
     *
     * @param window 當前的window
     * @param dark   狀態欄字體顏色 true為黑色，false為白色
     *
     * @return result
     */
    private fun setMeizuDarkIcon(window: Window?, dark: Boolean): Boolean {
        if (window != null) {
            var result = false
            try {
                val lp = window.attributes
                // On systems without these vendor fields, getDeclaredField throws and the method
                // returns false.
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit = darkFlag.getInt(lp)
                val origin = meizuFlags.getInt(lp)
                // With origin 0b0100 and bit 0b0001, dark gives 0b0101; the light case clears that
                // bit instead.
                val value = if (dark) {
                    origin or bit
                } else {
                    origin and bit.inv()
                }
                // Reports true only when the flags change, so a bar already in the requested state
                // returns false and lets setDarkStatusBar try the next route.
                if (value != origin) {
                    meizuFlags.setInt(lp, value)
                    result = true
                }
            } catch (ignored: Exception) {
            }


            return result
        } else {
            return false
        }
    }

    /**
     * 設置miui系統的狀態欄字體顏色
     *
     * @param window 當前的window
     * @param dark   狀態欄字體顏色 true為黑色，false為白色
     *
     * @return result
     */
    @SuppressLint("PrivateApi")
    private fun setMiuiDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {
            val clazz = window.javaClass
            try {
                var darkModeFlag = 0
                // This class exists only on MIUI. Elsewhere forName throws and result stays false.
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod(
                    "setExtraFlags",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                // Runs only after the MIUI class and method were found, so on MIUI the stock flags
                // are applied alongside the vendor flag.
                setDefaultDarkIcon(window, dark)
                // setExtraFlags takes a value and a mask. Both branches pass the flag as the mask,
                // so only that one bit is set or cleared.
                if (dark) {
                    //狀態欄顯示黑色字體
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                } else {
                    //清除黑色字體
                    extraFlagField.invoke(window, 0, darkModeFlag)
                }
                result = true
            } catch (e: Exception) {
                //不支持MIUI
            }


        }
        return result
    }

    /**
     * 通過systemUiVisibility設置狀態欄字體顏色
     *
     * @param window 當前的window
     * @param dark   狀態欄字體顏色 true為黑色，false為白色
     */
    private fun setDefaultDarkIcon(window: Window?, dark: Boolean): Boolean {
        var result = false
        if (window != null) {

            if (dark) {
                // Both branches replace systemUiVisibility outright, so flags set earlier, such as
                // LAYOUT_STABLE from makeTransparent, are dropped.
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            result = true
        }
        return result
    }


    /**
     * 修改狀態欄字體顏色
     *
     * @param activity 當前的activity
     */
    fun setDarkStatusBar(activity: Activity): Boolean {
        val window = activity.window
        return if (setMiuiDarkIcon(window, true)) {
            true
        } else if (setMeizuDarkIcon(window, true)) {
            true
        } else {
            setDefaultDarkIcon(window, true)
        }
    }

    fun makeTransparent(activity: Activity) {
        // 透明状态栏
        val window = activity.window
        // The translucent flag must be cleared, or the system draws its own scrim and
        // statusBarColor is ignored.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // statusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }


}
