/*
 * Retrofit endpoints resolved against the client's base URL: one posts an analytics event map as
 * JSON, and the other fetches a JSON toggle configuration as a map.
 */
package com.norsanix.app.nativemodules.network;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("send")
    Call<Object> sendEvent(@Body HashMap<String, Object> event);

    @GET("toggle.json")
    Call<Map<String, Object>> downloadS3Config();
}
