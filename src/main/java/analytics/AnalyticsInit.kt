package analytics

import analytics.service.AnalyticsService
import android.content.Context
import com.weldadex.tts.app.TtsApp

/**
 * Starts usage statistics when the app starts, which TtsApp does only once the user has agreed to the privacy policy.
 */
object AnalyticsInit {
    fun init(context: Context, appKey: String) = AnalyticsService.init(context, appKey, TtsApp.loadChannel())
}
