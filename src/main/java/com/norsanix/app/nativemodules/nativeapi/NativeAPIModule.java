/*
 * The four request methods share one path. Each reads the token and user id from preferences at
 * call time, builds a Retrofit call with the full URL, those values, the ANDROID source and the
 * app version name, and enqueues it. The callback settles the promise once, from whichever of
 * onResponse or onFailure Retrofit runs. setUserData therefore has to come before any request that
 * needs the stored values.
 */
package com.norsanix.app.nativemodules.nativeapi;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.norsanix.app.BuildConfig;
import com.norsanix.app.nativemodules.network.ApiClient;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets JavaScript keep the user's token and id for the native side (SharedPrefUtils, read by
 * ActiveTabsOrderAPI) and make authenticated calls through NativeAPIInterface. A call resolves
 * with the response body as JSON text, or rejects with the HTTP status and the error body.
 */
public class NativeAPIModule extends ReactContextBaseJavaModule {
    /**
     * Sent as the request source on every call.
     */
    private static final String REQUEST_SOURCE = "ANDROID";
    private final SharedPrefUtils sharedPrefUtils;
    // Every call passes a full URL, so the base only satisfies Retrofit.
    private final NativeAPIInterface api = ApiClient.getClient("https://api.example/").create(NativeAPIInterface.class);

    public NativeAPIModule(ReactApplicationContext reactContext) {
        super(reactContext);
        sharedPrefUtils = new SharedPrefUtils(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript reaches this module under this name.
        return "NativeAPI";
    }

    @ReactMethod
    public void setUserData(String xVedToken, String userId) {
        // Both values are stored under keys from the SharedPrefUtils companion, the same keys that
        // token() and userId() read.
        sharedPrefUtils.saveString(SharedPrefUtils.Companion.getXVEDTOKEN(), xVedToken);
        sharedPrefUtils.saveString(SharedPrefUtils.Companion.getUSER_ID(), userId);
    }

    @ReactMethod
    public void clearUserData() {
        sharedPrefUtils.clearAllData();
    }

    @ReactMethod
    public void getApi(String fullUrl, ReadableMap apiParams, Promise promise) {
        // The JavaScript params are converted into a HashMap for the Retrofit call.
        enqueue(api.getApi(fullUrl, token(), REQUEST_SOURCE, null, BuildConfig.VERSION_NAME, userId(), apiParams.toHashMap()), promise);
    }

    @ReactMethod
    public void postApi(String fullUrl, ReadableMap apiParams, Promise promise) {
        enqueue(api.postApi(fullUrl, token(), REQUEST_SOURCE, null, BuildConfig.VERSION_NAME, userId(), apiParams.toHashMap()), promise);
    }

    @ReactMethod
    public void putApi(String fullUrl, ReadableMap apiParams, Promise promise) {
        enqueue(api.putApi(fullUrl, token(), REQUEST_SOURCE, null, BuildConfig.VERSION_NAME, userId(), apiParams.toHashMap()), promise);
    }

    @ReactMethod
    public void deleteApi(String fullUrl, ReadableMap apiParams, Promise promise) {
        enqueue(api.deleteApi(fullUrl, token(), REQUEST_SOURCE, null, BuildConfig.VERSION_NAME, userId(), apiParams.toHashMap()), promise);
    }

    private String token() {
        return sharedPrefUtils.getString(SharedPrefUtils.Companion.getXVEDTOKEN());
    }

    private String userId() {
        return sharedPrefUtils.getString(SharedPrefUtils.Companion.getUSER_ID());
    }

    private void enqueue(Call<Object> call, Promise promise) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (response.isSuccessful()) {
                    // The body, parsed into a plain Object, is written back as JSON text, and a
                    // null body resolves as the text null.
                    promise.resolve(new Gson().toJson(response.body()));
                    return;
                }
                // Stays empty when there is no error body or when reading it throws.
                String errorBody = "";
                try {
                    if (response.errorBody() != null) errorBody = response.errorBody().string();
                } catch (IOException ignored) {
                    // the status alone is reported
                }
                // The HTTP status becomes the error code; for example, 404 gives "404".
                promise.reject(String.valueOf(response.code()), errorBody);
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                // No HTTP response came back, so a fixed code is used, with the throwable as the
                // cause.
                promise.reject("NETWORK_ERROR", t);
            }
        });
    }
}
