// Stand-in for easydatastorelib (com.lacronicus.easydatastorelib, not served): one int preference entry.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class IntEntry {
    private final SharedPreferences preferences;
    private final String key;

    public IntEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public int get(int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void put(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
