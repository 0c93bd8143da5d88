/*
 * Sends analytics events and user properties to Amplitude. Every logAnalytics variant first asks
 * eventsMap whether the event may go out. If it may, the event is registered there with an expiry,
 * which is AmplitudeMap.DEFAULT unless the caller passes one. The current user's uid is then set
 * on the Amplitude instance, and the event is logged with the current time. The
 * setUserPropertyInAmplitude overloads and incrementUserPropertyInAmplitude send user properties
 * through Identify, each first refreshing the user id. The Fragment variants forward to the
 * Context ones, and updateAmplitudeUserProperties copies fields of user() into properties.
 */
package com.example.locolivesdk.trivia

import android.content.Context
import androidx.fragment.app.Fragment
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.example.locolivesdk.trivia.model.core.Property
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

// Amplitude events
val eventsMap = AmplitudeMap()

val eventsToBeExcludedFromCleverTap = listOf<String>()

/**
 * Shared by amplitudeTime: it gives day, month number and year separated by spaces, in the
 * device's default time zone.
 */
val timeFormat = SimpleDateFormat("dd MM yyyy", Locale.ENGLISH)

fun Long.amplitudeTime(): String {
    return timeFormat.format(Date(this))
}

fun Context.logAppProperties() {
    setUserPropertyInAmplitude("app_version_code", 100015)
    setUserPropertyInAmplitude("app_version_name", "1.0.15")
}


fun Context.updateUserProperties() {
    updateAmplitudeUserProperties()
}


private fun List<String>.toJsonArray(): JSONArray {
    val result = JSONArray()
    forEach { if (it is String) result.put(it) }
    return result;
}

/**
 * Does nothing when user() returns null. Otherwise it sends four fields through the String?
 * overload, so a null field is stored as an empty string.
 */
fun updateAmplitudeUserProperties() {
    user()?.let {
        setUserPropertyInAmplitude("username", it.username)
        setUserPropertyInAmplitude("userId", it.uid)
        setUserPropertyInAmplitude("email", it.email)
        setUserPropertyInAmplitude("name", it.fullName)
    }
}


/**
 * Only events that canSendEvent accepts are sent, and each accepted one is registered with
 * AmplitudeMap.DEFAULT before logging. No groups are passed, and the final false keeps the event
 * inside the current session.
 */
fun Context.logAnalytics(eventName: String, eventProperties: JSONObject?): Unit {
    eventsMap.apply {
        if (canSendEvent(eventName, eventProperties)) {
            registerEvent(eventName, eventProperties, AmplitudeMap.DEFAULT)
            checkAndSetUserUid()
            Amplitude.getInstance()
                .logEvent(eventName, eventProperties, null, System.currentTimeMillis(), false)
        }
    }
}

/**
 * Same flow as the JSONObject variant, unwrapping the Property with get(). A null Property sends
 * the event with no properties.
 */
fun Context.logAnalytics(eventName: String, eventProperties: Property? = null) {
    eventsMap.apply {
        if (canSendEvent(eventName, eventProperties?.get())) {
            registerEvent(eventName, eventProperties?.get(), AmplitudeMap.DEFAULT)
            checkAndSetUserUid()
            Amplitude.getInstance()
                .logEvent(
                    eventName,
                    eventProperties?.get(),
                    null,
                    System.currentTimeMillis(),
                    false
                )
        }
    }

}


/**
 * Same as the other variants, except that the event is registered in eventsMap with the caller's
 * expireAfterSeconds instead of AmplitudeMap.DEFAULT.
 */
fun Context.logAnalytics(
    eventName: String,
    eventProperties: Property?,
    expireAfterSeconds: Int
) {
    eventsMap.run {
        if (canSendEvent(eventName, eventProperties?.get())) {
            registerEvent(eventName, eventProperties?.get(), expireAfterSeconds)
            checkAndSetUserUid()
            Amplitude.getInstance()
                .logEvent(
                    eventName,
                    eventProperties?.get(),
                    null,
                    System.currentTimeMillis(),
                    false
                )
        }
    }
}

/**
 * A null value is sent as an empty string rather than skipped, unlike the List overload. Every
 * identify call here passes true, so the update is sent outside the session.
 */
fun setUserPropertyInAmplitude(propertyName: String, value: String?) {
    checkAndSetUserUid()
    val identify = Identify().set(propertyName, value?:"")
    Amplitude.getInstance().identify(identify, true)
}

fun setUserPropertyInAmplitude(propertyName: String, value: Int) {
    checkAndSetUserUid()
    val identify = Identify().set(propertyName, value)
    Amplitude.getInstance().identify(identify, true)
}

fun setUserPropertyInAmplitude(propertyName: String, value: Long) {
    checkAndSetUserUid()
    val identify = Identify().set(propertyName, value)
    Amplitude.getInstance().identify(identify, true)
}

/**
 * A null list sends nothing and leaves the user id untouched. Otherwise the entries are copied in
 * order into a JSONArray, which replaces the stored property.
 */
fun setUserPropertyInAmplitude(propertyName: String, value: List<String>?) {
    value?.let {
        checkAndSetUserUid()
        val array = JSONArray()
        for (entry: String in value) {
            array.put(entry)
        }
        val identify = Identify().set(propertyName, array)
        Amplitude.getInstance().identify(identify, true)
    }
}

fun setUserPropertyInAmplitude(propertyName: String, value: Double) {
    checkAndSetUserUid()
    val identify = Identify().set(propertyName, value)
    Amplitude.getInstance().identify(identify, true)
}

fun setUserPropertyInAmplitude(propertyName: String, value: Boolean) {
    checkAndSetUserUid()
    val identify = Identify().set(propertyName, value)
    Amplitude.getInstance().identify(identify, true)
}

/**
 * Called before every event or identify so that it is attributed to the current uid. When user()
 * is null, the id already set on the Amplitude instance is kept.
 */
private fun checkAndSetUserUid() {
    user()?.let {
        Amplitude.getInstance().setUserId(it.uid)
    }
}

/**
 * Identify.add adds count to the stored numeric value, so a stored 3 becomes 4 with the default
 * count. A negative count lowers the value.
 */
fun incrementUserPropertyInAmplitude(propertyName: String, count: Int = 1) {
    checkAndSetUserUid()
    val identify = Identify().add(propertyName, count)
    Amplitude.getInstance().identify(identify, true)
}


/**
 * Each Fragment variant does nothing when the fragment has no context, for example once it is
 * detached.
 */
fun Fragment.logAnalytics(eventName: String, eventProperties: JSONObject?) {
    context?.logAnalytics(eventName, eventProperties)
}

fun Fragment.logAnalytics(eventName: String, eventProperties: Property? = null) {
    context?.logAnalytics(eventName, eventProperties)

}

fun Fragment.logAnalytics(
    eventName: String,
    eventProperties: Property?,
    expireAfterSeconds: Int
) {
    context?.logAnalytics(eventName, eventProperties, expireAfterSeconds)
}


/**
 * Same check and registration as logAnalytics, but the final true logs the event outside any
 * session, so it does not start or extend one.
 */
fun Context.logAmpNonTrackingEvent(eventName: String, eventProperties: Property?) {

    eventsMap.apply {
        if (canSendEvent(eventName, eventProperties?.get())) {
            registerEvent(eventName, eventProperties?.get(), AmplitudeMap.DEFAULT)
            checkAndSetUserUid()
            Amplitude.getInstance()
                .logEvent(
                    eventName,
                    eventProperties?.get(),
                    null,
                    System.currentTimeMillis(),
                    true
                )
        }
    }

}
