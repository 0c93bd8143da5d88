/*
 * Bridges Firebase Remote Config to React Native. init applies cache settings and the
 * RemoteConfigDefaults map, then fetches and activates. On completion it sets the fetched flag
 * and, if JS is ready, emits an event. getAllValuesForApp converts each active value into a Bundle
 * describing its typed forms and its origin.
 */
package com.norsanix.app.nativemodules.Utility;

import android.os.Bundle;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.norsanix.app.BuildConfig;
import com.norsanix.app.MainApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigUtil {
  private static final String SOURCE = "source";
  private static final String STRING_VALUE = "stringValue";
  private static final String NUMBER_VALUE = "numberValue";
  private static final String BOOL_VALUE = "boolValue";

  /**
   * The Bundle always carries stringValue and source. It carries boolValue or numberValue only
   * when the value parses as that type.
   */
  private static Bundle convertRemoteConfigValue(FirebaseRemoteConfigValue firebaseRemoteConfigValue) {
    Bundle rcValuesBundle = new Bundle(2);
    rcValuesBundle.putString(STRING_VALUE, firebaseRemoteConfigValue.asString());
    // asBoolean and asDouble throw when the text can't be read as that type, and that key is then
    // left out. For example, "abc" yields only stringValue and source.
    try {
      rcValuesBundle.putBoolean(BOOL_VALUE, firebaseRemoteConfigValue.asBoolean());
    } catch (Exception exception) {
    }
    try {
      rcValuesBundle.putDouble(NUMBER_VALUE, firebaseRemoteConfigValue.asDouble());
    } catch (Exception exception) {
    }

    // VALUE_SOURCE_STATIC and any other source code fall to the default branch and are labelled
    // static.
    switch (firebaseRemoteConfigValue.getSource()) {
      case FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT:
        rcValuesBundle.putString(SOURCE, "default");
        break;
      case FirebaseRemoteConfig.VALUE_SOURCE_REMOTE:
        rcValuesBundle.putString(SOURCE, "remote");
        break;
      default:
        rcValuesBundle.putString(SOURCE, "static");
        break;
    }

    return rcValuesBundle;
  }

  public static Map<String, Object> getAllValuesForApp() {
    Map<String, FirebaseRemoteConfigValue> appRemoteConfigValues = FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance()).getAll();
    Map<String, Object> convertedMap = new HashMap<>(appRemoteConfigValues.size());
    for (Map.Entry<String, FirebaseRemoteConfigValue> value :
        appRemoteConfigValues.entrySet()) {
      convertedMap.put(value.getKey(), convertRemoteConfigValue(value.getValue()));
    }
    // With no values at all, JS still gets one entry holding the defaults map under
    // default_config_value instead of an empty object.
    if (convertedMap.isEmpty()) {
      convertedMap.put("default_config_value", RemoteConfigDefaults.getDefaultsMap());
    }
    return convertedMap;
  }

  public static void init() {
    final long start = System.currentTimeMillis();
    //Get defaults
    Map<String, Object> defaultsMap = RemoteConfigDefaults.getDefaultsMap();
    //Set the defaults
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings setting = new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(BuildConfig.FIREBASE_RC_CACHE).build();
    remoteConfig.setConfigSettingsAsync(setting);
    remoteConfig.setDefaultsAsync(defaultsMap);
    // The listener runs on success and failure alike, so the flag means the attempt finished, not
    // that fresh values arrived.
    remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
      final long end = System.currentTimeMillis();
      MainApplication.isFirebaseRemoteConfigFetched = true;

      // The event is sent only after AppConfigTask has marked the splash screen loaded and a live
      // React instance exists. Otherwise JS must ask through checkFirebaseRemoteFetchCompleted.
      if (MainApplication.isSplashScreenLoaded && MainApplication.getReactContext() != null && MainApplication.getReactContext().hasActiveReactInstance()) {
        MainApplication.getReactContext()
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("Remote_Config_Fetch_Completed", MainApplication.isFirebaseRemoteConfigFetched);
      }

      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("duration", (end - start));
      } catch (JSONException e) {
      }
    });
  }

}
