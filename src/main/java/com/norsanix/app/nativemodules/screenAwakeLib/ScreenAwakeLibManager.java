/*
 * Native module that lets JavaScript keep the screen on while the current activity is shown, and
 * turn that off again, by setting or clearing the window's keep-screen-on flag. Its constructor
 * also registers the React context with MainApplication. PNUtil reads that context to decide
 * whether notification events go to JavaScript.
 */
package com.norsanix.app.nativemodules.screenAwakeLib;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.norsanix.app.MainApplication;

import javax.annotation.Nonnull;

public class ScreenAwakeLibManager extends ReactContextBaseJavaModule {
    public String TAG = "RNScreenAwake";

    public ScreenAwakeLibManager(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        MainApplication.setReactContext(reactContext);
    }

    @ReactMethod
    public void awakeScreen() {
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            // Window flags are changed on the UI thread while React methods run on a background
            // thread, so the change is posted; with no current activity nothing changes, yet the
            // log line still runs.
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
        Log.d("AWAKE_SCREEN", "Screen awake executed");
    }

    @ReactMethod
    public void clearAwakeScreen() {
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
        Log.d("UNAWAKE_SCREEN", "Screen awake clear executed");
    }

    @Override
    @Nonnull
    public String getName() {
        return TAG;
    }
}
