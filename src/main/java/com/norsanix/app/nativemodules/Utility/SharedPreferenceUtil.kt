/*
 * Reads and writes typed values in the one private preferences file "norsanix", opening it by name
 * on each call. When a key is missing, getters return a fixed default (false, 0, 0L, 0f or an
 * empty string), so callers cannot tell an absent key from a stored default. Setters use apply,
 * which updates the in-memory copy at once and writes to disk in the background.
 */
package com.norsanix.app.nativemodules.Utility

import android.content.Context

object SharedPreferenceUtil {
    private val NORSANIX = "norsanix"

    /**
     * SharedPreferences throws ClassCastException when a key stored with one type is read through
     * a getter of another type.
     */
    fun getBoolValue(context: Context, prefName: String): Boolean {
        return context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .getBoolean(prefName, false)
    }

    fun getFloatValue(context: Context, prefName: String): Float {
        return context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .getFloat(prefName, 0f)
    }

    fun getIntValue(context: Context, prefName: String): Int {
        return context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .getInt(prefName, 0)
    }

    fun getLongValue(context: Context, prefName: String): Long {
        return context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
                .getLong(prefName, 0L)
    }

    /**
     * The return type is nullable because the platform getter is, but with this default a missing
     * key yields an empty string.
     */
    fun getStringValue(context: Context, prefName: String): String? {
        return context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .getString(prefName, "")
    }

    fun setBoolValue(context: Context, prefName: String, value: Boolean) {
        context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .edit()
    .putBoolean(prefName, value)
    .apply()
    }

    fun setFloatValue(context: Context, prefName: String, value: Float) {
        context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .edit()
    .putFloat(prefName, value)
    .apply()
    }

    fun setIntValue(context: Context, prefName: String, value: Int) {
        context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .edit()
    .putInt(prefName, value)
    .apply()
    }

    fun setLongValue(context: Context, prefName: String, value: Long) {
        context.getSharedPreferences(NORSANIX,Context.MODE_PRIVATE)
                .edit()
                .putLong(prefName,value)
                .apply()
    }

    fun setStringValue(context: Context, prefName: String, stringValue: String) {
        context.getSharedPreferences(NORSANIX, Context.MODE_PRIVATE)
    .edit()
    .putString(prefName, stringValue)
    .apply()
    }
}
