/*
 * Declares a Retrofit interface for products and payment. Three suspend GETs read the product
 * list, remaining counts and key info. payProduct submits a purchase through the GET query
 * parameters productId and payType.
 */
package com.weldadex.tts.pay.api

import com.weldadex.tts.base.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * api for pay
 */
interface PayApi {

    @GET("api/vc/product/list")
    suspend fun queryPaymentInfo(): HttpResponse<PaymentBean>

    @GET("api/vc/product/remain")
    suspend fun queryTimesS(): HttpResponse<List<RemainingTimesBean>>

    @GET("api/vc/index/kc")
    suspend fun queryPayKey(): HttpResponse<List<KeyInfoBean>>

    @GET("api/vc/product/submit")
    suspend fun payProduct(@Query("productId") productId: Long, @Query("payType") payType: Int): HttpResponse<PayProductBean>
}
