/*
 * Retrofit endpoint that fetches the profile's lives, sending the caller's token as the
 * x-auth-token header.
 */
package com.example.locolivesdk.trivia.network

import com.example.locolivesdk.trivia.model.trivia.LifeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CoinApi {
    @GET("v1/external/profile/")
    suspend fun fetchLives(@Header("x-auth-token") token :String): Response<LifeResponse>

}
