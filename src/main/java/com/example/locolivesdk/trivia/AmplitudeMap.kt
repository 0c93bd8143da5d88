/*
 * Throttles analytics events by remembering, for each event name plus serialized properties, when
 * that event may be sent again. registerEvent stores an expiry time in milliseconds, or the raw
 * ONCE_PER_LAUNCH marker, which filterExpiredEvents never removes. EVERY_TIME is never stored.
 * canSendEvent first drops expired entries and then allows the event only if no entry remains for
 * its key.
 */
package com.example.locolivesdk.trivia

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class AmplitudeMap : ConcurrentHashMap<String, Long>() {

    private fun filterExpiredEvents() {
        val entries = this.entries
        for ((key, value) in entries) {
            if (value.toInt() != ONCE_PER_LAUNCH) {
                if (value < System.currentTimeMillis()) {
                    remove(key)
                }
            }
        }
    }

    private fun putInternal(key: String, secondsToExpire: Long) {
        if (secondsToExpire == EVERY_TIME.toLong()) {
            return
        }
        // With 5 seconds at time T, the stored value is T + 5000. Negative values are stored as
        // given, so any marker other than ONCE_PER_LAUNCH is removed by the next filter.
        val registerForTimeStamp = if (secondsToExpire >= 0) secondsToExpire * 1000 + System.currentTimeMillis() else secondsToExpire
        super.put(key, registerForTimeStamp)
    }

    fun canSendEvent(eventName: String, eventProperties: JSONObject?): Boolean {
        val key = eventName + (eventProperties?.toString() ?: "")
        filterExpiredEvents()
        return get(key) == null
    }

    fun registerEvent(eventName: String, eventProperties: JSONObject?, expireAfterSeconds: Int) {
        val key = eventName + (eventProperties?.toString() ?: "")
        putInternal(key, expireAfterSeconds.toLong())
    }

    companion object {
        var DEFAULT = 5
            private set
        var EVERY_TIME = -29
            private set
        var ONCE_PER_LAUNCH = -16
            private set
        private val AMP_EXPIRY_TIME_IN_SECONDS = 5
    }
}
