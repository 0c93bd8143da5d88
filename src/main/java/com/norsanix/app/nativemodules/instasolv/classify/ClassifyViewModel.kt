/*
 * Drives the step where a cropped question image is classified and a subject is chosen.
 * classifyQuestion builds a multipart image part off the main thread, sends it with the stored
 * user id through the repository, and posts InProgress and then the repository result to one
 * LiveData. getSubjects fills a main list and a more list from one repository call and sets a flag
 * that the screen reads through shouldShowMoreSubjects. The remaining methods forward analytics
 * events to the event logger, and two of them first read the stored user to add its exam.
 */
package com.norsanix.app.nativemodules.instasolv.classify

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.classify.QuestionClassifyResponse
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.MultipartUtils
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.AskFlowEventLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class ClassifyViewModel @Inject constructor(
    private val askFlowRepository: AskFlowRepository,
    private val sharedPreferenceUtil: SharedPreferenceUtil,
    private val multipartUtils: MultipartUtils,
    private val eventLogger: AskFlowEventLogger
) : ViewModel() {

    /**
     * The mutable backing fields stay private and the screen observes the read-only LiveData
     * views, so only this ViewModel posts results.
     */
    private val _classifyQuestionLiveData = MutableLiveData<ClientResult<QuestionClassifyResponse>>()
    val classifyQuestionLiveData: LiveData<ClientResult<QuestionClassifyResponse>> = _classifyQuestionLiveData

    private val _mainSubjectsListLiveData = MutableLiveData<ClientResult<List<Subject>>>()
    val mainSubjectsListLiveData: LiveData<ClientResult<List<Subject>>> = _mainSubjectsListLiveData

    private val _moreSubjectsListLiveData = MutableLiveData<ClientResult<List<Subject>>>()
    val moreSubjectsListLiveData: LiveData<ClientResult<List<Subject>>> = _moreSubjectsListLiveData

    /**
     * Stays false until a successful getSubjects finds a non-empty viewMore list. An error result
     * leaves it unchanged.
     */
    private var shouldShowMoreSubjects = false

    /**
     * The user id is read before the coroutine starts, so the request uses the id stored at call
     * time and not the one stored when the upload runs.
     */
    fun classifyQuestion(croppedFilePath: String) {
        _classifyQuestionLiveData.postValue(ClientResult.InProgress)

        val userId = sharedPreferenceUtil.getUserId()

        viewModelScope.launch {

            // Awaiting straight after async has the same effect as running this block with
            // withContext. The image part is built on the Default dispatcher under the form name
            // "images".
            val multipartBody = async(Dispatchers.Default) {
                val file = File(croppedFilePath)
                val fileUri = Uri.fromFile(file)
                multipartUtils.prepareFilePart("images", fileUri)
            }.await()

            // If no part is produced, nothing else is posted, and observers keep seeing the
            // InProgress value from above.
            multipartBody?.let {
                _classifyQuestionLiveData.postValue(
                    askFlowRepository.classifyQuestion(userId, it)
                )
            }

        }
    }

    // Returns the stored session number and advances it for the next call
    fun getSessionNumber(): Int {
        val sessionNumber = sharedPreferenceUtil.getInt("KEY_SESSION_NUMBER")
        // For example, a stored value of 3 returns 3 and leaves 4 stored for the next call.
        sharedPreferenceUtil.putInt("KEY_SESSION_NUMBER", sessionNumber + 1)
        return sessionNumber
    }

    fun getSubjects() {
        // Only the main list is marked InProgress. The more list keeps its last value until a
        // non-empty viewMore arrives.
        _mainSubjectsListLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            val response = askFlowRepository.getSubjectsForSuggestedScreen(
                sharedPreferenceUtil.getExamId(),
                sharedPreferenceUtil.getUserId()
            )

            // Only Success updates the lists. An error is posted to the main list as it is, and
            // the flag keeps its earlier value.
            when (response) {
                is ClientResult.Success<SubjectFilterResponse> -> {
                    val viewMore = response.data.viewMore
                    // Both a null list and an empty list take the else branch. In that case the
                    // more list is not posted again and can still hold an earlier Success.
                    if (viewMore != null && viewMore.isNotEmpty()) {
                        shouldShowMoreSubjects = true
                        _moreSubjectsListLiveData.postValue(
                            ClientResult.Success(
                                viewMore
                            )
                        )
                    } else {
                        shouldShowMoreSubjects = false
                    }


                    // A null or empty viewLess posts nothing. The main list then stays at the
                    // InProgress value posted above.
                    response.data.viewLess?.let {
                        if (it.isNotEmpty()) {
                            _mainSubjectsListLiveData.postValue(
                                ClientResult.Success(
                                    it
                                )
                            )
                        }
                    }
                }
                is ClientResult.Error -> {
                    _mainSubjectsListLiveData.postValue(response)
                }
                else -> {
                }
            }
        }

    }

    /**
     * Forwards the subject name to the event logger unchanged.
     */
    fun logSubjectSelected(subjectName: String) {
        eventLogger.logSubjectSelected(subjectName)
    }

    /**
     * Passes every argument through to the event logger in the same order.
     */
    fun logTopicSelected(
        sessionNumber: String,
        listType: String,
        isSuggested: Boolean,
        topicName: String,
        topicIndex: Int,
        topicSource: String,
        subjectName: String,
        predictedSubject: String
    ) {
        eventLogger.logTopicSelected(
            sessionNumber, listType, isSuggested, topicName, topicIndex,
            topicSource, subjectName, predictedSubject
        )
    }

    fun logSuggestedTopicShown(sessionNo: String?, response: QuestionClassifyResponse) {
        // A null session number or predicted subject is sent as an empty string. Chapter names are
        // joined with ", " and the same string is passed twice.
        eventLogger.logSuggestedTopicShown(
            sessionNo ?: "",
            response.suggestedChapters.joinToString { it.name },
            response.predictedSubject?.name ?: "",
            response.suggestedChapters.joinToString { it.name })
    }

    /**
     * When the caller gives no screen name, "TopicScreen" is logged.
     */
    fun logLeavePopupShown(screen: String = "TopicScreen") {
        eventLogger.logLeavePopupShown(screen)
    }

    fun logAskedDoubtClicked(
        imageSource: String, sessionNumber: String, listType: String, isSuggestedSelected: Boolean,
        topicName: String, suggestedTopicPosition: Int, topicSource: String, subjectName: String
    ) {
        // The stored user is read inside the coroutine. If the user is missing or has no exam, an
        // empty string is logged as the exam.
        viewModelScope.launch {
            val user = sharedPreferenceUtil.getUser()
            val exam = user?.exam ?: ""
            eventLogger.logAskedDoubtClicked(
                imageSource, sessionNumber, listType, isSuggestedSelected,
                topicName, suggestedTopicPosition, topicSource, subjectName, exam
            )
        }
    }

    /**
     * Reflects only the last getSubjects response that succeeded, so read it after the subject
     * lists have been observed.
     */
    fun shouldShowMoreSubjects(): Boolean = shouldShowMoreSubjects

    /**
     * Uses the same "TopicScreen" default as logLeavePopupShown and forwards the quit choice
     * unchanged.
     */
    fun logLeavePopupOptionClicked(screen: String = "TopicScreen", isQuitButton: Boolean) {
        eventLogger.logLeavePopupOptionClicked(screen, isQuitButton)

    }

    /**
     * Follows the same pattern as logAskedDoubtClicked: it adds the stored user's exam, or an
     * empty string, before logging.
     */
    fun logSuggestedTopicNotShown(
        imageSource: String, sessionNumber: String, predictedSubject: String
    ) {
        viewModelScope.launch {
            val user = sharedPreferenceUtil.getUser()
            val exam = user?.exam ?: ""
            eventLogger.logSuggestedTopicNotShown(imageSource, sessionNumber, predictedSubject, exam)
        }

    }
}
