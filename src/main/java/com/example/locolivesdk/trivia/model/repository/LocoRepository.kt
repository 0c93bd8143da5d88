package com.example.locolivesdk.trivia.model.repository

import com.example.locolivesdk.trivia.handleApi
import com.example.locolivesdk.trivia.model.JWTToken
import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.core.ApiResult
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.LifeResponse
import com.example.locolivesdk.trivia.network.CoinApi
import com.example.locolivesdk.trivia.network.LocoApi
import com.example.locolivesdk.trivia.updateUser

class LocoRepository(private val locoApi: LocoApi, private val coinApi : CoinApi):LocoRepositoryContract {


    override suspend fun fetchLives(token:String) = handleApi({
        coinApi.fetchLives(token)
    })

    override suspend fun fetchUser() = handleApi({
        val response = locoApi.fetchUserProfile()
        // Only a successful response with a non-null body is passed to updateUser. The response is
        // returned either way, for handleApi to judge.
        if (response.isSuccessful) response.body()?.let(::updateUser)
        response
    }, "Failed to fetch user")

    override suspend fun getJWTTOken(userHash: String, username: String?, avatarUrl: String?) = handleApi({
        // A null username or avatarUrl is sent as the literal string "undefined".
        locoApi.getUserAccessToken(userHash, username?:"undefined", avatarUrl?:"undefined")
    })

    override suspend fun liveContest() = handleApi({
        locoApi.contestDetail()
    })

    override suspend fun liveSchedule()= handleApi({
        locoApi.liveSchedule()
    })

}
