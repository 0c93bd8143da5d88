/*
 * Declares the analytics contract: shared property keys, a choice of destination, and methods to
 * send an event and set user properties. A caller that omits the destination gets ALL. The
 * implementation logs to Firebase for ALL or FIREBASE and logs nothing for NONE.
 */
package com.norsanix.app.nativemodules.common.base.analytics

import org.json.JSONException

interface AnalyticsEventRepository {

    companion object {
        const val APP_VERSION_NAME:String = "app_version_name"
        const val APP_VERSION_CODE:String = "app_version_code"
        const val USER_ID = "userId"
        const val DEVICE_ID = "deviceId"
        const val SESSION_NUMBER = "SessionNumber"
        const val CLASS = "Class"
        const val SUBJECT = "Subject"
        const val TOPIC  = "Topic"
        const val SOURCE_ACTION = "source_value"
        const val CATEGORY_GROWTH_APP = "growth_app"
        const val SOURCE_SCREEN = "SourceScreen"
    }

     enum class DestinationType {
        NONE,
        FIREBASE,
        ALL
    }

    /**
     * The implementation adds global properties to a copy of the given map.
     */
    fun sendEvent(eventName: String, data: Map<String, Any>? = null, destination:DestinationType = DestinationType.ALL)

    @Throws(JSONException::class)
    fun setUserProperties(map: MutableMap<String, Any>? = null)
}
