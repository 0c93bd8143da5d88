// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;
import com.google.gson.Gson;

/** An object stored as its Gson JSON text. */
public class ObjectEntry<T> extends Entry<T> {
    private final Class<T> type;
    private final Gson gson;

    public ObjectEntry(Class<T> type, Gson gson, SharedPreferences preferences, String key) {
        super(preferences, key);
        this.type = type;
        this.gson = gson;
    }

    @Override
    protected T read() {
        return gson.fromJson(preferences.getString(key, null), type);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, T value) {
        editor.putString(key, gson.toJson(value));
    }
}
