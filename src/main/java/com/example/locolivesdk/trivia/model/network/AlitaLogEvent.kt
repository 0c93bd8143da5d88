/*
 * Builds one log event as a single map of device, build and message fields, stored as the only
 * element of a list. The constructor fills the map. addProperties and setUser then add or
 * overwrite keys in that same map. getArray and getMap return the live list and map, not copies,
 * so changes made through them alter the event.
 */
package com.example.locolivesdk.trivia.model.network

import android.os.Build
import com.example.locolivesdk.trivia.BuildUtils
import com.example.locolivesdk.trivia.Device
import com.example.locolivesdk.trivia.deviceId

class AlitaLogEvent(tag: String, message: String?, exceptionMessage: String?) {
    private val array: ArrayList<HashMap<String, Any>> = ArrayList()

    init {
        val map = HashMap<String, Any>()
        map["app_source"] = "trivia_sdk"
        map["source"] = "trivia_sdk_examplefood"
        map["vendor"] = "examplefood"
        map["event"] = tag
        map["MSG"] = message ?: ""
        map["platform"] = Device.PLATFORM
        map["app_version"] = 100015
        map["version_name"] = "1.0.15"
        map["os_version"] = Build.VERSION.SDK_INT
        map["env"] = if (BuildUtils.USE_PRODUCTION_SERVER) "production" else "dev"
        map["build_type"] = true
        map["build_variant"] = "release"
        map["device_id"] = deviceId
        map["abi"] = Build.CPU_ABI
        map["time"] = System.currentTimeMillis()
        // EXCEPTION is set only for a non-null, non-empty message, so otherwise the key is absent,
        // whereas MSG falls back to an empty string.
        if (exceptionMessage != null && exceptionMessage.isNotEmpty()) {
            map["EXCEPTION"] = exceptionMessage
        }
        array.add(map)
    }

    /**
     * Keys in dataMap replace same-named keys set in init, such as event or time.
     */
    fun addProperties(dataMap: HashMap<String, Any>) {
        array[0].putAll(dataMap)
    }

    fun getArray(): List<HashMap<String, Any>> {
        return array
    }

    fun getMap(): HashMap<String, Any> {
        return array[0]
    }

    /**
     * init always stores the non-null tag under event, so a freshly built event returns false
     * here.
     */
    fun isEventNameEmpty(): Boolean {
        return array[0]["event"] == null
    }

    /**
     * Calling this again overwrites the previous user_id and Profile values.
     */
    fun setUser(userId: String, username: String) {
        array[0]["user_id"] = userId
        array[0]["Profile"] = username
    }
}
