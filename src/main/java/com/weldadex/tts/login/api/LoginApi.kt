/*
 * Declares a Retrofit interface of suspend account calls. The two login POSTs send a caller-built
 * map and return a LoginBean. The guides GET passes channel and region as query parameters, and
 * Retrofit omits channel when it is null. Unregister and logout post no body.
 */
package com.weldadex.tts.login.api

import com.weldadex.tts.base.HttpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  login api
 */
interface LoginApi {

    @POST("api/vc/user/login/qq")
    suspend fun qqLogin(@Body map: HashMap<String, Any>): HttpResponse<LoginBean>

    @POST("api/vc/user/login/wx")
    suspend fun wxLogin(@Body map: HashMap<String, Any>): HttpResponse<LoginBean>

    @GET("api/vc/index/guides")
    suspend fun queryGuides(@Query("channel") channel: String?, @Query("region") region: Int): HttpResponse<List<CourseBean>>

    @POST("api/vc/user/unregister")
    suspend fun unregister(): HttpResponse<Unit>

    @POST("api/vc/user/logout")
    suspend fun logout(): HttpResponse<Unit>
}
