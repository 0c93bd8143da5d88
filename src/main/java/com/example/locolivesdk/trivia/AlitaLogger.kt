/*
 * Routes log messages to Logcat, to a remote backend, or to both, with each path gated by its own
 * BuildUtils flag. The d overloads call localLog first and then remoteLog. remoteLog builds an
 * AlitaLogEvent carrying the tag, message, stack trace and optional extra properties. It hands
 * that event to the AlitaNetworkLogger singleton and swallows any exception raised on the way.
 */
package com.example.locolivesdk.trivia

import android.util.Log
import com.example.locolivesdk.trivia.model.network.AlitaLogEvent
import java.util.HashMap

object AlitaLogger {
    private fun logToBackend(alitaLogEvent: AlitaLogEvent) {
        AlitaNetworkLogger.getInstance().sendLog(alitaLogEvent)
    }

    /**
     * Sends simple logs
     */
    fun d(tag: String, message: String?) {
        localLog(tag, message)
        remoteLog(tag, message)
    }

    /**
     * Use for local (developer/ debug use) logging
     * based on values set in the [BuildUtils]
     */
    fun localLog(tag: String, message: String?, throwable: Throwable? = null) {
        // A null message is dropped locally even when a throwable is given, though remoteLog may
        // still send it.
        if (message == null) return
        if (BuildUtils.PRINT_LOGS) {
            if (throwable != null) {
                Log.d(tag, message, throwable)
            } else {
                Log.d(tag, message)
            }
        }
    }

    /**
     * Use for user (backend) logging
     */
    fun remoteLog(tag: String, message: String? = null, throwable: Throwable? = null, map: HashMap<String, Any>? = null) {
        if (BuildUtils.SEND_LOGS_TO_BACKEND) {
            try {
                // Without a throwable the event gets an empty stack trace string rather than null.
                val stackTrace = throwable?.let { Log.getStackTraceString(throwable) } ?: ""
                val alitaLogEvent = AlitaLogEvent(tag, message, stackTrace)
                map?.let { alitaLogEvent.addProperties(it) }
                logToBackend(alitaLogEvent)
            } catch (e: Exception) {}
        }
    }

    /**
     * Used for Error logs
     */
    fun d(tag: String, message: String?, throwable: Throwable) {
        localLog(tag, message, throwable)
        remoteLog(tag, message, throwable)
    }

}
