/*
 * Gives static read access to the Firebase Remote Config singleton, reporting failures to
 * CrashHelper and returning a fallback instead.
 */
package com.norsanix.app.nativemodules.Utility

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

public class RemoteConfigHelper {
    companion object {
        private val TAG: String? = "RemoteConfigHelper"
        private val remoteConfig = FirebaseRemoteConfig.getInstance()

        fun getBoolean(key: String): Boolean? {
            return remoteConfig.getBoolean(key)
        }

        fun getTAG(): String? {
            // getValue is public and inline, so it cannot reach the private TAG directly and calls
            // this instead.
            return TAG
        }

        fun getString(key: String, default: String = ""): String? {
            var value: String? = default
            try {
                value = remoteConfig.getString(key)
            } catch (e: Exception) {
                CrashHelper.getInstance().report(getTAG(), e)
            }
            return value
        }

        inline fun <reified T> getValue(key: String, valueKey: String): T? {
            var value: T? = null
            try {
                val json = JSONObject(getString(key))
                // T must match the class org.json produced. For example, config {"title":"Hi"}
                // with getValue<String>(key, "title") yields "Hi"; a mismatch or bad JSON returns
                // null.
                value = T::class.java.cast(json.get(valueKey))
            } catch (e: Exception) {
                CrashHelper.getInstance().report(getTAG(), e)
            }
            return value
        }
    }
}
