// Stand-in for easydatastorelib (com.lacronicus.easydatastorelib, not served): one object stored as Gson JSON.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;
import com.google.gson.Gson;

public class ObjectEntry<T> {
    private final Class<T> type;
    private final Gson gson;
    private final SharedPreferences preferences;
    private final String key;

    public ObjectEntry(Class<T> type, Gson gson, SharedPreferences preferences, String key) {
        this.type = type;
        this.gson = gson;
        this.preferences = preferences;
        this.key = key;
    }

    /** Null when nothing is stored. */
    public T get() {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public void put(T value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }
}
