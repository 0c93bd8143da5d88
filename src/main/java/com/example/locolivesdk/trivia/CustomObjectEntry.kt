/*
 * Extends ObjectEntry so that storing a value writes it as Gson JSON under its key.
 */
package com.example.locolivesdk.trivia

import android.content.SharedPreferences
import com.google.gson.Gson
import com.lacronicus.easydatastorelib.ObjectEntry

class CustomObjectEntry<T>(
    mType: Class<T>,
    private val mGson: Gson,
    private val mPreferences: SharedPreferences,
    private val mKey: String?
) : ObjectEntry<T>(mType, mGson, mPreferences, mKey) {
    /**
     * apply() writes asynchronously; a null obj is stored as the string "null" by Gson.
     */
    override fun put(obj: T?) {
        mPreferences.edit().putString(mKey, mGson.toJson(obj)).apply()
    }
}
