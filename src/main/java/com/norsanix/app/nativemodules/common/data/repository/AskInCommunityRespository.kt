/*
 * Fetches and submits community questions through the remote API, switching each call onto the
 * held dispatcher and wrapping it in safeApiCall so callers get a ClientResult.
 */
package com.norsanix.app.nativemodules.common.data.repository

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AskInCommunityRespository @Inject constructor(
    private val api: InstasolvApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Passes only the question id to the service and returns the Question it yields.
     */
    suspend fun askInCommunity(questionId: String): ClientResult<Question> =
        withContext(dispatcher) { safeApiCall { api.askInCommunity(questionId) } }

    suspend fun getQuestionById(id: String): ClientResult<Question> =
        withContext(dispatcher) { safeApiCall { api.getQuestionById(id) } }

    /**
     * Both ids are forwarded unchanged, and the result holds a list rather than one Question.
     */
    suspend fun getSimilarQuestionsForNoQuestionMatch(questionId: String, userId: String): ClientResult<List<Question>> =
        withContext(dispatcher) { safeApiCall { api.getSimilarQuestionsForNoQuestionMatch(questionId, userId) } }
}
