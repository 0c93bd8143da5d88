/*
 * Each getPreviousAnswers call posts InProgress, then posts whatever the repository returns for
 * the user and the stored paging id. Callers set that id with setPaginateQuestionId before asking
 * for the next page.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The questions the user has answered, a page at a time: each page after the first is asked for
 * with the id of the last question loaded.
 */
@HiltViewModel
class PreviousAnswersViewModel @Inject constructor(
    private val previousFlowRepository: PreviousFlowRepository
) : ViewModel() {

    private val _previousAnswersLiveData = MutableLiveData<ClientResult<List<Question>>>()
    val previousAnswersLiveData: LiveData<ClientResult<List<Question>>> get() = _previousAnswersLiveData
    /**
     * Starts empty and is sent unchanged with each request until a caller replaces it.
     */
    private var paginateQuestionId = ""

    fun setPaginateQuestionId(id: String) {
        paginateQuestionId = id
    }

    fun getPreviousAnswers(userId: String) {
        _previousAnswersLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            // Success and error results alike are posted unchanged for the observer to tell apart.
            _previousAnswersLiveData.postValue(
                previousFlowRepository.getUserAnsweredQuestions(userId, paginateQuestionId)
            )
        }
    }
}
