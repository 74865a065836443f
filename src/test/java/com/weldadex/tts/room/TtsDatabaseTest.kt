/*
 * Checks the Room database's voice and history tables through their DAOs on Robolectric's
 * application, and checks that rows persist across closing and reopening. Each test gets the
 * database from the singleton. reset() closes it and clears the cached instance by reflection, so
 * the next getDatabase call builds a fresh one.
 */
package com.weldadex.tts.room

import app.history.db.HistoryEntity
import com.almefen.tts.room.voice.VoiceEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.Platform

@RunWith(RobolectricTestRunner::class)
class TtsDatabaseTest {
    private fun db() = TtsDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /** The singleton outlives a test's application: close it and let the next test build its own. */
    @After
    fun reset() {
        db().close()
        // INSTANCE is a static field, hence the null receiver. If the field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails in teardown.
        TtsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Every voice passes id 0, and both BaiDu rows come back, so the database assigns the ids
     * itself.
     */
    private fun voice(platform: Platform, name: String, type: String) =
        VoiceEntity(0L, platform.code, name, 1, 0, "资讯", type, "neutral", "16000", "", "$platform/$type.mp3")

    /**
     * The first argument, time, acts as the row's key: inserting the same time replaces a row, and
     * deleting by time removes it.
     */
    private fun history(time: Long, content: String, save: Boolean = true, speed: Int = 3) =
        HistoryEntity(time, content, "云希", "/audio/$time.wav", Platform.Microsoft.code, speed, "zh-CN-YunxiNeural", "chat", save)

    @Test
    fun voicesAreListedPerPlatformAndFoundById() = runBlocking {
        val dao = db().voiceDao
        dao.insertVoices(listOf(voice(Platform.BaiDu, "度小美", "0"), voice(Platform.BaiDu, "度逍遥", "3"),
            voice(Platform.Tencent, "智瑜", "101001")))
        val baidu = dao.getVoicesByPlatform(Platform.BaiDu.code)
        // Sorted because the DAO's order within a platform is not part of what is asserted.
        assertEquals(listOf("度小美", "度逍遥"), baidu.map { it.name }.sorted())
        assertEquals(listOf("智瑜"), dao.getVoicesByPlatform(Platform.Tencent.code).map { it.name })
        assertEquals(emptyList<VoiceEntity>(), dao.getVoicesByPlatform(Platform.Microsoft.code))
        val found = dao.getVoiceById(baidu[0].id)
        assertEquals(baidu[0], found)
        assertNull(dao.getVoiceById(9999L))
    }

    @Test
    fun historyListsSavedRowsNewestFirstAndIsFoundReplacedAndDeleted() = runBlocking {
        val dao = db().ttsDao
        // The row at time 200 is unsaved, so getAll leaves it out, but find still reaches it.
        dao.insert(listOf(history(100L, "早上好"), history(300L, "晚上好"), history(200L, "缓存", save = false)))
        assertEquals(listOf(300L, 100L), dao.getAll().map { it.time })

        assertEquals(200L, dao.find("缓存", 3, Platform.Microsoft.code, "zh-CN-YunxiNeural", "chat")?.time)
        // Changing only the speed from 3 to 4, or only the platform, misses the row.
        assertNull(dao.find("缓存", 4, Platform.Microsoft.code, "zh-CN-YunxiNeural", "chat"))
        assertNull(dao.find("缓存", 3, Platform.BaiDu.code, "zh-CN-YunxiNeural", "chat"))

        // Same time 200, now with save set: the row is replaced rather than duplicated, and it now
        // lists between 300 and 100.
        dao.insert(listOf(history(200L, "缓存", save = true)))
        assertEquals(listOf(300L, 200L, 100L), dao.getAll().map { it.time })

        // Only the time matches the stored row, yet the row is deleted, so deletion goes by key.
        dao.delete(history(300L, "ignored"))
        assertEquals(listOf(200L, 100L), dao.getAll().map { it.time })
    }

    @Test
    fun rowsSurviveClosingAndReopening() = runBlocking {
        db().voiceDao.insertVoices(listOf(voice(Platform.VolcEngine, "湾区大叔", "zh_female_wanqudashu_moon_bigtts")))
        db().ttsDao.insert(listOf(history(1L, "你好")))
        // Closes and clears the database mid-test; the @After reset then closes the reopened
        // instance.
        reset()
        assertEquals(listOf("湾区大叔"), db().voiceDao.getVoicesByPlatform(Platform.VolcEngine.code).map { it.name })
        assertEquals(listOf("你好"), db().ttsDao.getAll().map { it.content })
        assertEquals("frogTts.db", db().openHelper.databaseName)
    }
}
