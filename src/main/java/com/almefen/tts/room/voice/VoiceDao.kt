package com.almefen.tts.room.voice;

import i9.x_2;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface VoiceDao {
    Object insertVoices(List<VoiceEntity> voices, Continuation<? super x_2> continuation);

    Object getVoicesByPlatform(int type, Continuation<List<VoiceEntity>> continuation);

    /**
     * Completes with null when no row has that id.
     */
    Object getVoiceById(long id, Continuation<VoiceEntity> continuation);
}
