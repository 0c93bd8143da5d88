/*
 * Bridges analytics calls from JavaScript to EventUtil. Events and user properties arrive as
 * ReadableMaps, are copied into a JSONObject and are forwarded; sign-up details read from
 * persisted reducer state are added while no user ID is stored. Device RAM is sent once per user
 * and cached in shared preferences, guarded by two flags that clearUserMemory resets. Some
 * failures are reported to CrashHelper and others are silently ignored.
 */
package com.norsanix.app.nativemodules.amplitude

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.norsanix.app.nativemodules.Utility.AsyncStorageGeneric
import com.norsanix.app.nativemodules.Utility.CrashHelper
import com.norsanix.app.nativemodules.Utility.EventUtil
import com.norsanix.app.nativemodules.Utility.RNUtil
import com.norsanix.app.nativemodules.Utility.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.DeviceUtils

import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AmplitudeModule(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "AmplitudeModule"

    /**
     * Null gives null, so no flow_type key is added; true gives "Login" and false gives "Signup".
     */
    private fun getFlowTypeForEvent(isOldUser: Boolean?): String? {
        if (isOldUser == null) {
            return null
        }
        return if (isOldUser == true) "Login" else "Signup"
    }

    /**
     * Both values must be present. Iteration "OLD" wins over any sub-variation, so ("OLD",
     * "ONLY_PK") gives "Variation 6", while any other iteration with "ONLY_PK" gives "Variation
     * 2". An unrecognised sub-variation gives null.
     */
    private fun getVariationTypeForEvent(iterationType: String?, subVariation: String?): String? {
            if (iterationType != null && subVariation != null) {
                if (iterationType != null && iterationType == "OLD") {
                    return "Variation 6"
                }

                return when (subVariation) {
                    "CONTAIN_NONE" -> "Variation 1"
                    "ONLY_PK" -> "Variation 2"
                    "ONLY_ACAD" -> "Variation 3"
                    "ONLY_BOARD" -> "Variation 4"
                    "CONTAIN_ALL" -> "Variation 5"
                    else -> null
                }
            }
        else {
            return null
        }
    }

    /**
     * Changes the passed object in place. It only acts while AsyncStorageGeneric has no stored
     * user ID, or an empty one, and each key is put only when its mapped value is non-null.
     */
    private fun addSignUpExtraParams(eventProperties: JSONObject) {
        val asyncStorageGeneric = AsyncStorageGeneric(reactContext)
        if (asyncStorageGeneric.getUserId().isNullOrEmpty()) {
            val iterationType = asyncStorageGeneric.getReducerValueString("SignUpPersistReducer", "iterationType")
            val subVariation = asyncStorageGeneric.getReducerValueString("SignUpPersistReducer", "subVariation")
            val isOldUser = asyncStorageGeneric.getReducerValueBoolean("SignUpPersistReducer", "isOldUserImmutableForEvent")
            val variationType = getVariationTypeForEvent(iterationType, subVariation)
            val flowType = getFlowTypeForEvent(isOldUser)
            if (variationType != null) {
                eventProperties.put("variation_type", variationType)
            }
            if (flowType != null) {
                eventProperties.put("flow_type", flowType)
            }
        }
    }
    @ReactMethod
    fun sendEvent(eventName: String, eventCategory: String?, eventAction: String?, properties: ReadableMap?) {
        // With no properties, category or action, the event is sent by name alone, without the
        // sign-up extras.
        if (properties == null && eventCategory == null && eventAction == null) {
            try {
                EventUtil.sendEvent(eventName)
            } catch (e: Exception) {

            }
            return
        }
        if(properties != null) {
            try {
                val evtProperties: Map<String, Any?>? = RNUtil.toMap(properties)
                // A null or empty converted map sends nothing at all, unlike the null-properties
                // branch, which still sends.
                if(evtProperties != null && evtProperties.isNotEmpty()) {
                    val json = JSONObject()
                    // convert to json
                    for (key in evtProperties.keys){
                        json.put(key, evtProperties[key])
                    }
                    // Sign-up extras are put after the caller's keys, so they overwrite any
                    // same-named variation_type or flow_type. Category and action then overwrite
                    // keys of those names in the same way.
                    addSignUpExtraParams(json)
                    // Empty strings count as absent, so no empty category or action is sent.
                    if (eventCategory != null && eventCategory.isNotEmpty()) {
                        json.put("category", eventCategory)
                    }
                    if (eventAction != null && eventAction.isNotEmpty()) {
                        json.put("action", eventAction)
                    }
                    EventUtil.sendEventWithProperties(eventName, json)
                }
            }
            catch (e: Exception) {
                try {
                    CrashHelper.getInstance().report("EventWithPropertiesAmplitude", e.cause)
                }
                catch (e1: Exception) {
                }
            }
        }
        else {
            // A category or action is present with null properties: the event is still sent,
            // carrying only the sign-up extras, category and action.
            try {
                val json = JSONObject()
                addSignUpExtraParams(json)
                if (eventCategory != null && eventCategory.isNotEmpty()) {
                    json.put("category", eventCategory)
                }
                if (eventAction != null && eventAction.isNotEmpty()) {
                    json.put("action", eventAction)
                }
                EventUtil.sendEventWithProperties(eventName, json)
            } catch (e: Exception) {
            }
            return
        }
    }

    @ReactMethod
    fun setUserId(userId: String) {
        try {
            EventUtil.userId = userId
        } catch (e: Exception) {
            CrashHelper.getInstance()
                .report("UserPropertyAmplitude", e.cause)
        }
    }

    @ReactMethod
    fun setUserProperty(userprops: ReadableMap) {
        try {
            val userProp: Map<String, Any?>? = RNUtil.toMap(userprops)
            // An empty or null converted map sends no user property.
            if(userProp != null && userProp.isNotEmpty()){
                val userProperty = JSONObject()

                // convert to json
                for (key in userProp.keys) {
                    userProperty.put(key, userProp[key])
                }
                EventUtil.setUserProperty(userProperty)
            }
        } catch (e: Exception) {
            CrashHelper.getInstance()
                .report("UserPropertyAmplitude", e.cause)
        }
    }

    @ReactMethod
    fun setUserMemory(userId: String) {
        // Runs on a global coroutine off the calling thread, so the method returns before the
        // preference reads and writes finish, and nothing waits for it.
        GlobalScope.launch(Dispatchers.Default) {
            val isMemorySentToAmplitude = SharedPreferenceUtil.getBoolValue(reactContext, "isMemorySentToAmplitude")
            val isMemorySentToDatadog = SharedPreferenceUtil.getBoolValue(reactContext, "isMemorySentToDatadog")

            // Both flags must be false and the ID must equal the one last given to setUserId, so
            // setUserId has to run first. A repeat call for the same user sends nothing until
            // clearUserMemory resets the flags.
            if (!isMemorySentToAmplitude && !isMemorySentToDatadog && userId == EventUtil.userId){
                val totalMemory = DeviceUtils.getDeviceRam(reactContext)
                val json = JSONObject()
                json.put("TotalMemory", totalMemory)
                EventUtil.setUserProperty(json)
                // The RAM is cached as a float for getUserMemory. Both flags are set only after
                // setUserProperty returns, so a throw there leaves them false.
                SharedPreferenceUtil.setFloatValue(reactContext, "totalMemory", totalMemory.toFloat())
                SharedPreferenceUtil.setBoolValue(reactContext, "isMemorySentToAmplitude", true)
                SharedPreferenceUtil.setBoolValue(reactContext, "isMemorySentToDatadog", true)
            }
        }
    }

    @ReactMethod
    fun getUserMemory(promise: Promise) {
        // Reads the cache written by setUserMemory. Before anything is cached, the result is
        // whatever SharedPreferenceUtil returns for a missing key.
        val totalMemory = SharedPreferenceUtil.getFloatValue(reactContext, "totalMemory")
        promise.resolve(totalMemory)
    }

    @ReactMethod
    fun clearUserMemory() {
        GlobalScope.launch(Dispatchers.Default) {
            // Resetting both flags lets the next matching setUserMemory call send RAM again. This
            // also runs asynchronously, so a setUserMemory issued right after may still see the
            // old flags.
            SharedPreferenceUtil.setBoolValue(reactContext, "isMemorySentToAmplitude", false)
            SharedPreferenceUtil.setBoolValue(reactContext, "isMemorySentToDatadog", false)
        }
    }
}
