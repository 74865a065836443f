/*
 * Opens WebActivity through Navigator as the app does. It checks the URL loaded, the title shown,
 * the back button, the user agent for pcMode, and which links leave the WebView. The shadow
 * WebView only records loads, so the test calls onPageFinished itself.
 */
package com.weldadex.tts.web

import android.webkit.WebView
import android.widget.TextView
import app.navigation.Navigator
import com.lansalix.tts.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val url = "https://app.example/vc/vcyh.html"

    /** Opens [url] as the app's screens do, through Navigator. */
    private fun open(pcMode: Boolean = true): WebActivity {
        Navigator.openWeb(app, url, pcMode)
        // The intent Navigator started is taken from the shadow application, so the activity
        // receives the extras the app passes.
        return Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun WebActivity.web() = findViewById<WebView>(R.id.web_view)

    @Test
    fun loadsTheGivenUrlAndShowsThePageTitleOnceLoaded() {
        val page = open()
        val web = page.web()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // Signals the load as finished, which is when the page title is copied into the header.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(web.title!!.isNotEmpty())
        assertEquals(web.title, page.findViewById<TextView>(R.id.title_text).text.toString())
        page.findViewById<android.view.View>(R.id.back_button).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun desktopAgentUnlessPcModeIsOffAndOtherSchemesGoToOtherApps() {
        // pcMode defaults to on, which gives a desktop user agent.
        assertTrue(open().web().settings.userAgentString.contains("Windows NT"))
        val page = open(pcMode = false)
        val web = page.web()
        assertFalse(web.settings.userAgentString.contains("Windows NT"))

        val client = shadowOf(web).webViewClient
        // https links stay in the WebView, while another scheme is handed to an outside app
        // through an intent carrying the link.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://app.example/vc/next.html"))
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"))
        assertEquals("weixin://dl/business", shadowOf(page).nextStartedActivity.dataString)
    }
}
