/*
 * Sends voice reads and writes to the VoiceDao of the shared TtsDatabase. The DAO is resolved
 * lazily on first call, so TtsApp.getApp() must already work then. Platform lookups pass
 * Platform.code, which is compared with platformType.
 */
package com.almefen.tts.room.voice

import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.room.TtsDatabase
import platform.Platform

object VoiceRepository {

    private val dao: VoiceDao by lazy {
        TtsDatabase.getDatabase(TtsApp.getApp()).voiceDao
    }

    suspend fun getVoiceById(id: Long): VoiceEntity? {
        return dao.getVoiceById(id)
    }

    suspend fun getVoicesByPlatform(platform: Platform): List<VoiceEntity> {
        return dao.getVoicesByPlatform(platform.code)
    }

    suspend fun saveVoices(voices: List<VoiceEntity>) {
        dao.insertVoices(voices)
    }
}
