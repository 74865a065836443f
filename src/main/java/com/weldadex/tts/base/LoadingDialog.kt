/*
 * A loading dialog with a spinning icon and an optional message. On the first show, onCreate
 * inflates the layout, binds the message, starts the rotation and sizes the window from the text
 * length. The animating flag stops show from starting a second rotation, and dismiss clears it so
 * the next show spins again. setMessage returns the dialog so callers can chain it into show.
 */
package com.weldadex.tts.base

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.lansalix.tts.AttrRes
import com.lansalix.tts.DimenRes
import com.lansalix.tts.LayoutRes
import com.lansalix.tts.ResourceIdsSecondary
import com.lansalix.tts.ViewIdRes

class LoadingDialog(context: Context) : AppCompatDialog(context, ResourceIdsSecondary.loadingDialogTheme) {
    private var message: String? = null
    /**
     * This is true while the rotation runs and guards both calls to startEnterAnimation.
     */
    private var animating = false

    private fun setupViews() {
        bindMessage()
        startEnterAnimation()
    }

    private fun setupExtra() {}
    /**
     * Any exception leaves the window with its theme's defaults.
     */
    private fun applyWindowStyle() {
        try {
            val window = window ?: return
            val attributes = window.attributes
            attributes.width = calculateWidth()
            window.attributes = attributes
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(DimenRes.dialogBackground)
        } catch (e: Exception) {
        }
    }

    private val layoutId: Int
        private get() = LayoutRes.loadingDialog
    private val messageView: TextView? by lazy { findViewById<TextView>(ViewIdRes.messageText) }

    private val iconView: ImageView? by lazy { findViewById<ImageView>(ViewIdRes.loadingIcon) }
    /**
     * Width follows message length: 4 characters give 120dp, 7 give 140dp and 10 give 160dp. Any
     * other length, or a missing view, gives 100dp. For example, "Loading..." has 10 characters
     * and gets 160dp.
     */
    private fun calculateWidth(): Int {
        return if (messageView?.text !== null && messageView!!.text.length == 4) {
            dpToPx(context, 120f)
        } else if (messageView?.text !== null && messageView!!.text.length == 7) {
            dpToPx(context, 140f)
        } else if (messageView?.text !== null && messageView!!.text.length == 10) {
            dpToPx(context, 160f)
        } else dpToPx(context, 100f)
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 100dp at density 2.625 gives 262.5 + 0.5 =
        // 263px.
        return (dp * density + 0.5f).toInt()
    }

    private fun bindMessage() {
        // Without a message, the layout's own text stays.
        if (message != null)
            messageView!!.text = message
    }

    private fun startEnterAnimation() {
        if (!animating) {
            // The theme attribute names the rotation's anim resource.
            val animId = TypedValue().also { context.theme.resolveAttribute(AttrRes.themeAttrId, it, true) }.resourceId
            val rotation = AnimationUtils.loadAnimation(context, animId)
            rotation.interpolator = LinearInterpolator()         // 为圆圈设置匀速的转动的动画
            iconView?.startAnimation(rotation)
            animating = true
        }
    }

    /**
     * On the first show, super.show runs onCreate, which already starts the spin, so this call
     * only restarts it after a dismiss.
     */
    override fun show() {
        super.show()
        startEnterAnimation()
        setCanceledOnTouchOutside(false) // 点击dialog窗口外不可 dismiss
    }

    /**
     * Resetting the flag lets the next show start a new rotation.
     */
    override fun dismiss() {
        iconView?.animation?.cancel()
        iconView?.clearAnimation()
        animating = false
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setupViews()
        setupExtra()
        applyWindowStyle()
    }

    /**
     * The dialog is returned so callers can chain show, as LoadingFragment does.
     */
    fun setMessage(message: String): LoadingDialog {
        this.message = message
        return this
    }
}
