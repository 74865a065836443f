package com.weldadex.tts.event;

import com.weldadex.tts.base.HttpResponse;
import com.weldadex.tts.pay.api.ConsumeInfoBean;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventApi {

    /**
     * Suspending Retrofit calls. The map is sent as the POST body and the result arrives through
     * the continuation.
     */
    @POST("api/vc/index/log")
    Object postEvent(@Body HashMap<String, Object> map, Continuation<? super HttpResponse<Object>> continuation);

    // 消费接口
    @POST("api/vc/index/consume")
    Object consumeText(@Body HashMap<String, Object> map, Continuation<? super HttpResponse<ConsumeInfoBean>> continuation);
}
