// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class BooleanEntry extends Entry<Boolean> {
    public BooleanEntry(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected Boolean read() {
        return preferences.getBoolean(key, false);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
    }
}
