package com.example.locolivesdk.trivia.network

import com.example.locolivesdk.trivia.model.network.LogResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogApi {
    @POST("logs/")
    fun logEventToBackend(@Body events: List<@JvmSuppressWildcards HashMap<String, Any>>): Call<LogResponse>
}
