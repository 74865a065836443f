package contactdialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A list of ways to reach customer service; a tap closes it and reports the row. */
object ContactDialog {
    class Option {
        var label: String = ""
        var type: Int = 0
    }

    fun show(context: Context, options: List<Option>, listener: ContactItem.ContactItemListener) {
        AlertDialog.Builder(context)
            .setItems(options.map { it.label }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                listener.onItemClick(ContactItem(options[which]))
            }
            .show()
    }
}
