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
        authToken: String
    ): ClientResult<ArrayList<NotificationStrip>> =
        withContext(dispatcher) {
            // Running inside withContext keeps the network call on the injected dispatcher,
            // Dispatchers.IO by default, so a caller on the main thread is not blocked; tests can
            // pass another dispatcher.
            safeApiCall { api.getActiveStripNotifications(authToken) }
        }

    /**
     * Fetches the community feed.
     * @return [ClientResult] containing a [List] of [Question] objects or an error.
     */
    suspend fun getCommunityFeed(
        authToken: String,
        studentId: String,
        feedType: String,
        subFilterName: String?,
        page: Int,
        pageSize: Int
    ): ClientResult<List<Question>> =
        withContext(dispatcher) {
            // The repository passes subFilterName, page and pageSize through unchanged; a null
            // filter, a zero or negative page, or an empty page size is not checked here and
            // reaches the API as given.
            safeApiCall { api.getCommunityFeed(authToken, studentId, feedType, subFilterName, page, pageSize) }
        }

    /**
     * Gets the list of subjects the user can filter by.
     * @return [ClientResult] containing [SubjectFilterResponse] or an error.
     */
    suspend fun getFilterSubjectsForUser(
        authToken: String,
        userId: String
    ): ClientResult<SubjectFilterResponse> =
        withContext(dispatcher) {
            safeApiCall { api.getFilterSubjectsForUser(authToken, userId) }
        }

    /**
     * Gets the ordered subjects of a specific filter group.
     * @return [ClientResult] containing [SubjectFilterResponse] or an error.
     */
    suspend fun getOrderedSubjectsForFilterGroup(
        authToken: String,
        filterGroupId: String
    ): ClientResult<SubjectFilterResponse> =
        withContext(dispatcher) {
            // Same response type as getFilterSubjectsForUser, but keyed by filter group rather
            // than by user.
            safeApiCall { api.getOrderedSubjectsForFilterGroup(authToken, filterGroupId) }
        }

    /**
     * Logs in the Norsanix user.
     * @return [ClientResult] containing [LoginResponse] or an error.
     */
    suspend fun loginNorsanixUser(): ClientResult<LoginResponse> =
        withContext(dispatcher) {
            // Unlike the other calls, this one sends no auth token.
            safeApiCall { api.loginNorsanixUser() }
        }
}
