/*
 * Sends each analytics event map as one request through a Retrofit ApiInterface that is built for
 * the base URL given to the constructor.
 */
package com.norsanix.app.nativemodules.analytics;

import com.norsanix.app.nativemodules.network.ApiClient;
import com.norsanix.app.nativemodules.network.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsAdapter {
    public static final String TAG = "AnalyticsAdapter";
    public ApiInterface apiInterface;

    /**
     * The service is built once per adapter, so every event this instance sends goes to the same
     * base URL.
     */
    public AnalyticsAdapter(String baseUrl) {
        apiInterface = ApiClient.getClient(baseUrl).create(ApiInterface.class);
    }

    public void sendEvent(HashMap<String, Object> event) {
        // A null event returns before any request is made.
        if (event == null) {
            return;
        }
        Call<Object> call = apiInterface.sendEvent(event);
        // enqueue runs the call on Retrofit's background executor and returns at once, so
        // sendEvent never blocks the calling thread.
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }
}
