// Stand-in for the easydatastore preference-entry library (com.lacronicus.easydatastorelib), which no
// registry serves: typed entries over one SharedPreferences key, as the trivia SDK calls them.
package com.lacronicus.easydatastorelib;

import android.content.SharedPreferences;

public class FloatEntry extends Entry<Float> {
    public FloatEntry(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    @Override
    protected Float read() {
        return preferences.getFloat(key, 0f);
    }

    @Override
    protected void write(SharedPreferences.Editor editor, Float value) {
        editor.putFloat(key, value);
    }
}
