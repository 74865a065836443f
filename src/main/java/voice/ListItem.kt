package voice

import app.adapter.BindingItem

/** The voice lists' name for an entry of a list shown through BaseBindingAdapter. */
typealias ListItem = BindingItem
