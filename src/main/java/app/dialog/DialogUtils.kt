/*
 * Builds two-button confirm dialogs from one binding layout. Each shows the dialog first and then
 * swaps its window content for the inflated layout, and either button runs its optional listener
 * and then always dismisses.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.BaseRowBinding
import com.lansalix.tts.LayoutRes

object DialogUtils {

    fun showDialog(ctx: Context, title: String, left: View.OnClickListener?, right: View.OnClickListener?) {
        // show() comes before setContentView because AlertDialog installs its own layout when
        // shown, which would replace content set earlier.
        val dialog = AlertDialog.Builder(ctx).create().apply { show() }
        val binding = DataBindingUtil.inflate<BaseRowBinding>(LayoutInflater.from(ctx), LayoutRes.confirmDialog, null, false)
        dialog.window!!.setContentView(binding.root)
        binding.subtitleView.text = title
        // labelView acts as the left button and valueView as the right one; a null listener still
        // dismisses the dialog.
        binding.labelView.setOnClickListener { left?.onClick(it); dialog.dismiss() }
        binding.valueView.setOnClickListener { right?.onClick(it); dialog.dismiss() }
    }

    fun showDialogWithContent(ctx: Context, title: String, content: String,
                               left: View.OnClickListener?, right: View.OnClickListener?) {
        val dialog = AlertDialog.Builder(ctx).create().apply { show() }
        val binding = DataBindingUtil.inflate<BaseRowBinding>(LayoutInflater.from(ctx), LayoutRes.confirmDialog, null, false)
        // Only this variant reveals hintView: the title goes there and the content takes
        // subtitleView, where showDialog puts the title.
        binding.hintView.visibility = View.VISIBLE
        dialog.window!!.setContentView(binding.root)
        binding.hintView.text = title
        binding.subtitleView.text = content
        binding.labelView.setOnClickListener { left?.onClick(it); dialog.dismiss() }
        binding.valueView.setOnClickListener { right?.onClick(it); dialog.dismiss() }
    }
}
