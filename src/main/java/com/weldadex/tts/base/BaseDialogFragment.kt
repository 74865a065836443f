/*
 * A dialog fragment base that skips super.onSaveInstanceState, so no fragment or view state goes
 * into the bundle; dismissal only delegates.
 */
package com.weldadex.tts.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {
    override fun onSaveInstanceState(outState: Bundle) {
        // State is intentionally not saved.
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
