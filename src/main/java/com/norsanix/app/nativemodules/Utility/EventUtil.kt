/*
 * Forwards analytics events and user data to the default Amplitude instance and can also send an
 * event to Firebase Analytics. Amplitude calls pass properties through as JSON. The Firebase path
 * flattens them into a Bundle of strings, and a Firebase logging failure is reported through
 * CrashHelper rather than thrown.
 */
package com.norsanix.app.nativemodules.Utility

import android.os.Bundle
import com.amplitude.api.Amplitude
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object EventUtil {
    /** The user the analytics SDK sends events for (Amplitude's user id). */
    var userId: String?
        get() = Amplitude.getInstance().userId
        set(value) {
            Amplitude.getInstance().setUserId(value)
        }

    fun sendEvent(eventName: String) {
        Amplitude.getInstance().logEvent(eventName)
    }

    fun sendEventWithProperties(eventName: String, eventProperties: JSONObject) {
        Amplitude.getInstance().logEvent(eventName, eventProperties)
    }

    fun setUserProperty(userProperties: JSONObject) {
        Amplitude.getInstance().setUserProperties(userProperties)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun sendEventToFirebase(eventName: String, eventProperties: JSONObject) {
        val bundle = Bundle()
        // iterates over json object keys
        val keys = eventProperties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Every value is stored as its toString text, so numbers, booleans and nested objects
            // reach Firebase as strings; for example, 3 becomes "3".
            bundle.putString(key,eventProperties.get(key).toString())
        }
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (ex: Exception) {
            // Only the exception's cause is passed on, not the exception itself.
            CrashHelper.getInstance().report("EventWithPropertiesFirebase",ex.cause)
        }
    }

    /**
     * Adds the category to the passed object in place (an empty category leaves it unchanged), then
     * sends the event.
     */
    fun sendEventWithProperties(eventName: String, eventCategory: String, eventProperties: JSONObject) {
        // Exceptions from put are discarded, so the event is still sent without the category.
        try {
            if (eventCategory.isNotEmpty()) {
                eventProperties.put("category", eventCategory)
            }
        } catch (ex: Exception) {
        }
        sendEventWithProperties(eventName, eventProperties)
    }
}
