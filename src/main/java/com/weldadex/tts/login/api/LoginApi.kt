package com.weldadex.tts.login.api;

import com.weldadex.tts.base.HttpResponse;

import i9.x_2;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *  login api
 */
public interface LoginApi {

    /**
     * Both login calls post the caller's map as the request body.
     */
    @POST("api/vc/user/login/qq")
    Object qqLogin(@Body HashMap<String, Object> map, Continuation<? super HttpResponse<LoginBean>> continuation);

    @POST("api/vc/user/login/wx")
    Object wxLogin(@Body HashMap<String, Object> map, Continuation<? super HttpResponse<LoginBean>> continuation);

    /**
     * region is a primitive int, so it is always sent. Retrofit leaves out channel when it is
     * null.
     */
    @GET("api/vc/index/guides")
    Object queryGuides(@Query("channel") String channel , @Query("region") int region, Continuation<? super HttpResponse<List<CourseBean>>> continuation);

    /**
     * Neither unregister nor logout sends a body.
     */
    @POST("api/vc/user/unregister")
    Object unregister(Continuation<? super HttpResponse<x_2>> continuation);

    @POST("api/vc/user/logout")
    Object logout(Continuation<? super HttpResponse<x_2>> continuation);
}
