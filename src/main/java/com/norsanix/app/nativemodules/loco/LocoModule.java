/*
 * Exposes a React Native module named "LocoModule" that starts the Loco SDK from JavaScript and
 * relays the SDK's events back to it. launchSdk builds a config from the current activity and the
 * given user details, registering this module as both the event logger and the registration
 * listener. Logged events are then emitted to JavaScript as "LocoSdkEvents". The React context
 * lives in a static field set by the constructor, so the most recently constructed module's
 * context is the one used for emitting.
 */
package com.norsanix.app.nativemodules.loco;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.locolivesdk.trivia.EventLogger;
import com.example.locolivesdk.trivia.core.LocoConfig;
import com.example.locolivesdk.trivia.core.LocoSdk;
import com.example.locolivesdk.trivia.view.activities.RegistrationListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.json.JSONObject;

public class LocoModule extends ReactContextBaseJavaModule implements RegistrationListener, EventLogger {
    /**
     * Static, so it is shared by all instances, and each construction overwrites it.
     */
    private static ReactApplicationContext reactContext;

    LocoModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }

    @NonNull
    @Override
    public String getName() {
        return "LocoModule";
    }

    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params) {
        // Emits through the device event emitter, so JavaScript listeners subscribe by event name.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    @ReactMethod
    public void launchSdk(String userId, String userName, String userAvatar)  {
        // The config is tied to whichever activity is current when JavaScript calls this method.
        Activity activity = this.getCurrentActivity();
        LocoConfig config = new LocoConfig.Builder(activity)
                .withUserToken(userId)
                .withUserName(userName)
                .withFullName(userName)
                .withUserAvatar(userAvatar)
                .eventLogger(this)
                .registerInitializeListener(this)
                .build();
        LocoSdk.launchLoco(config);
    }

    @Override
    public void logEvent(String eventLabel, JSONObject properties) {
        WritableMap params = Arguments.createMap();
        params.putString("Label", eventLabel);
        // Properties are sent as a JSON string rather than a nested map, so JavaScript must parse
        // them itself.
        params.putString("Properties", properties.toString());

        sendEvent(LocoModule.reactContext, "LocoSdkEvents", params);
    }

    /**
     * A successful registration sends nothing to JavaScript.
     */
    @Override
    public void onSuccessfullyRegistered(@NonNull String userId) {
    }

    @Override
    public void registrationFailed() {
        // A failure is shown as a short toast and logged at debug level, and no event reaches
        // JavaScript.
        Toast.makeText(getReactApplicationContext().getApplicationContext(), "Sdk registration failure", Toast.LENGTH_SHORT).show();
        Log.d("user registration","failure" );
    }
}
