// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

/** One key of a SharedPreferences file; get() is null while the key is absent. */
public abstract class Entry<T> {
    protected final SharedPreferences preferences;
    protected final String key;

    protected Entry(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    protected abstract T read();

    protected abstract void write(SharedPreferences.Editor editor, T value);

    public T get() {
        return preferences.contains(key) ? read() : null;
    }

    public T get(T defaultValue) {
        T value = get();
        return value == null ? defaultValue : value;
    }

    public void put(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) editor.remove(key); else write(editor, value);
        editor.apply();
    }
}
