package com.example.locolivesdk.trivia

/**
 * Stored names. Changing a value stops it matching data saved under the old one.
 */
object CacheManager {
    const val LOCO_V2 = "Kbctrivia.LocoApplication"
    const val USER_PREF = "IvoryUserPref"
    const val DEVICE_PREF = "IvoryDevicePref"
}
