/*
 * Fetches a user's unread action counts and holds them in LiveData for PreviousQnaActivity to show
 * on its tabs. decreaseQnaCount lowers one count in place and emits it again, so the titles change
 * without another fetch. Click logging runs on the IO dispatcher.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.previous_flow.QnaUnreadActionsCount
import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository
import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared by the two tabs of PreviousQnaActivity: the unread counts shown on the tabs and the
 * click events of both lists.
 */
@HiltViewModel
class PreviousQnaViewModel @Inject constructor(
    private val previousFlowRepository: PreviousFlowRepository,
    private val homeEventsLogger: HomeEventsLogger
) : ViewModel() {

    private val _unreadCountLiveData = MutableLiveData<QnaUnreadActionsCount>()
    val unreadCountLiveData: LiveData<QnaUnreadActionsCount> get() = _unreadCountLiveData

    fun getQnaUnreadCount(userId: String) {
        viewModelScope.launch {
            val result = previousFlowRepository.getQnaUnreadCount(userId)
            // Failures are dropped, so the previous value, or none, stays and the tab titles keep
            // what they showed.
            if (result is ClientResult.Success) _unreadCountLiveData.postValue(result.data)
        }
    }

    /** One unread action of the questions tab (or of the answers tab) has been seen. */
    fun decreaseQnaCount(isQuestionsTab: Boolean) {
        // Before the first successful fetch there is nothing to lower, so the call does nothing.
        val count = _unreadCountLiveData.value ?: return
        if (isQuestionsTab) {
            // The count never goes below zero: 0 becomes -1 and is coerced back to 0.
            count.unreadPreviousQuestionCount = (count.unreadPreviousQuestionCount - 1).coerceAtLeast(0)
        } else {
            count.unreadMyAnswerCount = (count.unreadMyAnswerCount - 1).coerceAtLeast(0)
        }
        // The same object was changed in place, and assigning it again is what notifies observers.
        // This setter must be called on the main thread.
        _unreadCountLiveData.value = count
    }

    fun logCommunityAnswerClicked(position: Int, question: Question, fromPreviousQuestionScreen: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The seventh argument is true only when the question has no solutions and no matches,
            // with a null matchesCount counting as 0.
            homeEventsLogger.logPreviousAnswerClicked(
                position,
                question.id,
                question.examModel?.name.orEmpty(),
                question.subjectModel?.name.orEmpty(),
                question.chapterModel?.name.orEmpty(),
                question.user.name,
                question.solutionCount == 0 && (question.matchesCount ?: 0) == 0,
                fromPreviousQuestionScreen
            )
        }
    }
}
