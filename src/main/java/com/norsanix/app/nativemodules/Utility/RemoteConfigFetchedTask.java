/*
 * Resolves a JS promise with MainApplication's remote-config-fetched flag, which
 * RemoteConfigUtil.init sets when the fetch attempt completes.
 */
package com.norsanix.app.nativemodules.Utility;

import com.facebook.react.bridge.Promise;
import com.norsanix.app.MainApplication;

class RemoteConfigFetchedTask implements Runnable {
    private final Promise promise;

    public RemoteConfigFetchedTask(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void run() {
        promise.resolve(MainApplication.isFirebaseRemoteConfigFetched);
    }
}
