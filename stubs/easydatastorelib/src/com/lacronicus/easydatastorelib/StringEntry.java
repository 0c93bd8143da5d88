// Stand-in for easydatastorelib (com.lacronicus.easydatastorelib, not served): one String preference entry.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class StringEntry {
    private final SharedPreferences preferences;
    private final String key;

    public StringEntry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** Null when nothing is stored. */
    public String get() {
        return preferences.getString(key, null);
    }

    public void put(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
