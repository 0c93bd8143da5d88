/*
 * Hands the notification list saved by PNUtil.saveNotificationData to JavaScript once. The React
 * method reads the JSON string from the shared preferences file and wipes the file. It then passes
 * the string, or null when nothing was saved, to the JavaScript callback.
 */
package com.norsanix.app.nativemodules.moengage.moEngageListeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class MoEngageListener extends ReactContextBaseJavaModule {

    public String TAG = "MoEngageListener";

    public MoEngageListener(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return TAG;
    }

    @ReactMethod
    public void getStoredMoEngageNotificationData(Callback callback) {
        SharedPreferences settings;

        settings = getReactApplicationContext().getSharedPreferences("norsanix_notif_data", Context.MODE_PRIVATE);
        String notifData = settings.getString("notif_data", null);

        //clean up shared preference
        SharedPreferences.Editor deleter = getReactApplicationContext().getSharedPreferences("norsanix_notif_data", Context.MODE_PRIVATE).edit();
        // Clearing before the callback means a second call returns null until another notification
        // is saved; commit writes synchronously, so the wipe is finished before JavaScript gets
        // the data.
        deleter.clear();
        deleter.commit();

        callback.invoke(notifData);
    }
}
