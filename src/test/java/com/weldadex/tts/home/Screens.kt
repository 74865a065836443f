package com.weldadex.tts.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import com.lansalix.tts.MainActivity
import org.robolectric.Robolectric
import testenv.TestServer
import testenv.waitFor

/** Starts MainActivity as the launcher (or [intent]) does, with the privacy consent stored as [agreed] (null: as left). */
fun startMain(agreed: Boolean?, intent: Intent? = null): MainActivity {
    TestServer.server
    agreed?.let { PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, it) }
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    waitFor { true }
    return activity
}

/** The visible view under [root] showing exactly [text], or null. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
