/*
 * Exposes to React Native JavaScript, under the name RNAnalyticsModule, one method that forwards
 * an event map to AnalyticsAdapter for a base URL chosen on each call.
 */
package com.norsanix.app.nativemodules.analytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import javax.annotation.Nonnull;

public class AnalyticsModule extends ReactContextBaseJavaModule {

    public AnalyticsModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Converts the bridge map to a HashMap and sends it through a fresh adapter, so each call
     * builds its own service for the given baseUrl.
     */
    @ReactMethod
    public void sendEvent(ReadableMap event, String baseUrl) {
        AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(baseUrl);
        analyticsAdapter.sendEvent(event.toHashMap());
    }

    @Override
    public String getName() {
        return "RNAnalyticsModule";
    }
}
