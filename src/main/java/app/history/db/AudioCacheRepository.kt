package app.history.db

import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.room.TtsDatabase

/**
 * The synthesis results: each one is a cache entry found by its text, speed, platform, voice and skill, and those
 * marked save make up the history list.
 */
object AudioCacheRepository {

    private val dao: HistoryDao by lazy {
        TtsDatabase.getDatabase(TtsApp.getApp()).ttsDao
    }

    suspend fun insertAll(list: List<HistoryEntity>) {
        dao.insert(list)
    }

    /** Rewrites the entry with the same time. */
    suspend fun update(entity: HistoryEntity) {
        dao.insert(listOf(entity))
    }

    /** The saved entries, newest first. */
    suspend fun loadHistory(): List<HistoryEntity> {
        return dao.getAll()
    }

    suspend fun deleteHistory(list: List<HistoryEntity>) {
        list.forEach { dao.delete(it) }
    }

    suspend fun findCache(content: String, speed: Int, platform: Int, voiceType: String, skill: String): HistoryEntity? {
        return dao.find(content, speed, platform, voiceType, skill)
    }
}
