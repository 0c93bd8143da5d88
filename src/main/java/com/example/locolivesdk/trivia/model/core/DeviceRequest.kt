/*
 * Builds the device description sent to the server, with the platform, model, OS level and app
 * version filled in as defaults. At construction it looks for the VERSION_CODES constant that
 * equals the running SDK level and uses its name as the OS name.
 */
package com.example.locolivesdk.trivia.model.core

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES

import com.example.locolivesdk.trivia.Config
import com.google.gson.annotations.SerializedName

data class DeviceRequest(
    @field:SerializedName("platform")
    val platform: String = Config.APP_PLATFORM_ID,
    @field:SerializedName("model")
    val model: String = Build.MODEL,
    @field:SerializedName("token")
    val fcmToken: String? = "",
    @field:SerializedName("os_ver")
    val osVersion: String = SDK_INT.toString(),
    @field:SerializedName("os_name")
    var osName: String = "",
    @field:SerializedName("app_ver")
    val appVersion: String = "100015"
) {
    init {
        // Replace the OS name with the code name of the running API level, if one matches
        val fields = VERSION_CODES::class.java.fields
        for (field in fields) {
            val name = field.name
            var apiNumber = -1
            try {
                // Field.getInt ignores the object argument for static fields; non-int fields
                // throw, leaving apiNumber at -1 so they never match.
                apiNumber = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // A match overwrites any osName the caller passed; with no match, osName keeps its
            // given or default value.
            if (apiNumber == SDK_INT) {
                osName = name
            }
        }
    }
}
