package tracking

import analytics.service.AnalyticsService
import com.weldadex.tts.app.TtsApp

/**
 * Starts usage statistics at the moment the user agrees to the privacy policy, for the channel the app came from.
 */
object Tracker {
    fun report(channel: String, appKey: String) = AnalyticsService.init(TtsApp.getApp(), appKey, channel)
}
