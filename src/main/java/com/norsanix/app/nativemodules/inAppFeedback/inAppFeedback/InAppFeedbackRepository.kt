/*
 * Sends user feedback to the server and hands back a ClientResult<Feedback>, running the request
 * on the IO dispatcher inside safeApiCall. Identity and version values are passed to
 * InAppApi.sendFeedback as separate arguments. The feedback text, its source, the optional crash
 * details and the device details go in a string map.
 */
package com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.safeApiCall
import com.norsanix.app.nativemodules.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object InAppFeedbackRepository {


    /**
     * Created once, when the object is first used, and shared by every later call.
     */
    private val api: InAppApi = ApiClient.getClient("https://app.example/mobile-app/").create(InAppApi::class.java)

    suspend fun sendUserFeedback(
        token: String,
        platform: String,
        deviceId: String,
        appVersion: String,
        userId: String,
        text: String,
        feedbackSource: String,
        crashCause: String,
        crashInfo: String,
        deviceName: String,
        deviceRam: String
    ): ClientResult<Feedback> {
        return withContext(Dispatchers.IO) {
            safeApiCall {
                val params = HashMap<String, String>()
                params["text"] = text
                params["feedbackSource"] = feedbackSource
                // Optional crash details are only sent when present
                if (crashCause.isNotEmpty()) {
                    params["reason"] = crashCause
                }
                // Blank crash fields leave their keys out of the map. For example, with both empty
                // the map holds only text, feedbackSource, appVersion, deviceName and deviceRam.
                if(crashInfo.isNotEmpty()){
                    params["screen"] = crashInfo
                }
                params["appVersion"] = appVersion
                params["deviceName"] = deviceName
                params["deviceRam"] = deviceRam
                // appVersion goes both as its own argument and inside the map.
                api.sendFeedback(token, platform, deviceId, appVersion, userId, params)
            }
        }

    }


}
