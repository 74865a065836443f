package model

import app.history.db.HistoryEntity
import com.lansalix.tts.LayoutRes
import app.adapter.BindingItem

/**
 * One saved synthesis in the history list: the text as title, platform and voice as subtitle, and its entity.
 */
class HistoryModel : BindingItem {
    var title = ""
    var subtitle = ""
    var entity: HistoryEntity? = null

    override val type: Int
        get() = LayoutRes.historyItem

    interface Listener {
        fun onPlay(item: HistoryModel)

        fun onDelete(item: HistoryModel)

        fun onShare(item: HistoryModel)
    }
}
