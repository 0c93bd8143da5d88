/*
 * Fetches a user's asked questions, answered questions and unread action count from
 * InstasolvApiService. Each method switches to the injected dispatcher, which is Dispatchers.IO
 * unless another is passed. It wraps the service call in safeApiCall, so callers receive a
 * ClientResult rather than the raw response. The two question lists share the same pagination
 * parameter.
 */
package com.norsanix.app.nativemodules.common.data.repository

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.previous_flow.QnaUnreadActionsCount
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's own questions and answers. An empty paginateQuestionId asks for the first page.
 */
class PreviousFlowRepository @Inject constructor(
    private val api: InstasolvApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The suspending caller waits while the request runs on the dispatcher, so a coroutine on the
     * main thread can call this directly.
     */
    suspend fun getQuestionsForUser(userId: String, paginateQuestionId: String = ""): ClientResult<List<Question>> =
        withContext(dispatcher) { safeApiCall { api.getQuestionsForUser(userId, paginateQuestionId) } }

    /**
     * Same paging and dispatch as getQuestionsForUser, but for the questions the user answered.
     */
    suspend fun getUserAnsweredQuestions(userId: String, paginateQuestionId: String = ""): ClientResult<List<Question>> =
        withContext(dispatcher) { safeApiCall { api.getUserAnsweredQuestions(userId, paginateQuestionId) } }

    /**
     * No pagination here: the result is one count object per user.
     */
    suspend fun getQnaUnreadCount(userId: String): ClientResult<QnaUnreadActionsCount> =
        withContext(dispatcher) { safeApiCall { api.getQnaUnreadCount(userId) } }
}
