package app.history.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One synthesis result: the text (content), the voice's name (desc), the audio file (uri), the platform code, the
 * speed level, the voice and its skill, and whether it shows in the history (save). time is the row's key.
 */
@Entity(tableName = "HistoryEntity")
data class HistoryEntity(
    @PrimaryKey
    val time: Long,
    val content: String?,
    val desc: String?,
    val uri: String,
    val platform: Int,
    val speed: Int,
    val voiceType: String?,
    val skill: String? = null,
    val save: Boolean,
    val ext: String? = null,
)
