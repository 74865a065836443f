/*
 * Checks that the first start fills the voice table for all four platforms and that a later start
 * restores a deleted catalogue. The voice counts of each platform are taken after the first start
 * and after the second, and they must match.
 */
package com.lansalix.tts

import com.weldadex.tts.home.startMain
import com.weldadex.tts.room.TtsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platform.Platform
import testenv.waitFor

@RunWith(RobolectricTestRunner::class)
class VoiceCatalogueTest {
    private val db get() = TtsDatabase.getDatabase(RuntimeEnvironment.getApplication())
    private val platforms = listOf(Platform.BaiDu, Platform.Microsoft, Platform.Tencent, Platform.VolcEngine)

    /**
     * runBlocking lets the test call the suspending DAO query directly.
     */
    private fun names(p: Platform) = runBlocking { db.voiceDao.getVoicesByPlatform(p.code).map { it.name } }

    @Test
    fun theFourCataloguesAreSeededOnFirstStartAndNotAgain() {
        startMain(agreed = true)
        waitFor("four catalogues") { platforms.all { names(it).isNotEmpty() } }
        assertTrue(names(Platform.BaiDu).contains("度逍遥-情感男声"))
        assertTrue(names(Platform.VolcEngine).contains("机甲智能"))
        val first = platforms.associateWith { names(it).size }

        // The VolcEngine seeder runs last: once it has put its catalogue back, the three before it have run too.
        db.openHelper.writableDatabase.execSQL("DELETE FROM VoiceEntity WHERE platformType = ?", arrayOf(Platform.VolcEngine.code))
        startMain(agreed = true)
        waitFor("VolcEngine again") { names(Platform.VolcEngine).isNotEmpty() }
        // Equal counts mean the second start added nothing to the three catalogues left in place
        // and put back as many VolcEngine voices as before.
        assertEquals(first, platforms.associateWith { names(it).size })
    }
}
