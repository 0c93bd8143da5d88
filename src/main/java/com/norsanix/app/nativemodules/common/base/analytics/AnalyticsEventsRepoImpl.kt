/*
 * Sends analytics events and user properties to Firebase Analytics. sendEvent copies the caller's
 * map, adds the app version name, the version code and the stored user id, and logs the result for
 * ALL or FIREBASE. When data is null there is no copy, so the event is logged with an empty bundle
 * and without the global properties.
 */
package com.norsanix.app.nativemodules.common.base.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.norsanix.app.BuildConfig
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class AnalyticsEventsRepoImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val sharedPreferenceUtil: SharedPreferenceUtil
) : AnalyticsEventRepository {

    private fun logEventToFirebase(eventName: String, map: MutableMap<String, Any>?) =
        Bundle().run {
            // Every value is stored as its toString() text, so a version code of 42 arrives in the
            // bundle as "42".
            map?.keys?.forEach {
                this.putString(it, map[it].toString())
            }
            firebaseAnalytics.logEvent(eventName, this)
            Timber.d("FirebaseEvent #> eventName :- $eventName --**-- eventParams + $map")
        }

    private fun setGlobalProperties(map: MutableMap<String, Any>?) {
        map?.let {
            it[AnalyticsEventRepository.APP_VERSION_NAME] = BuildConfig.VERSION_NAME
            it[AnalyticsEventRepository.APP_VERSION_CODE] = BuildConfig.VERSION_CODE
            it[AnalyticsEventRepository.USER_ID] = sharedPreferenceUtil.getUserId()
        }
    }

    override fun sendEvent(eventName: String, data: Map<String, Any>?, destination: AnalyticsEventRepository.DestinationType) {
        // Copying leaves the caller's map unchanged when the global keys are added, but a caller
        // entry under userId or either version key is overwritten in the copy.
        val map = data?.toMutableMap()
        setGlobalProperties(map)
        when(destination){
            AnalyticsEventRepository.DestinationType.ALL -> logEventToFirebase(eventName, map)
            AnalyticsEventRepository.DestinationType.FIREBASE -> logEventToFirebase(eventName, map)
            else -> {}
        }
    }

    @Throws(JSONException::class)
    override fun setUserProperties(map: MutableMap<String, Any>?) {
        var jsonObject = JSONObject()
        // A null map sets nothing, and each value is turned into its string form before it becomes
        // a user property.
        map?.keys?.forEach {
            firebaseAnalytics.setUserProperty(it, map[it].toString())
            jsonObject.put(it, map[it].toString())
        }
    }
}
