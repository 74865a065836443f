/*
 * Passes the marquee request straight to HomeApi and returns its HttpResponse unchanged.
 */
package datasource

import com.weldadex.tts.home.api.HomeApi

class HomeRepository(private val api: HomeApi) {
    suspend fun fetchMarquee() = api.marquee()
}
