/*
 * Resolves a JS promise with MainApplication's app config as a native map, then sets the
 * splash-screen flag that RemoteConfigUtil checks before it emits its fetch event.
 */
package com.norsanix.app.nativemodules.Utility;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;
import com.norsanix.app.MainApplication;

import java.util.Map;

class AppConfigTask implements Runnable {
    private final Promise promise;

    public AppConfigTask(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void run() {
        Map<String, Object> appConfigData = MainApplication.appConfig;
        WritableNativeMap appConfig = null;
        // A missing config resolves the promise to null, not to an empty map.
        if ( null != appConfigData ) {
            appConfig = Arguments.makeNativeMap(appConfigData);
        }
        promise.resolve(appConfig);
        MainApplication.isSplashScreenLoaded  = true;
    }
}
