/*
 * Native module that exposes small device and app-state helpers to JavaScript. Construction stores
 * the React context in MainApplication, where RemoteConfigUtil and ResetWindowBackgroundTask read
 * it. Window changes go to the current activity's UI thread as task objects and are skipped when
 * no activity is attached. Promise methods either resolve at once or post a task to the main
 * looper. Several methods only read or write static fields on MainActivity and MainApplication
 * that other code fills in.
 */
package com.norsanix.app.nativemodules.Utility;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.norsanix.app.MainActivity;
import com.norsanix.app.MainApplication;
import com.norsanix.app.nativemodules.common.data.model.WebviewSessionData;
import com.norsanix.app.nativemodules.common.util.Constants;

import javax.annotation.Nonnull;

public class Utility extends ReactContextBaseJavaModule {
    /**
     * getName returns this string, so it is the module name JS uses; changing it breaks JS
     * callers.
     */
    public String TAG = "Utility";
    public Context context;
    private static final int REQUEST_CODE_FOREGROUND_SERVICE_DATA_SYNC = 1001;

    public Utility(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
        // Each new module instance replaces the shared context, so the most recently created one
        // wins.
        MainApplication.setReactContext(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return TAG;
    }

    // Resolves whether the remote config fetch has completed.
    @ReactMethod
    public void checkFirebaseRemoteFetchCompleted(final Promise promise) {
        // Posting to the main looper reads the flag on the same thread where the Firebase
        // completion listener sets it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new RemoteConfigFetchedTask(promise));
    }

    // Resolves whether notifications are enabled for the app.
    @ReactMethod
    public void checkIfNotificationEnabledOrNot(final Promise promise) {
        try {
            NotificationManager notificationManager = (NotificationManager) getReactApplicationContext()
                      .getSystemService(Context.NOTIFICATION_SERVICE);
            boolean isNotificationEnabled = false;

            // areNotificationsEnabled needs API 24, so older devices always resolve false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isNotificationEnabled = notificationManager.areNotificationsEnabled();
            }

            promise.resolve(isNotificationEnabled);

        } catch (Exception e) {
            promise.reject("Error", e);
        }
    }

    // Disable flag secure flag.
    @ReactMethod
    public void disableSecureFlag() {
        // Without an attached activity the call is silently skipped, and JS gets no signal.
        Activity currentActivity = getCurrentActivity();
        if (null != currentActivity) {
            currentActivity.runOnUiThread(new DisableSecureFlagTask(currentActivity));
        }
    }

    // Enable flag secure flag.
    @ReactMethod
    public void enableSecureFlag() {
        Activity currentActivity = getCurrentActivity();
        if (null != currentActivity) {
            currentActivity.runOnUiThread(new EnableSecureFlagTask(currentActivity));
        }
    }

    // Resolves the app config on the main thread.
    @ReactMethod
    public void getAppConfig(final Promise promise) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new AppConfigTask(promise));
    }

    @ReactMethod
    public void getRemoteConfigValues(Promise promise) {
        // Runs on the bridge thread and resolves synchronously; getAllValuesForApp sets the shape
        // of each entry.
        promise.resolve(Arguments.makeNativeMap(RemoteConfigUtil.getAllValuesForApp()));
    }

    @ReactMethod
    public void getAppOpenData(final Promise promise) {
        WritableMap map = new WritableNativeMap();
        // Both values are static fields read at call time, so they reflect whatever MainActivity
        // and MainApplication last stored.
        map.putString("app_open_source", MainActivity.SOURCE);
        map.putBoolean("from_background", MainApplication.FROM_BACKGROUND);
        promise.resolve(map);
    }

    @ReactMethod
    public void getNotificationData(final Promise promise) {
        // A field that is null is put into the map as a null entry.
        WritableMap map = new WritableNativeMap();
        map.putString("notification_title", MainActivity.notificationTitle);
        map.putString("notification_message", MainActivity.notificationMessage);
        map.putString("notification_link", MainActivity.notificationUrl);
        map.putString("notification_category", MainActivity.notificationCategory);
        promise.resolve(map);
    }

    @ReactMethod
    public void resetWindowBackGroundColor() {
        // These checks guard only the dispatch. ResetWindowBackgroundTask repeats the lookup on
        // the UI thread and has its own fallback.
        if (MainApplication.getReactContext() != null && MainApplication.getReactContext().getCurrentActivity() != null) {
            MainApplication.getReactContext().getCurrentActivity().runOnUiThread( new ResetWindowBackgroundTask());
        }
    }

    @ReactMethod
    public void getGoogleAdsDeeplinkData(final Promise promise) {
        // Reading the value and then writing none back makes the deep link one-shot: a second call
        // resolves none until something stores a new value.
        String deeplink = getReactApplicationContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).getString("deeplink", "none");
        getReactApplicationContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit().putString("deeplink", "none").apply();
        promise.resolve(deeplink);
    }

    @ReactMethod
    public void setCanEnterPIPMode(Boolean canEnterPipMode, String webviewId, String sessionId, String sessionType, Promise promise) {
        MainActivity.canEnterPIPMode = canEnterPipMode;
        // sessionType must match a WebviewSessionType constant name exactly, since valueOf throws
        // otherwise. When PIP is off or the type is empty, the previous session data is kept.
        if (canEnterPipMode && !sessionType.isEmpty()) {
            MainActivity.webviewSessionData = new WebviewSessionData(webviewId, sessionId, Constants.WebviewSessionType.valueOf(sessionType));
        } 
        promise.resolve(canEnterPipMode);
    }

    @ReactMethod
    public void hideNavigationBar() {
        Activity currentActivity = this.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new HideNavigationBarTask(currentActivity));
        }
    }

    @ReactMethod
    public void showNavigationBar() {
        Activity currentActivity = this.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(new ShowNavigationBarTask(currentActivity));
        }
    }

    @ReactMethod
    public void playSound(String key) {
        if (context != null) {
            // getIdentifier returns 0 when no raw resource has that name, so an unknown key plays
            // nothing.
            int soundId = context.getResources().getIdentifier(key, "raw", context.getPackageName());
            MediaPlayer player = soundId != 0 ? MediaPlayer.create(context, soundId) : null;
            if (player != null) {
                // Each player releases itself once playback ends, so overlapping calls each get
                // their own player.
                player.setOnCompletionListener(mp -> mp.release());
                player.start();
            }
        }
    }
}
