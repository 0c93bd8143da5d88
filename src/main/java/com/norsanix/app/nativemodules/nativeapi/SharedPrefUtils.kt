/*
 * Wraps one private preferences file, with a single editor created at construction and shared by
 * every write. clearAllData applies asynchronously, while saveString commits synchronously.
 * getString returns an empty string for a missing key.
 */
package com.norsanix.app.nativemodules.nativeapi

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUtils(val context: Context) {
    var sharedPreferences: SharedPreferences
    var spEdit: SharedPreferences.Editor
    companion object {
        var XVEDTOKEN = "X_VED_TOKEN"
        var USER_ID = "USER_ID"
    }
    init {
        sharedPreferences = context.getSharedPreferences("NorsanixNativeAPI", Context.MODE_PRIVATE)
        spEdit = sharedPreferences.edit()
    }

    fun clearAllData() {
        spEdit.clear().apply()
    }

    fun getString(key: String?): String? {
        return sharedPreferences.getString(key, "")
    }

    fun saveString(key: String?, value: String?) {
        spEdit.putString(key, value)
        spEdit.commit()
    }
}
