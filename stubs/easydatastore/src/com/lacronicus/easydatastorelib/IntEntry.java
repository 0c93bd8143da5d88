// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class IntEntry extends Entry<Integer> {
    public IntEntry(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected Integer read() {
        return preferences.getInt(key, 0);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
    }
}
