/*
 * React Native native module that registers under the JavaScript name NetworkInfo and, as shown,
 * exposes no methods to JavaScript.
 */
package com.norsanix.app.nativemodules.NetworkInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import javax.annotation.Nonnull;

public class NetworkInfoModule extends ReactContextBaseJavaModule {
    private static ReactApplicationContext reactContext;

    public NetworkInfoModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        // JavaScript looks this module up by this exact string, so renaming it breaks those
        // lookups.
        return "NetworkInfo";
    }

}
