/*
 * Sets fixed build flags once, from the Gradle build type string, when the object is first used.
 * Only "release" selects the production server, backend logging and the RELEASE type; "debug",
 * "beta" and any other value get the same DEV settings.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.BuildConfig

object BuildUtils {
    val USE_PRODUCTION_SERVER: Boolean
    val PRINT_LOGS: Boolean
    val SEND_LOGS_TO_BACKEND: Boolean
    var type: BuildType

    init {
        type = BuildType.DEV
        when (BuildConfig.BUILD_TYPE) {
            "debug" -> {
                USE_PRODUCTION_SERVER = false
                PRINT_LOGS = true
                SEND_LOGS_TO_BACKEND = false
                type = BuildType.DEV
            }
            "beta" -> {
                USE_PRODUCTION_SERVER = false
                PRINT_LOGS = true
                SEND_LOGS_TO_BACKEND = false
                type = BuildType.DEV
            }
            "release" -> {
                USE_PRODUCTION_SERVER = true
                PRINT_LOGS = true
                SEND_LOGS_TO_BACKEND = true
                type = BuildType.RELEASE
            }
            else -> {
                USE_PRODUCTION_SERVER = false
                PRINT_LOGS = true
                SEND_LOGS_TO_BACKEND = false
                type = BuildType.DEV
            }
        }
    }

    /**
     * Returns true for DEV and BETA and false for RELEASE; it reads type, not PRINT_LOGS.
     */
    fun shouldEnableLogging(): Boolean {
        return when (type) {
            BuildType.DEV -> true
            BuildType.BETA -> true
            BuildType.RELEASE -> false
        }
    }
}
