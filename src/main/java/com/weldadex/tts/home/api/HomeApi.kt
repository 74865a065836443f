package com.weldadex.tts.home.api;

import com.weldadex.tts.base.HttpResponse;

import d.a_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

@a_2
public interface HomeApi {

    /**
     * Takes no arguments. The marquee items come back as a list inside HttpResponse.
     */
    @GET("api/vc/index/marquee")
    Object marquee(Continuation<? super HttpResponse<List<MarqueeBean>>> continuation);
}
