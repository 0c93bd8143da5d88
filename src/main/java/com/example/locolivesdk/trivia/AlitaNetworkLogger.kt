/*
 * Lazily created singleton that sends AlitaLogEvent objects to a log server through a Retrofit
 * LogApi with Gson conversion. sendLog skips events whose name is empty and stamps the event with
 * the current user's uid and username, using "N/A" when user() yields null. It then enqueues the
 * request asynchronously, and the outcome is reported only to local logs through
 * AlitaLogger.localLog.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.model.network.AlitaLogEvent
import com.example.locolivesdk.trivia.model.network.LogResponse
import com.example.locolivesdk.trivia.network.LogApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AlitaNetworkLogger private constructor() {
    private val logApi = Retrofit.Builder()
        .baseUrl(SERVER_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LogApi::class.java)
    private var userId = "0"
    private var userName = "unknown"

    private fun sendLogAsync(alitaLogEvent: AlitaLogEvent) {
        // The request is built from getArray(), while both callbacks read the event name from
        // getMap().
        val call = logApi.logEventToBackend(alitaLogEvent.getArray())
        call.enqueue(object : Callback<LogResponse> {
            // Retrofit calls onResponse for any HTTP reply, error statuses included, so only
            // transport failures reach onFailure.
            override fun onResponse(call: Call<LogResponse>, response: Response<LogResponse>) {
                AlitaLogger.localLog("logToBackend", "${alitaLogEvent.getMap()["event"]} Success")
            }

            override fun onFailure(call: Call<LogResponse>, t: Throwable) {
                AlitaLogger.localLog("logToBackend", "${alitaLogEvent.getMap()["event"]} Failure")
            }
        })
    }

    fun sendLog(alitaLogEvent: AlitaLogEvent) {
        if (!alitaLogEvent.isEventNameEmpty()) {
            val userId = user()?.uid ?: "N/A"
            val userName = user()?.username ?: "N/A"
            alitaLogEvent.setUser(userId, userName)
            sendLogAsync(alitaLogEvent)
        }
    }

    companion object {
        private const val SERVER_URL = "https://logs.example/"
        private var mInstance: AlitaNetworkLogger? = null

        /**
         * The first call builds the instance, including its Retrofit client, and later calls
         * return that same object.
         */
        fun getInstance(): AlitaNetworkLogger {
            if (mInstance == null) {
                mInstance = AlitaNetworkLogger()
            }
            return mInstance!!
        }
    }
}
