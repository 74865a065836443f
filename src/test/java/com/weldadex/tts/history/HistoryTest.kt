/*
 * Robolectric tests of HistoryActivity. Each test writes synthesis results and their WAV files
 * into AudioCacheRepository, launches the activity, and lays out its single RecyclerView until the
 * expected number of rows appears. It then clicks row buttons by their text. setUp records
 * playback through AppDriver and empties the stored history first, so the rows and stored() see
 * only the current test's results. The assertions cover list order and labels, the played file,
 * the share chooser intent read back through its content URI, and deletion that removes the row
 * and the file only after the dialog is confirmed.
 */
package com.weldadex.tts.history

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import com.weldadex.tts.synthesis.AppDriver
import com.weldadex.tts.synthesis.AppDriver.file
import com.weldadex.tts.synthesis.AppDriver.played
import com.weldadex.tts.synthesis.AppDriver.text
import com.weldadex.tts.synthesis.AppDriver.views
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import platform.Platform
import com.weldadex.tts.synthesis.AppDriver.await
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private lateinit var activity: HistoryActivity

    @Before
    fun setUp() {
        // Playback is recorded before anything can play, so played collects what the play button
        // hands over.
        AppDriver.recordPlayback()
        // History persists in the repository across tests, so every stored result is deleted
        // first; otherwise stored() would also return times from earlier tests.
        runBlocking { AudioCacheRepository.deleteHistory(AudioCacheRepository.loadHistory()) }
    }

    /** A synthesis result as the engines store it, with its WAV file in the app's files. */
    private fun result(time: Long, text: String, save: Boolean = true): HistoryEntity {
        // The file is named by the timestamp and filled with 100 distinct bytes (0 to 99), so the
        // shared stream can later be compared with it byte for byte.
        val wav = File(RuntimeEnvironment.getApplication().filesDir, "$time.wav").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        // Only the time, text, file path and save flag vary between results. The rest is fixed,
        // which is why a row's second label joins the platform to this voice label.
        return HistoryEntity(time, text, "云希-中文-男声", wav.path, Platform.Microsoft.code, 3, "zh-CN-YunxiNeural", "", save)
    }

    /**
     * Results are inserted before the activity is built, so its first load already sees them. The
     * activity is kept for the share and dialog checks that follow.
     */
    private fun open(vararg results: HistoryEntity): RecyclerView {
        runBlocking { AudioCacheRepository.insertAll(results.toList()) }
        activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        return views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
    }

    private fun rows(list: RecyclerView, count: Int): List<View> {
        // Each poll forces a measure and layout pass in a 1000 by 3000 box before checking
        // childCount, so rows bound after the asynchronous load become children. Waiting for the
        // exact count avoids reading a half-filled list.
        await("$count rows") { list.measure(0, 0); list.layout(0, 0, 1000, 3000); list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * Returns the times of every stored result, read from the repository rather than from the
     * list.
     */
    private fun stored() = runBlocking { AudioCacheRepository.loadHistory() }.map { it.time }

    @Test
    fun theSavedResultsAreListedNewestFirstPlayedSharedAndDeletedAfterConfirming() {
        val older = result(1_000, "早上好")
        val newer = result(2_000, "晚上好")
        // Three results go in but only two rows are awaited, because the one stored with save =
        // false is not listed. Rows come newest first, so rows[0] is the 2_000 result.
        val rows = rows(open(older, newer, result(3_000, "只是试听", save = false)), 2)
        // The first two TextViews of a row, in view order, are the text and the platform-voice
        // label.
        assertEquals(listOf("晚上好", "Microsoft-云希-中文-男声"), views(rows[0]).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }.take(2))
        text(rows[1], "早上好")

        text(rows[0], "播放").performClick()
        assertEquals(file(newer.uri), played.last())

        text(rows[0], "分享").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, and that intent carries
        // the WAV as a FileProvider URI in EXTRA_STREAM.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "audio/wav", "com.weldadex.tts.fileprovider"),
            listOf(chooser.action, send.action, send.type, uri.authority))
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the activity's content resolver checks that the FileProvider URI
        // resolves back to the same WAV bytes.
        val shared = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertTrue(shared.contentEquals(File(newer.uri).readBytes()))

        text(rows[0], "删除").performClick()
        text(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "确定").performClick()
        // The list is looked up again and awaited at one row. After that, the repository keeps
        // only 1_000, and the newer file is gone from disk.
        rows(views(activity.window.decorView).filterIsInstance<RecyclerView>().single(), 1)
        assertEquals(listOf(1_000L), stored())
        assertFalse(File(newer.uri).exists())
    }

    @Test
    fun cancellingTheDeletionKeepsTheResultAndItsFile() {
        val kept = result(5_000, "留着")
        val rows = rows(open(kept), 1)
        text(rows[0], "删除").performClick()
        text(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "取消").performClick()
        // The dialog is polled until it is no longer showing, so the result and file are checked
        // only after the cancel has taken effect.
        await("dialog closed") { !ShadowAlertDialog.getLatestAlertDialog().isShowing }
        assertTrue(5_000L in stored())
        assertTrue(File(kept.uri).exists())
    }
}
