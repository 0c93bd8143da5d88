/*
 * Implements the repository contract by wrapping each LocoApi or CoinApi call in handleOtherApi,
 * whose result is the ApiResult the contract declares. Lives come from CoinApi using a
 * caller-supplied token, and the other calls go to LocoApi. fetchUser also passes a successful
 * profile to updateUser before returning the response.
 */
package com.example.locolivesdk.trivia.model.repository

import com.example.locolivesdk.trivia.handleOtherApi
import com.example.locolivesdk.trivia.model.JWTToken
import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.core.ApiResult
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.LifeResponse
import com.example.locolivesdk.trivia.network.CoinApi
import com.example.locolivesdk.trivia.network.LocoApi
import com.example.locolivesdk.trivia.updateUser

class LocoRepository(private val locoApi: LocoApi, private val coinApi : CoinApi):LocoRepositoryContract {


    override suspend fun fetchLives(token:String) = handleOtherApi({
        coinApi.fetchLives(token)
    })

    /**
     * Only this call passes a failure message as the second handleOtherApi argument, and the other
     * calls omit it.
     */
    override suspend fun fetchUser() = handleOtherApi({
        val response = locoApi.fetchUserProfile()
        // Only a successful response with a non-null body is passed to updateUser. The response is
        // returned either way, for handleOtherApi to judge.
        if (response.isSuccessful) response.body()?.let(::updateUser)
        response
    }, "Failed to fetch user")

    /**
     * A null username or avatarUrl is sent as the literal string undefined rather than left out.
     */
    override suspend fun getJWTTOken(userHash: String, username: String?, avatarUrl: String?) = handleOtherApi({
        locoApi.getUserAccessToken(userHash, username?:"undefined", avatarUrl?:"undefined")
    })

    override suspend fun liveContest() = handleOtherApi({
        locoApi.contestDetail()
    })

    override suspend fun liveSchedule()= handleOtherApi({
        locoApi.liveSchedule()
    })

}
