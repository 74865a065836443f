package profile

import com.lansalix.tts.LayoutRes
import voice.ListItem

/** A row of a voice rule's list of voices. */
abstract class ProfileBaseItem : ListItem

/** The empty row that ends the list. */
class ProfileFooterItem : ProfileBaseItem() {
    override val type: Int
        get() = LayoutRes.blankHolder
}
