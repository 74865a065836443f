package contactdialog

/** One row of the contact dialog. */
class ContactItem(val option: ContactDialog.Option) {
    interface ContactItemListener {
        fun onItemClick(item: ContactItem)
    }
}
