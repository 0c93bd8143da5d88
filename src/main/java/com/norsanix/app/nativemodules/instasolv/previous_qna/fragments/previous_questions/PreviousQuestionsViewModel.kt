/*
 * Loads a user's previous questions from the repository on the IO dispatcher and publishes the
 * outcome as LiveData for observers. Each call first posts an in-progress state and then the
 * repository's result. Setting the pagination id before a call makes the repository continue from
 * that question.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PreviousQuestionsViewModel @Inject internal constructor(
    private val previousFlowRepository: PreviousFlowRepository
): ViewModel() {

    /**
     * Mutable backing fields stay private, so only this ViewModel posts values; observers get
     * read-only views below.
     */
    private val _shareIntentLiveData = MutableLiveData<Intent>()
    private val _previousQuestionsLiveData = MutableLiveData<ClientResult<List<Question>>>()
    val previousQuestionsLiveData: LiveData<ClientResult<List<Question>>> get()= _previousQuestionsLiveData
    val shareIntentLiveData : LiveData<Intent> get() = _shareIntentLiveData
    /**
     * Reading this while unset would throw, so it is checked only through isInitialized before
     * use.
     */
    lateinit var paginateQuestionId : String
    var link: String = ""

    fun getPreviousQuestions(userId : String) {
        // Posted before launching, so observers show loading before any result arrives.
        _previousQuestionsLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Without a pagination id the repository fetches from the start
                val questionsResult =
                    if(::paginateQuestionId.isInitialized.not())
                        previousFlowRepository.getQuestionsForUser(userId)
                    else
                        previousFlowRepository.getQuestionsForUser(userId, paginateQuestionId)

                // postValue is used because this runs on an IO thread; setValue requires the main
                // thread.
                _previousQuestionsLiveData.postValue(questionsResult)
            }
        }
    }

}
