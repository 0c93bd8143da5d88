/*
 * Wraps Crashlytics in a lazily created singleton that logs a message with a recorded exception
 * and tags reports with a user id, swallowing every failure so reporting never throws to callers.
 */
package com.norsanix.app.nativemodules.Utility

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashHelper private constructor() {
    private val crashlytics: FirebaseCrashlytics? = FirebaseCrashlytics.getInstance()

    fun report(message: String?, e: Throwable?) {
        try {
            // A null message or exception makes !! throw into the catch, so nothing after it is
            // recorded.
            crashlytics?.log(message!!)
            crashlytics?.recordException(e!!)
        } catch (e: Exception) {
            // Sending error report failed!
        }
    }

    fun setUserId(userId: String) {
        try {
          Log.d(TAG, "setUserId: "+  userId)
            crashlytics?.setUserId(userId)
        } catch (e: Exception) {
            // Setting the user id failed
        }
    }

    companion object {
        private const val TAG = "CrashHelper"

        @get:JvmName("lazyInstance")
        private val instance: CrashHelper by lazy { HOLDER.INSTANCE }
        fun getInstance() = instance
    }

    object HOLDER {
        val INSTANCE = CrashHelper()
    }
}
