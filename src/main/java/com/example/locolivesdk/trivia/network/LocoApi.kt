/*
 * Retrofit service that gets a vendor user's access token, refreshes tokens, and reads the contest
 * schedule, contest detail and user profile. Each call suspends and returns a raw Response, so the
 * caller must check non-2xx statuses, which arrive as values rather than exceptions.
 */
package com.example.locolivesdk.trivia.network

import com.example.locolivesdk.trivia.model.JWTToken
import com.example.locolivesdk.trivia.model.TokenResponse
import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.core.RefreshTokenRequest
import com.example.locolivesdk.trivia.model.trivia.Contest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LocoApi {


    /**
     * Sends username and avatar as a form-encoded body, and userUID fills the path placeholder.
     */
    @FormUrlEncoded
    @POST("vendors/acmelearn/v1/user/{vendor_user_uid}/access/")
    suspend fun getUserAccessToken(
        @Path("vendor_user_uid") userUID: String,
        @Field("username") userName: String,
        @Field("avatar") avatar: String
    ): Response<JWTToken>

    @POST("user/refresh_token/")
    suspend fun refreshToken( @Body refreshTokenRequest: RefreshTokenRequest):Response<TokenResponse>

    @GET("contests/all_contest/")
    suspend fun liveSchedule():Response<List<Contest>>

    @GET("vendors/acmelearn/v1/contest/")
    suspend fun contestDetail():Response<Contest>

    @GET("user/me-profile/")
    suspend fun fetchUserProfile():Response<User>



}
