/*
 * Declares a GET call and a POST call. Each returns a Call and takes a boolean flag, an int
 * timestamp and a URL. GET adds a query-parameter map with encode set, and POST adds a body map.
 */
package com.bytedance.speech.speechengine.res;

import com.bytedance.retrofit2.Call;

import java.util.Map;

import api.QueryMap;
import api.Enabled;
import api.ApiMethod;
import api.Url;
import api.Get;
import api.Index;
import api.Post;
import api.Body;

public interface SpeechNetworkAPI {
	@ApiMethod
	@Get
	Call doGet(@Enabled boolean doNetworkLog, @Index int timestamp, @Url String url, @QueryMap(encode = true) Map<String, String> params);

	@ApiMethod
	@Post
	Call doPost(@Enabled boolean enable, @Index int timestamp, @Url String path, @Body Map<String, Object> bodyMap);
}
