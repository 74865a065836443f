/*
 * Declares a Retrofit interface with one suspend GET for the marquee list; @Keep protects it from
 * shrinking.
 */
package com.weldadex.tts.home.api

import androidx.annotation.Keep
import com.weldadex.tts.base.HttpResponse
import retrofit2.http.GET

@Keep
interface HomeApi {

    @GET("api/vc/index/marquee")
    suspend fun marquee(): HttpResponse<List<MarqueeBean>>
}
