/*
 * Declares suspend calls for lives, an access token, the user profile, the current contest and the
 * schedule, each returning its payload wrapped in ApiResult.
 */
package com.example.locolivesdk.trivia.model.repository

import com.example.locolivesdk.trivia.model.JWTToken
import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.core.ApiResult
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.LifeResponse

interface LocoRepositoryContract {

    suspend fun fetchLives(token:String): ApiResult<LifeResponse>
    /**
     * username and avatarUrl may be null, and the implementation decides what to send in their
     * place.
     */
    suspend fun getJWTTOken(userHash: String, username: String?, avatarUrl: String?): ApiResult<JWTToken>
    suspend fun fetchUser(): ApiResult<User>
    suspend fun liveContest(): ApiResult<Contest>
    suspend fun liveSchedule(): ApiResult<List<Contest>>
}
