/*
 * Exposes the service's answer-flow endpoints as suspend functions that callers await for a
 * ClientResult. Every method follows the same path: withContext moves onto the stored dispatcher,
 * then safeApiCall runs one service call and its ClientResult becomes the method's return value.
 * The class holds no state besides the service and the dispatcher, so its methods can be called in
 * any order.
 */
package com.norsanix.app.nativemodules.common.data.repository

import com.google.gson.JsonObject
import com.norsanix.app.nativemodules.common.data.model.answerFlow.CanAnswer
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MarkedParentResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MatchFeedbackModel
import com.norsanix.app.nativemodules.common.data.model.answerFlow.NewBadgeResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportQuestion
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.answerFlow.SolutionResp
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The dispatcher defaults to Dispatchers.IO when no other is supplied, so the network calls leave
 * the caller's thread; a different dispatcher passed here changes where every method below runs.
 */
class AnswerFlowRepository @Inject constructor(
    private val api: InstasolvApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun addSolutionNew(
        image: MultipartBody.Part,
        questionId: String,
        userId: String
    ): ClientResult<Solution> = withContext(dispatcher) {
        safeApiCall {
            // The service takes userId before questionId, the reverse of this method's parameter
            // order, so keep the mapping by name when editing either signature.
            api.addSolutionNew(userId, questionId, image)
        }
    }

    suspend fun updateSolutionNew(
        image: MultipartBody.Part,
        solutionId: String,
        userId: String
    ): ClientResult<Solution> = withContext(dispatcher) {
        safeApiCall {
            // Here solutionId comes before userId, which matches this method's order but differs
            // from addSolutionNew, where the user id leads.
            api.updateSolutionNew(solutionId, userId, image)
        }
    }

    suspend fun getAllSolutionsForQuestionId(
        questionId: String,
        userId: String
    ): ClientResult<SolutionResp> = withContext(dispatcher) {
        safeApiCall { api.getAllSolutionsForQuestionId(questionId, userId) }
    }

    suspend fun getDataForSolutionAction(
        solutionId: String,
        userId: String,
        action: Int
    ): ClientResult<Solution> = withContext(dispatcher) {
        // The action code is forwarded unchanged; no check or mapping of its value happens in this
        // layer.
        safeApiCall { api.getDataForSolutionAction(solutionId, userId, action) }
    }

    suspend fun reportQuestion(
        questionId: String,
        userId: String,
        reportIds: String,
        userAccess: String
    ): ClientResult<ReportQuestion> = withContext(dispatcher) {
        // Several report reasons travel as the single reportIds string, along with userAccess,
        // exactly as the caller built them.
        safeApiCall { api.reportQuestion(questionId, userId, reportIds, userAccess) }
    }

    suspend fun getReportReasons(): ClientResult<List<ReportReason>> = withContext(dispatcher) {
        safeApiCall { api.getReportReasons() }
    }

    suspend fun canUserAnswerQuestionUpdated(
        questionId: String,
        userId: String
    ): ClientResult<CanAnswer> = withContext(dispatcher) {
        safeApiCall { api.canUserAnswerQuestionUpdated(questionId, userId) }
    }

    suspend fun userNewBadge(userId: String): ClientResult<NewBadgeResponse> = withContext(dispatcher) {
        safeApiCall { api.userNewBadge(userId) }
    }

    suspend fun updateUserAchievementShown(userId: String, id: String): ClientResult<JsonObject> = withContext(dispatcher) {
        safeApiCall { api.updateUserAchievementShown(userId, id) }
    }

    suspend fun getQuestionAndAvatarUrl(userId: String): ClientResult<ArrayList<QuestionAndAvatarUrl>> = withContext(
        dispatcher){
        // The result type is ArrayList rather than List, so callers receive a mutable list
        // straight from the service.
        safeApiCall { api.getQuestionAndAvatarUrl(userId) }
    }

    suspend fun submitMatchFeedback(
        matchFeedbackModel: MatchFeedbackModel): ClientResult<MarkedParentResponse> = withContext(
        dispatcher){
        // The whole feedback model goes to the service in one call, with no user id passed
        // separately as the other methods do.
        safeApiCall { api.submitMatchFeedback(matchFeedbackModel) }
    }
}
