/*
 * Shows a web page in an embedded WebView, with the address taken from the "web_url_link" extra.
 * onCreate binds the layout, allows third-party cookies, attaches the page client, reads the
 * "pc_mode" flag, applies settings and loads the URL. Settings must come after the flag is read,
 * because the desktop user agent depends on it. The page client copies each page title into the
 * header and records the finished URL. It hands non-http links to other apps and forwards
 * main-frame errors to the older error callback.
 */
package com.weldadex.tts.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import databinding.ActivityWebBinding
import com.lansalix.tts.LayoutRes
import com.weldadex.tts.base.CBaseActivity

class WebActivity : CBaseActivity() {

    private lateinit var binding: ActivityWebBinding
    /**
     * Set false when a page starts and true when it finishes, so true means the last load has
     * completed.
     */
    private var isLoading: Boolean = false
    private var url = ""
    /**
     * True both by default and when the extra is absent, so the desktop agent is used unless the
     * caller passes false.
     */
    private var pcMode = true
    /**
     * Desktop browser agent sent in place of the WebView's own when pcMode is on, so sites serve
     * their desktop layout.
     */
    private val userAgent =
        "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/43.0.2357.134 Safari/537.36"
    private var defaultUserAgent = ""
    private val textZoom = 100
    private var currentUrl = ""
    private fun applyWebSettings(settings: WebSettings) {
        settings.run {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            // Together with overview mode, this fits desktop-width pages to the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            // File URLs may load, but scripts on them cannot reach other files or origins.
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            allowContentAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mediaPlaybackRequiresUserGesture = false
            textZoom = 100
            // The WebView's own agent is captured only once, before any override, so it is kept
            // even if settings are applied again.
            if (defaultUserAgent.isEmpty()) {
                defaultUserAgent = userAgentString
            }
            if (pcMode) {
                this.userAgentString = this@WebActivity.userAgent
            }
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Keeps the previous header text when the page has no title.
            if (view.title.isNullOrEmpty().not()) {
                binding.titleText.text = view.title
            }
            isLoading = true
            currentUrl = url ?: ""
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            isLoading = false
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Only main-frame failures are passed on, to the four-argument overload this client
            // does not override; subresource errors are dropped.
            if (request.isForMainFrame) {
                onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // Non-http schemes are handed to an external app
            if (url.isNullOrEmpty().not() && !url!!.startsWith("http")) {
                try {
                    this@WebActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ignored: Exception) {

                }
                return true
            }
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The default implementation passes the request's URL to the string overload above, so
            // the scheme check applies here as well.
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    private val chromeClient = object : WebChromeClient() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityWeb)
        val cookieManager = CookieManager.getInstance()
        // The third-party cookie setting is per WebView, so it must be given this view.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = chromeClient

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // The extras are read before the settings are applied, so pcMode decides the user agent.
        intent?.let {
            url = it.getStringExtra("web_url_link") ?: ""
            pcMode = it.getBooleanExtra("pc_mode", true)
        }

        binding.webView.settings.also {
            applyWebSettings(it)
        }
        // With no extra, an empty URL is loaded.
        binding.webView.loadUrl(url)

    }

    companion object
}
