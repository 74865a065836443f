package com.weldadex.tts.pay.api;

import com.weldadex.tts.base.HttpResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * api for pay
 */
public interface PayApi {

    /**
     * All four are GET requests, and only payProduct sends query parameters.
     */
    @GET("api/vc/product/list")
    Object queryPaymentInfo(Continuation<? super HttpResponse<PaymentBean>> continuation);

    @GET("api/vc/product/remain")
    Object queryTimesS(Continuation<? super HttpResponse<List<RemainingTimesBean>>> continuation);

    @GET("api/vc/index/kc")
    Object queryPayKey(Continuation<? super HttpResponse<List<KeyInfoBean>>> continuation);

    /**
     * payType is a plain int, so any value is accepted here. PayType.getType yields 1 or 2.
     */
    @GET("api/vc/product/submit")
    Object payProduct(@Query("productId") long productId, @Query("payType") int payType, Continuation<? super HttpResponse<PayProductBean>> continuation);
}
