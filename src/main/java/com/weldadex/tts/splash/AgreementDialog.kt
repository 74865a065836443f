/*
 * Shows a non-cancelable agreement dialog whose content text has two tappable phrases, the privacy
 * policy title and the user agreement title, and reports each tap to a Listener set by the caller.
 * onCreateView sets up the window and the back-key handling. onViewCreated then gives the listener
 * to the binding and builds the linked text, where each setup method finds its title in the
 * content and covers it with a ClickableSpan.
 */
package com.weldadex.tts.splash

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.lansalix.tts.ResourceIdsPrimary
import com.lansalix.tts.ResourceIdsSecondary
import com.weldadex.tts.base.BaseDialogFragment
import app.binding.AgreementBinding
import util.AppUtils

class AgreementDialog : BaseDialogFragment() {
    private val binding by lazy { AgreementBinding.inflate(layoutInflater) }

    /**
     * The spans read this when a tap happens, but the binding gets it only once, in onViewCreated,
     * so setListener must run before the view is created for the binding's own actions to see it.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onCancel()
        fun onConfirm()
        fun onPrivacyClick()
        fun onAgreementClick()
    }

    companion object {
        fun newInstance(): AgreementDialog {
            return AgreementDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, ResourceIdsSecondary.dialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Used for both touch-outside and back cancellation, so the dialog closes only through its own
     * actions or the key listener below.
     */
    private fun isCancelableOnTouch(): Boolean {
        return false
    }

    fun setListener(listener: AgreementDialog.Listener) {
        this.listener = listener
    }

    /**
     * Adds the dialog with a plain transaction, and commit() throws if the manager has already
     * saved its state, while dismiss below allows state loss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commit()
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    private fun setupKeyListener() {
        // Back is consumed and finishes the host activity, because the dialog itself cannot be
        // cancelled; other keys get default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.finish()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(isCancelableOnTouch())
        dialog?.setCancelable(isCancelableOnTouch())
        dialog?.window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.CENTER)
        }
        setupKeyListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setListener(listener)
        // Without LinkMovementMethod the ClickableSpans below would be drawn but would never
        // receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.text = createLinkedText()
    }

    private fun createLinkedText(): Spanned {
        val content = getString(ResourceIdsPrimary.agreementContent)
        val spannableString = SpannableString(AppUtils.toSpanned(content))
        setupPrivacyLink(spannableString)
        setupAgreementLink(spannableString)
        return spannableString
    }

    private fun setupPrivacyLink(spannableString: SpannableString) {
        val privacyText = getString(ResourceIdsPrimary.privacyPolicyTitle)
        // indexOf finds only the first occurrence, and if the title is absent the text is left
        // without this link. Example: content "Read the Privacy Policy" with title "Privacy
        // Policy" gives start 9 and end 23.
        val startIndex = spannableString.toString().indexOf(privacyText)
        if (startIndex == -1) return

        val endIndex = startIndex + privacyText.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onPrivacyClick()
            }

            // super is not called, so the default link color and underline are skipped and the
            // phrase keeps the color of the text around it.
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = ds.color
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setupAgreementLink(spannableString: SpannableString) {
        val agreementText = getString(ResourceIdsPrimary.userAgreementTitle)
        val startIndex = spannableString.toString().indexOf(agreementText)
        if (startIndex == -1) return

        val endIndex = startIndex + agreementText.length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onAgreementClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = ds.color
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
