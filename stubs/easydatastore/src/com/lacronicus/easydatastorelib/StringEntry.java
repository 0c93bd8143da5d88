// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class StringEntry extends Entry<String> {
    public StringEntry(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected String read() {
        return preferences.getString(key, null);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
    }
}
