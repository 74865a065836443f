/*
 * Declares the suspending calls that store voice rows and read them back, either by platform or by
 * id.
 */
package com.almefen.tts.room.voice

interface VoiceDao {
    suspend fun insertVoices(voices: List<VoiceEntity>)

    suspend fun getVoicesByPlatform(type: Int): List<VoiceEntity>

    suspend fun getVoiceById(id: Long): VoiceEntity?
}
