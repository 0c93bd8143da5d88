package com.norsanix.app.nativemodules.common.data.repository

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import com.norsanix.app.nativemodules.common.data.model.home.LoginResponse
import com.norsanix.app.nativemodules.common.data.model.notification_strip.NotificationStrip
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.util.safeApiCall

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for Instasolv home screen data.
 * Interacts with [InstasolvApiService] to fetch data and wraps the responses in [ClientResult].
 *
 * @param api The Retrofit service for API calls.
 * @param dispatcher The coroutine dispatcher the calls run on.
 */
class InstasolvHomeRepository @Inject constructor(
    private val api: InstasolvApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Fetches active notification strip messages.
     * @return [ClientResult] containing an [ArrayList] of [NotificationStrip] or an error.
     */
    suspend fun getActiveStripNotifications(
        userId: String
    ): ClientResult<ArrayList<NotificationStrip>> =
        withContext(dispatcher) {
            // Running inside withContext keeps the network call on the injected dispatcher,
            // Dispatchers.IO by default, so a caller on the main thread is not blocked; tests can
            // pass another dispatcher.
            safeApiCall { api.getActiveStripNotifications(userId) }
        }

    /**
     * Fetches the community feed.
     * @return [ClientResult] containing a [List] of [Question] objects or an error.
     */
    suspend fun getCommunityFeed(
        userId: String,
        examId: String,
        subjects: String,
        chapters: String?,
        sessionNumber: Int,
        paginateQuestions: Int
    ): ClientResult<List<Question>> =
        withContext(dispatcher) {
            // The repository passes chapters, sessionNumber and paginateQuestions through
            // unchanged; a null filter, a zero or negative session number, or an empty page size is
            // not checked here and reaches the API as given.
            safeApiCall { api.getCommunityFeed(userId, examId, subjects, chapters, sessionNumber, paginateQuestions) }
        }

    /**
     * Gets the list of subjects the user can filter by.
     * @return [ClientResult] containing [SubjectFilterResponse] or an error.
     */
    suspend fun getFilterSubjectsForUser(
        userId: String,
        examId: String
    ): ClientResult<SubjectFilterResponse> =
        withContext(dispatcher) {
            safeApiCall { api.getFilterSubjectsForUser(userId, examId) }
        }

    /**
     * Gets the ordered subjects of a specific filter group.
     * @return [ClientResult] containing [SubjectFilterResponse] or an error.
     */
    suspend fun getOrderedSubjectsForFilterGroup(
        examId: String,
        userId: String
    ): ClientResult<SubjectFilterResponse> =
        withContext(dispatcher) {
            // Same response type as getFilterSubjectsForUser, but keyed by filter group rather
            // than by user.
            safeApiCall { api.getOrderedSubjectsForFilterGroup(examId, userId) }
        }

    /**
     * Logs in the Norsanix user.
     * @return [ClientResult] containing [LoginResponse] or an error.
     */
    suspend fun loginNorsanixUser(): ClientResult<LoginResponse> =
        withContext(dispatcher) {
            // Unlike the other calls, this one takes no user or exam id.
            safeApiCall { api.loginNorsanixUser() }
        }
}
