// Stand-in for Firebase Remote Config, which is not served here: it keeps defaults set on it and reports their source; fetching finds no server.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
  public static final int VALUE_SOURCE_STATIC = 0;
  public static final int VALUE_SOURCE_DEFAULT = 1;
  public static final int VALUE_SOURCE_REMOTE = 2;
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private final Map<String, String> defaults = new ConcurrentHashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** Values are kept as strings, as Firebase keeps them. */
  public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
    defaults.clear();
    for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
      Object v = e.getValue();
      defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
    }
    return Tasks.forResult(null);
  }

  /** No Remote Config server can be reached here: the fetch completes with nothing new to activate. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (String key : defaults.keySet()) all.put(key, getValue(key));
    return all;
  }

  public FirebaseRemoteConfigValue getValue(String key) {
    if (defaults.containsKey(key)) return new FirebaseRemoteConfigValue(defaults.get(key), VALUE_SOURCE_DEFAULT);
    return new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
  }

  public String getString(String key) {
    return getValue(key).asString();
  }

  public boolean getBoolean(String key) {
    try {
      return getValue(key).asBoolean();
    } catch (IllegalArgumentException e) {
      return false;
    }
  }
}
