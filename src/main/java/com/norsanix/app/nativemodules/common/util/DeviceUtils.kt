/*
 * Reads the device's total memory from the activity service.
 */
package com.norsanix.app.nativemodules.common.util

import android.app.ActivityManager
import android.content.Context

object DeviceUtils {

    /** The device's total RAM in bytes. */
    fun getDeviceRam(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // Fills memoryInfo in place, so totalMem is only valid after this call.
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }
}
