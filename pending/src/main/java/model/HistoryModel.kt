package model

import app.history.db.HistoryEntity
import com.lansalix.tts.LayoutRes
import voice.ListItem

/** A row of the history list. */
typealias HistoryItem = HistoryModel

/**
 * One saved synthesis in the history list: the text as title, platform and voice as subtitle, and its entity.
 */
class HistoryModel : ListItem {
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
