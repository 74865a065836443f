package profile

import app.adapter.BindingItem
import com.lansalix.tts.LayoutRes

/** A row of a voice rule's list of voices. */
abstract class ProfileBaseItem : BindingItem

/** The empty row that ends the list. */
class ProfileFooterItem : ProfileBaseItem() {
    override val type: Int
        get() = LayoutRes.blankHolder
}
