package com.weldadex.tts.synthesis

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.ApiClient
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.login.api.LoginApi
import com.weldadex.tts.login.api.LoginRepository
import com.weldadex.tts.machine.MachineManager
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testenv.TestServer
import testenv.waitFor
import java.util.concurrent.CopyOnWriteArrayList

/** Test-only helpers for the synthesis, history and service tests: a logged-in user, what the app plays, views. */
object AppDriver {
    /** waitFor with room for a loaded machine: speech runs espeak-ng and sox, and each test class warms up a JVM. */
    fun await(what: String, done: () -> Boolean) = waitFor(what, 60_000, done)

    /** Every source a MediaPlayer was given (tips, samples, saved files), in order; an asset is "asset@<offset>". */
    val played = CopyOnWriteArrayList<DataSource>()

    fun recordPlayback() {
        played.clear()
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    fun asset(path: String): DataSource =
        DataSource.toDataSource("asset@" + RuntimeEnvironment.getApplication().assets.openFd(path).use { it.startOffset })

    fun file(path: String): DataSource = DataSource.toDataSource(path)

    /**
     * Logs a new WeChat user in at the server stand-in as LoginVm does, first giving it [letters] (as a paid order
     * would), and waits until the app holds the user's letters and the platform keys. Answers the token. No logout
     * first: its engine reset could race a key request still under way and leave keyless engines marked loaded.
     */
    fun login(letters: Int): String {
        val bean = runBlocking {
            LoginRepository(ApiClient.createService(LoginApi::class.java)).loginWithWechat("c" + System.nanoTime(), "test")
        }.data!!
        if (letters > 0) TestServer.credit(bean.token!!, letters)
        AppUserInfoManager.saveUserInfo(bean.user?.nickname ?: "", "", bean.token!!, bean.inviteCode ?: "")
        await("letters and keys") {
            AppUserInfoManager.remainCountLiveData.value != null && AppUserInfoManager.getTotalLetters() == letters &&
                MachineManager.isKeysLoaded()
        }
        return bean.token!!
    }

    fun letters(token: String) = TestServer.server.tokens.getValue(token).letters

    /**
     * Waits until the server holds [left] letters for the user and the app has taken them over (a value the app
     * posts must land before the test ends, or the next test's posts never arrive).
     */
    fun lettersLeft(token: String, left: Int) = await("$left letters left") {
        letters(token) == left && AppUserInfoManager.getTotalLetters() == left
    }

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun text(root: View, text: String): View =
        views(root).last { it is TextView && it.text.toString() == text && it.isShown }
}
