/*
 * Caches one device id per process, fetched from DeviceIdFactory on the first init call.
 */
package com.example.locolivesdk.trivia

import android.content.Context

object Device {
    const val PLATFORM: Int = 5
    var deviceId: String? = null

    private fun internalDeviceId(appContext: Context): String? {
        if (deviceId == null) {
            deviceId = DeviceIdFactory.getInstance(appContext)?.deviceId
        }
        return deviceId
    }

    fun init(appContext: Context): String {
        if (deviceId == null) {
            deviceId = internalDeviceId(appContext)
        }
        // Falls back to "unkown" only when the factory gives no id.
        return deviceId ?: "unkown"
    }
}
