/*
 * Provides the app's single Room database, stored as frogTts.db, with history and voice tables.
 * getDatabase builds it on first call and returns that same instance afterwards. Because the
 * version is 1 and no schema is exported, changing an entity's columns requires raising the
 * version.
 */
package com.weldadex.tts.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.almefen.tts.room.voice.VoiceDao
import com.almefen.tts.room.voice.VoiceEntity
import app.history.db.HistoryDao
import app.history.db.HistoryEntity

@Database(
    entities = [HistoryEntity::class, VoiceEntity::class],
    version = 1,
    exportSchema = false
)
abstract class TtsDatabase : RoomDatabase() {
    abstract val ttsDao: HistoryDao
    abstract val voiceDao: VoiceDao

    companion object {
        @Volatile
        private var INSTANCE: TtsDatabase? = null

        private fun buildDatabase(context: Context): TtsDatabase {
            // The application context is passed so the long-lived singleton never holds an
            // Activity.
            return Room.databaseBuilder(
                context.applicationContext,
                TtsDatabase::class.java,
                "frogTts.db"
            ).build()
        }

        fun getDatabase(context: Context): TtsDatabase {
            // 如果实例已经存在，直接返回
            return INSTANCE ?: synchronized(this) {
                // 双重检查：在同步块中再次检查实例是否存在
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }
        }
    }
}
