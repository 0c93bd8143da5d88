package com.norsanix.app.nativemodules.Utility

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsanix.app.MainApplication
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object EventUtil {
    @JvmStatic
    @Throws(JSONException::class)
    fun sendEventToFirebase(eventName: String, eventProperties: JSONObject) {
        val bundle = Bundle()
        // iterates over json object keys
        val keys = eventProperties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Every value is sent as its string form, so numbers and booleans arrive as text.
            bundle.putString(key,eventProperties.get(key).toString())
        }
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.currentActivity)
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (ex: Exception) {
            // The cause of the exception is reported, not the exception itself.
            CrashHelper.getInstance().report("EventWithPropertiesFirebase",ex.cause)
        }
    }

    /**
     * Changes the passed object in place, and an empty category leaves it unchanged.
     */
    fun sendEventWithProperties(eventName: String, eventCategory: String, eventProperties: JSONObject) {
        try {
            if (eventCategory.isNotEmpty()) {
                eventProperties.put("category", eventCategory)
            }
        } catch (ex: Exception) {
        }
    }
}
