package model

import app.adapter.BindingItem
import com.lansalix.tts.LayoutRes

/** A row of the home screen's list of voice rules. */
abstract class ConfigRow : BindingItem

/**
 * A voice rule in the home list: its default voice as title, the names of its voices, whether it is active, its id.
 */
class ConfigItem : ConfigRow() {
    var title = ""
    var voiceNames = ""
    var active = false
    var configId = ""

    override val type: Int
        get() = LayoutRes.homeStorySynthesisItem

    interface Listener {
        fun onItemClick(data: ConfigItem)

        fun onItemShare(data: ConfigItem)

        fun onItemDelete(data: ConfigItem)

        fun onItemChecked(isCheck: Boolean, data: Any)
    }
}

/** The empty row that ends the home list. */
class AddItem : ConfigRow() {
    override val type: Int
        get() = LayoutRes.blankHolder
}
