/*
 * Defines the Room row for one voice in the voice table, with single-column indices on platform,
 * emotion category and search tag. The two secondary constructors are hidden from Room by @Ignore.
 * They pass catalogue fields by position into the primary constructor with id 0L.
 */
package com.almefen.tts.room.voice

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "voice",
    indices = [
        Index(value = ["platformType"]),        // 平台索引
        Index(value = ["emotionCategory"]),   // 情绪索引
        Index(value = ["searchTag"])             // 搜索关键词索引
    ]
)
/**
 * An id of 0L with autoGenerate lets Room assign the key on insert. Both secondary constructors
 * pass arguments here by position, so reordering or inserting properties would silently move
 * catalogue values into other columns.
 */
data class VoiceEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val platformType: Int,
    val name: String,
    val gender: Int,
    val language: Int,
    val searchTag: String,//搜索关键词便于搜索
    val voiceType: String,
    val emotionCategory: String,
    val supportBitRate: String,
    val skill: String,
    val uri: String,
) {
    /** A Microsoft catalogue entry, in that catalogue's names. */
    @Ignore
    constructor(
        platform: Int, authorName: String, sex: Int, language: Int, accent: String, voiceName: String,
        dStyle: String, dExtra: String, dRole: String, demoVolume: String,
    ) : this(0L, platform, authorName, sex, language, accent, voiceName, dStyle, dExtra, dRole, demoVolume)

    /** A VolcEngine catalogue entry, in that catalogue's names: emotionType is the language, sampleText the emotions. */
    @Ignore
    constructor(
        languageId: Int, key: String, sampleText: String, styles: String, description: String, gender: Int,
        emotionType: Int, tag: String, path: String, name: String,
    ) : this(0L, languageId, name, gender, emotionType, tag, key, sampleText, styles, description, path)
}
