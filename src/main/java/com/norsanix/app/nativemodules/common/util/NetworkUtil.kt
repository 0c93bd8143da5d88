package com.norsanix.app.nativemodules.common.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells the instasolv client whether the device is online (offline requests are served from cache).
 */
class NetworkUtil(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
