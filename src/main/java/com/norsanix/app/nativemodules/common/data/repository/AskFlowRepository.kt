/*
 * Wraps the ask-flow calls of InstasolvApiService in suspend functions that return the
 * ClientResult built by safeApiCall. Each call runs inside withContext on the injected dispatcher
 * (IO by default), except getScrollCount, which always uses Dispatchers.IO. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.norsanix.app.nativemodules.common.data.repository

import com.norsanix.app.nativemodules.common.data.model.answerFlow.MarkedParentResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MatchFeedbackModel
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.classify.ChapterSearchResponse
import com.norsanix.app.nativemodules.common.data.model.classify.QuestionClassifyResponse
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.AskedQuestionBody
import com.norsanix.app.nativemodules.common.data.model.instantMatch.InstantMatchResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.instantMatch.ScrollCountResponse
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Passing a different dispatcher changes where every call except getScrollCount runs; api is
 * internal, so the rest of the module can reach the service directly.
 */
class AskFlowRepository @Inject constructor(
    internal val api: InstasolvApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Every wrapper has this shape: withContext switches threads, and safeApiCall turns the
     * service call into a ClientResult that callers inspect for success or failure.
     */
    suspend fun submitMatchFeedback(model : MatchFeedbackModel): ClientResult<MarkedParentResponse> = withContext(dispatcher) {
        safeApiCall { api.submitMatchFeedback(model) }
    }

    suspend fun getSubjectsForSuggestedScreen(examId: String, userId: String): ClientResult<SubjectFilterResponse> = withContext(
        dispatcher) {safeApiCall { api.getOrderedSubjectsForFilterGroup(examId,userId) }
    }

    /**
     * The second service argument is fixed at true, so callers cannot change it through this
     * repository.
     */
    suspend fun getRemainingMatchHistoryForQuestion(questionId: String) : ClientResult<InstantMatchResponse> = withContext(dispatcher){
        safeApiCall { api.getRemainingMatchHistoryForQuestion(questionId, true) }
    }

    suspend fun getSampleQuestionForUserAskFlow(): ClientResult<Question> = withContext(dispatcher){
        safeApiCall { api.getSampleQuestion() }
    }

    suspend fun askQuestion(askedQuestionBody: AskedQuestionBody): ClientResult<InstantMatchResponse> = withContext(dispatcher){
        safeApiCall { api.askQuestion(askedQuestionBody) }
    }

    suspend fun getQuestionAndAvatarUrl(userId : String) : ClientResult<ArrayList<QuestionAndAvatarUrl>> = withContext(dispatcher){
        safeApiCall { api.getQuestionAndAvatarUrl(userId) }
    }

    /**
     * This call names Dispatchers.IO itself, so the dispatcher given to the constructor has no
     * effect on it.
     */
    suspend fun getScrollCount() : ClientResult<ScrollCountResponse> = withContext(Dispatchers.IO) {
        safeApiCall { api.getScrollCount() }
    }

    /**
     * subjectId is the only optional argument. examId, term and userId must be non-null and are
     * passed through in this order.
     */
    suspend fun doChapterSearch(examId : String, subjectId : String?, term : String, userId : String) : ClientResult<List<ChapterSearchResponse>> = withContext(dispatcher){
        // The arguments are forwarded in the service's order, with subjectId second, between
        // examId and term.
        safeApiCall { api.doChapterSearch(examId, subjectId, term, userId) }
    }

    /**
     * The file arrives as a ready-built multipart part and is forwarded unchanged with userId; no
     * encoding happens here.
     */
    suspend fun classifyQuestion(userId: String, file: MultipartBody.Part) : ClientResult<QuestionClassifyResponse> = withContext(dispatcher){
        safeApiCall { api.classifyQuestion(userId, file) }
    }
}
