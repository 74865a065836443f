/*
 * Holds the current voice choice and search and filter text, all mutable.
 */
package com.almefen.tts.room.voice

class VoiceSelectionState {
    var voice: VoiceEntity? = null
    var searchKeyword: String = ""
    var emotionFilter: String = ""
    var skillFilter: String = ""
}
