/*
 * Backs a home screen: it logs the user in or restores the stored user, then loads the
 * notification strip, pages of the community feed and the subject filter chips, and builds share
 * intents and analytics events. Start-up runs through isUserAlreadyLoggedIn, which moves the feed
 * session count forward and then either calls the login API or posts the stored user. Both paths
 * set user and post handleDeepLink. Results are posted to LiveData, and most loads post InProgress
 * before their coroutine starts. The user, the last subject filter response and the session count
 * are shared by the feed, filter and logging calls.
 */
package com.norsanix.app.nativemodules.instasolv.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestManager
import com.norsanix.app.nativemodules.common.data.model.apiModels.ApiError
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import com.norsanix.app.nativemodules.common.data.model.home.LoginResponse
import com.norsanix.app.nativemodules.common.data.model.notification_strip.NotificationStrip
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import com.norsanix.app.nativemodules.common.data.repository.InstasolvHomeRepository
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the repository, preference, logging, environment and storage helpers, and the
 * LiveData fields hold the state each screen observes.
 */
@HiltViewModel
class InstasolvHomeViewModel @Inject constructor(
    private val instasolvHomeRepository: InstasolvHomeRepository,
    internal val sharedPreferenceUtil: SharedPreferenceUtil,
    private val homeEventsLogger: HomeEventsLogger,
    internal val environmentUtil: EnvironmentUtil,
    internal val storageUtils: StorageUtils,
) : ViewModel() {

    /**
     * Null until a login succeeds or a stored user is restored; getCommunityFeed falls back to its
     * exam.
     */
    var user: User? = null
    private val _loginUserLiveData = MutableLiveData<ClientResult<LoginResponse>>()
    private val _notificationStripLiveData =
        MutableLiveData<ClientResult<ArrayList<NotificationStrip>>>()
    /**
     * The last filter response seen by buildSubjectList; getSubjectFilterResponse later rewrites
     * its selection flags in place.
     */
    internal var subjectFilterResponse: SubjectFilterResponse? = null
    /**
     * Holds the count as read before updateFeedSessionCount bumps it, and stays 0 until
     * isUserAlreadyLoggedIn runs; feed loads and event logs send it.
     */
    private var feedSessionCount: Int = 0
    /**
     * Lets saveDayUserLogin store the login day only after a real login call made through this
     * ViewModel.
     */
    private var loginApiCalled = false
    /**
     * Posted true once either login path finishes, so deep-link handling waits for a known user.
     */
    val handleDeepLink = MutableLiveData<Boolean>()
    internal val _communityFeedLiveData =
        MutableLiveData<ClientResult<List<Question>>>()
    internal val _subjectsFilterLiveData = MutableLiveData<List<Subject>>()
    internal val _shareIntentLiveData = MutableLiveData<ClientResult<Intent>>()

    companion object {
        // Days that must pass since the saved login day before shouldCallLoginApi asks for a new
        // login.
        private const val DAY_AFTER_LOGIN_API_CALLED = 10
    }

    internal fun loginNorsanixUser() {
        viewModelScope.launch {
            val loginResponse =
                instasolvHomeRepository.loginNorsanixUser()
            // Set before the result is checked, so a failed call still counts as made for
            // saveDayUserLogin.
            loginApiCalled = true
            if (loginResponse is ClientResult.Success) user = loginResponse.data.user
            _loginUserLiveData.postValue(loginResponse)
            handleDeepLink.postValue(true)
        }
    }

    // update user's X-Auth Token in Shared Preference
    fun updateUserXAuthToken(key: String, authToken: String) {
        sharedPreferenceUtil.putStringSync(key, authToken)
    }

    /**
     * Writes on the IO dispatcher; the IS_USER_LOGGED_IN flag set here is what shouldCallLoginApi
     * reads first.
     */
    fun updateUserSharedPreference(user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPreferenceUtil.putBoolean(
                "IS_USER_LOGGED_IN", true
            )
            sharedPreferenceUtil.putUser(user)
            sharedPreferenceUtil.putUserId(user.id)
            sharedPreferenceUtil.putExamId(user.exam)
            sharedPreferenceUtil.putIsUserAskererType(user.isUserAsker)
        }
    }

    fun getActiveStripNotifications(userId: String) {
        // Posted before launching, so observers show loading before the repository answers.
        _notificationStripLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            val clientResult =
                instasolvHomeRepository.getActiveStripNotifications(userId)
            _notificationStripLiveData.postValue(clientResult)
        }
    }

    fun getCommunityFeed(
        userId: String,
        examId: String,
        selectedSubjectTabs: String,
        tag: String? = null,
        page: Int,
    ) {
        _communityFeedLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            // An empty examId falls back to the logged-in user's exam, or stays empty while user
            // is still null.
            val exam = examId.ifEmpty { user?.exam.orEmpty() }
            val communityFeed = instasolvHomeRepository.getCommunityFeed(
                userId, exam, selectedSubjectTabs, tag, feedSessionCount, page
            )
            _communityFeedLiveData.postValue(communityFeed)
        }
    }

    val communityFeedLiveData: LiveData<ClientResult<List<Question>>>
        get() = _communityFeedLiveData


    /**
     * Marks the saved response's subjects that appear in the adapter list, then rebuilds the
     * chips; with no saved response it posts an empty list. Example: adapter ids A and C, viewLess
     * [A, B], viewMore [C, D] gives All, A, C.
     */
    fun updateSubjectAdapter(listInAdapter: List<Subject>? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val subjectList = getSubjectFilterResponse(listInAdapter ?: arrayListOf())
                ?.let { buildSubjectList(it) }
                ?: arrayListOf()
            _subjectsFilterLiveData.postValue(subjectList)
        }
    }

    /**
     * Returns the exam id stored in preferences.
     */
    val examName: String
        get() = sharedPreferenceUtil.getExamId()

    /**
     * Only a Success updates the chips; errors and InProgress leave the current list as it is.
     */
    fun getFilterSubjectsForUser(userId: String, examId: String) {
        viewModelScope.launch {
            val subjectsFilterClientResult =
                instasolvHomeRepository.getFilterSubjectsForUser(userId, examId)
            when (subjectsFilterClientResult) {
                is ClientResult.Success -> {
                    val subjectList =
                        withContext(Dispatchers.Default) { buildSubjectList(subjectsFilterClientResult.data) }
                    _subjectsFilterLiveData.postValue(subjectList)
                }

                is ClientResult.Error -> {}
                ClientResult.InProgress -> {}
            }
        }
    }

    val loginUserLiveData: LiveData<ClientResult<LoginResponse>>
        get() = _loginUserLiveData
    val notificationStripLiveData: LiveData<ClientResult<ArrayList<NotificationStrip>>>
        get() = _notificationStripLiveData

    val shareIntentLiveData: LiveData<ClientResult<Intent>>
        get() = _shareIntentLiveData

    /**
     * Posts InProgress at once; getShareQuestionLinkWork posts the final intent or error.
     */
    fun getShareQuestionLink(
        userId: String,
        questionId: String,
        source: String?,
        messageText: String,
        glide: RequestManager
    ) {
        _shareIntentLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            getShareQuestionLinkWork(
                questionId, userId, messageText, glide, source
            )
        }
    }

    /**
     * Each subject is selected exactly when an adapter entry shares its id, and all others are
     * cleared. Returns null while no response has been saved yet.
     */
    fun getSubjectFilterResponse(listInAdapter: List<Subject>): SubjectFilterResponse? {
        return subjectFilterResponse?.apply {
            viewMore.forEach { subject ->
                subject.isSelected = listInAdapter.any { it.id == subject.id }
            }
            viewLess.forEach { subject ->
                subject.isSelected = listInAdapter.any { it.id == subject.id }
            }
        }
    }

    val subjectsFilterLiveData: LiveData<List<Subject>>
        get() = _subjectsFilterLiveData

    /**
     * Reads the count before updating it, so feedSessionCount holds the previous value; the token
     * and login check then run on IO.
     */
    fun isUserAlreadyLoggedIn(token: String) {
        viewModelScope.launch {
            feedSessionCount = sharedPreferenceUtil.getFeedSessionCount()
            sharedPreferenceUtil.updateFeedSessionCount()
            withContext(Dispatchers.IO) {
                checkLoggedInOnIo(token)
            }
        }
    }

    fun logAskCameraIconClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logAskCameraIconClicked()
        }
    }

    fun logCommSubjectTagClicked(list: List<Subject>) {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logCommSubjectTagClicked(
                list.map { it.name }
            )
        }
    }

    /**
     * The next-to-last argument is true only when there are no solutions and no matches, with a
     * null match count taken as zero. Example: solutionCount 0 and matchesCount null gives true;
     * matchesCount 2 gives false. The feed type defaults to UNANSWERED.
     */
    fun logCommunityAnswerClicked(
        position: Int, question: Question, subjectList: List<Subject>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logCommunityAnswerClicked(
                feedSessionCount,
                position,
                question.id,
                question.examModel?.name.orEmpty(),
                question.subjectModel?.name.orEmpty(),
                question.chapterModel?.name.orEmpty(),
                question.user.name,
                question.questionFeedType ?: Constants.FeedType.UNANSWERED,
                subjectList.filter { it.isSelected }.map { it.name },
                (question.solutionCount == 0 &&
                    (question.matchesCount == null || question.matchesCount == 0)),
                question.solutionCount
            )
        }
    }

    fun logInAppNotificationClicked(id: Int, className: String) {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logInAppNotificationClicked(id, className)
        }
    }

    fun logInAppNotificationDismissed(id: Int, className: String) {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logInAppNotificationDismissed(id, className)
        }
    }

    fun logInAppNotificationShown(id: Int, className: String) {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logInAppNotificationShown(id, className)
        }
    }

    fun logInstasolvHomeScreenLaunched(launchSource: String) {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logInstasolvHomeScreenLaunched(launchSource, feedSessionCount)
        }
    }

    fun logMyQnaClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            homeEventsLogger.logMyQnaClicked()
        }
    }

    /**
     * Starts the download and save without waiting; the saved file is not passed back to the
     * caller.
     */
    internal fun saveUrlToFile(glide: RequestManager, message: String, imageUrl: String) {
        viewModelScope.launch {
            // A failed download saves nothing; uncaught here it would crash the app.
            try {
                saveUrlToFileWork(glide, imageUrl)
            } catch (e: Exception) {
            }
        }
    }

    fun toggleSubjectSelection(
        list: List<Subject>, position: Int
    ) {
        // Builds the new list off the main thread and posts it through toggleSubjectSelectionWork.
        viewModelScope.launch(Dispatchers.IO) {
            toggleSubjectSelectionWork(list, position)
        }
    }

    internal fun getAllSubject(id: String = "") = Subject(
        1, id, "All", null, null, null, false, true, 0
    )

    /**
     * Returns true when the logged-in flag is unset; otherwise only once
     * DAY_AFTER_LOGIN_API_CALLED days have passed since the day-of-year saved by saveDayUserLogin.
     * With no saved day, today is the default, so the gap is 0 and the result is false. Example:
     * saved 100, today 110 gives 10, so true; today 109 gives false; saved 360, today 5 gives 10.
     */
    internal fun shouldCallLoginApi(): Boolean {
        val todayDayYear = Calendar.getInstance().get(
            Calendar.DAY_OF_YEAR
        )
        return if (!sharedPreferenceUtil.getBoolean(
                "IS_USER_LOGGED_IN"
            )
        ) {
            true
        } else {
            val dayYearInPrefs = sharedPreferenceUtil.getInt(
                "KEY_DAY_USER_LOGIN", todayDayYear
            )
            // A saved day later than today was saved last year, so the gap runs on into this one.
            Math.floorMod(todayDayYear - dayYearInPrefs, 365) >= DAY_AFTER_LOGIN_API_CALLED
        }
    }

    /**
     * Saves today's day-of-year, which shouldCallLoginApi measures its gap from, only after a
     * login call was made.
     */
    fun saveDayUserLogin() {
        if (!loginApiCalled) return
        val todayDayYear = Calendar.getInstance().get(
            Calendar.DAY_OF_YEAR
        )
        sharedPreferenceUtil.putInt(
            "KEY_DAY_USER_LOGIN", todayDayYear
        )
    }

    /**
     * Stores the token the login call sends, then logs in when due; otherwise the stored user is
     * handed on as the login result, so the feed starts the same way.
     */
    internal suspend fun checkLoggedInOnIo(token: String) {
        // An empty token leaves any stored token in place.
        if (token.isNotEmpty()) sharedPreferenceUtil.putStringSync("X-Ved-Token", token)
        val storedUser = sharedPreferenceUtil.getUser()
        // With no stored user, a login is made even when one is not yet due.
        if (shouldCallLoginApi() || storedUser == null) {
            loginNorsanixUser()
        } else {
            user = storedUser
            // The response is built from the stored user and the stored auth token, so observers
            // take the same path as after a real login.
            _loginUserLiveData.postValue(
                ClientResult.Success(LoginResponse(storedUser, sharedPreferenceUtil.getString("x-auth-token")))
            )
            handleDeepLink.postValue(true)
        }
    }

    /**
     * The filter chips: "All" (selected: no filter), then the subjects chosen in the response, or
     * its first subjects while none is chosen. The response is kept for the subject listing.
     */
    internal fun buildSubjectList(response: SubjectFilterResponse): List<Subject> {
        // Side effect: later calls to getSubjectFilterResponse and updateSubjectAdapter work on
        // this response.
        subjectFilterResponse = response
        val chosen = (response.viewLess + response.viewMore).filter { it.isSelected }
            .ifEmpty { response.viewLess }
        // Copies are returned with their flags cleared, so the response's own selection is not
        // changed. Example: viewLess [A, B] with none selected gives All, A, B.
        return listOf(getAllSubject()) + chosen.map { it.copy(isSelected = false) }
    }

    internal fun toggleSubjectSelectionWork(list: List<Subject>, position: Int) {
        // Single selection: only the item at position is marked. Three items with position 1 gives
        // false, true, false, and a position out of range marks none.
        _subjectsFilterLiveData.postValue(list.mapIndexed { index, subject ->
            subject.copy(isSelected = index == position)
        })
    }

    internal suspend fun saveUrlToFileWork(glide: RequestManager, imageUrl: String): File? =
        withContext(Dispatchers.IO) {
            // submit().get() blocks until the bitmap loads, which is why this runs on IO. Load
            // failures propagate: saveUrlToFile discards them, while getShareQuestionLinkWork
            // turns them into an Error.
            val bitmap = glide.asBitmap().load(imageUrl).submit().get()
            storageUtils.saveBitmapToFile(bitmap, environmentUtil.downloadQuestionFilePath)
        }

    /** A send intent with the message and, when it can be fetched, the question's image. */
    internal suspend fun getShareQuestionLinkWork(
        questionId: String, userId: String, messageText: String, glide: RequestManager, source: String?
    ) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, messageText)
            }
            // With no source, the intent stays plain text.
            if (!source.isNullOrEmpty()) {
                // Switches to an image intent only when a file was saved; a null result keeps the
                // text-only intent.
                saveUrlToFileWork(glide, source)?.let { file ->
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(environmentUtil.getMediaPath(file.path)))
                }
            }
            _shareIntentLiveData.postValue(ClientResult.Success(intent))
        } catch (e: Exception) {
            // Any failure, including the image download, becomes an Error that carries the
            // exception message.
            _shareIntentLiveData.postValue(ClientResult.Error(ApiError(e.message)))
        }
    }
}
