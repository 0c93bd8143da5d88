package com.example.locolivesdk.trivia

import org.json.JSONObject

/**
 * The host's receiver of the SDK's analytics events.
 */
interface EventLogger {
    fun logEvent(eventLabel: String, properties: JSONObject)
}
