// Stand-in for easydatastorelib (com.lacronicus.easydatastorelib, not served): one long preference entry.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class LongEntry {
    private final SharedPreferences preferences;
    private final String key;

    public LongEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get(long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void put(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
