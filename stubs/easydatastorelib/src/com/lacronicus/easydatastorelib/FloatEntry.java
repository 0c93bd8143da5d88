// Stand-in for easydatastorelib (com.lacronicus.easydatastorelib, not served): one float preference entry.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class FloatEntry {
    private final SharedPreferences preferences;
    private final String key;

    public FloatEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public float get(float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public void put(float value) {
        preferences.edit().putFloat(key, value).apply();
    }
}
