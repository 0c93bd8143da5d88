package com.norsanix.app.nativemodules.Utility

import com.facebook.react.bridge.ReadableMap

/** Bridge value conversions for the native modules. */
object RNUtil {
    /** The bridge map as plain Kotlin values (nested maps and arrays included), or null for none. */
    @JvmStatic
    fun toMap(readableMap: ReadableMap?): Map<String, Any?>? = readableMap?.toHashMap()
}
