/*
 * Loads questions for the ask-in-community screen and logs taps on community answers.
 * askInCommunity and getQuestionById both write to the same question stream, so whichever request
 * finishes last decides what observers see. Each load first posts InProgress and then the
 * repository's result. Because postValue is used, an InProgress that has not yet reached the main
 * thread can be replaced by the result before observers see it.
 */
package com.norsanix.app.nativemodules.instasolv.ask_in_community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.repository.AskInCommunityRespository
import com.norsanix.app.nativemodules.common.util.FakeProfilesProvider
import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AskInCommunityViewModel @Inject constructor(
    private val askInCommunityRespository: AskInCommunityRespository,
    private val homeEventsLogger: HomeEventsLogger
) : ViewModel() {
    /**
     * Written by both askInCommunity and getQuestionById; exposed read-only through
     * questionLiveData.
     */
    private val _questionLiveData = MutableLiveData<ClientResult<Question>>()
    private val _similarQuestionsLiveData = MutableLiveData<ClientResult<List<Question>>>()

    fun askInCommunity(questionId: String) {
        _questionLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            val result = askInCommunityRespository.askInCommunity(questionId)
            _questionLiveData.postValue(result)
        }
    }

    fun getQuestionById(questionId: String) {
        _questionLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            val result = askInCommunityRespository.getQuestionById(questionId)
            _questionLiveData.postValue(result)
        }
    }

    fun getSimilarQuestionsForNoMatch(userId: String, questionId: String) {
        _similarQuestionsLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            // Passes questionId first and userId second, the reverse of this method's own
            // parameter order.
            val result = askInCommunityRespository.getSimilarQuestionsForNoQuestionMatch(questionId, userId)
            _similarQuestionsLiveData.postValue(result)
        }
    }

    val questionLiveData: LiveData<ClientResult<Question>>
        get() = _questionLiveData

    val similarQuestionsLiveData: LiveData<ClientResult<List<Question>>>
        get() = _similarQuestionsLiveData

    /**
     * Not cached: each read calls the provider again and asks for 3 profiles, and the result may
     * be null.
     */
    val fakeSocialProofProfiles: ArrayList<String>?
        get() = FakeProfilesProvider.getProfiles(3)

    fun logCommunityAnswerClicked(position: Int, question: Question) {
        // Runs on the IO dispatcher, so logging stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val questionId = question.id
            // Missing exam, subject or chapter models are logged as empty strings rather than
            // null.
            val examName = question.examModel?.name ?: ""
            val subjectName = question.subjectModel?.name ?: ""
            val chapterName = question.chapterModel?.name ?: ""
            val questionUserName = question.user.name
            // True only for a question with no solutions and no matches. For example,
            // solutionCount 0 with matchesCount null gives true, while solutionCount 0 with
            // matchesCount 2 gives false.
            val answerNow =
                question.solutionCount == 0 && (question.matchesCount == null || question.matchesCount == 0)
            homeEventsLogger.logAskInCommunityAnswerClicked(
                questionPosition = position,
                questionId = questionId,
                className = examName,
                subject = subjectName,
                topic = chapterName,
                questionAskerName = questionUserName,
                answerNow = answerNow
            )

        }

    }
}
