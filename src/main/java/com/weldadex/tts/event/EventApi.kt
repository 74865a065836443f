/*
 * Declares a Retrofit interface whose two suspend POST calls send a caller-built map as the
 * request body. One logs an event and the other records consumption.
 */
package com.weldadex.tts.event

import com.weldadex.tts.base.HttpResponse
import com.weldadex.tts.pay.api.ConsumeInfoBean
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi {

    @POST("api/vc/index/log")
    suspend fun postEvent(@Body map: HashMap<String, Any>): HttpResponse<Any>

    // 消费接口
    @POST("api/vc/index/consume")
    suspend fun consumeText(@Body map: HashMap<String, Any>): HttpResponse<ConsumeInfoBean>
}
