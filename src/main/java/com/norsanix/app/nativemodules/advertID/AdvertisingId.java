/*
 * Looks up the device's Google Play Services advertising ID and returns it to JavaScript through a
 * promise. The bridge call hands a runnable to the native-modules queue thread. That runnable
 * fetches the ID info, puts the ID and the limit-ad-tracking flag in a map, and resolves the
 * promise; each caught failure rejects it instead.
 */
package com.norsanix.app.nativemodules.advertID;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingId extends ReactContextBaseJavaModule {

    public AdvertisingId(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getAdvertisingId(Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();
        // The ID lookup blocks, so it runs on the queue thread; this method returns at once and
        // the promise settles later.
        context.runOnNativeModulesQueueThread(new GetGAIDThread(context, promise));
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this name in NativeModules.
        return "AdvertisingId";
    }

    class GetGAIDThread implements Runnable {
        ReactApplicationContext context;
        Promise promise;

        public GetGAIDThread(ReactApplicationContext context, Promise promise) {
            this.context = context;
            this.promise = promise;
        }

        @Override
        public void run() {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);

                WritableMap response = Arguments.createMap();
                response.putString("advertisingId", adInfo.getId());
                response.putBoolean("isLimitAdTrackingEnabled", adInfo.isLimitAdTrackingEnabled());
                promise.resolve(response);

            } catch (IOException e) {
                this.promise.reject(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                this.promise.reject(e);
            } catch (GooglePlayServicesRepairableException e) {
                this.promise.reject(e);
            } catch (NullPointerException e) {
                this.promise.reject(e);
            }
        }
    }
}
