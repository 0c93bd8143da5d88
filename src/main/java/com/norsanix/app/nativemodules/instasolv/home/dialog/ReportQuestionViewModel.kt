/*
 * Loads the list of report reasons and submits a question report, publishing each repository
 * result through LiveData that the UI observes. getReportReasons fills one stream. reportQuestion
 * first posts InProgress, then sends the chosen reason ids with the stored user's id and access
 * value, and posts the result to a second stream.
 */
package com.norsanix.app.nativemodules.instasolv.home.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportQuestion
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReportQuestionViewModel @Inject constructor(
    private val answerFlowRepository: AnswerFlowRepository,
    private val sharedPreferenceUtil: SharedPreferenceUtil,
): ViewModel() {

    private val _reasonsLiveData = MutableLiveData<ClientResult<List<ReportReason>>>()
    val reportReasonsLiveData: LiveData<ClientResult<List<ReportReason>>> = _reasonsLiveData

    private val _reasonPostLiveData = MutableLiveData<ClientResult<ReportQuestion>>()
    val reasonPostLiveData: LiveData<ClientResult<ReportQuestion>> = _reasonPostLiveData

    /**
     * Each call launches a new coroutine bound to the ViewModel's lifetime and posts whatever
     * ClientResult the repository returns, unchanged.
     */
    fun getReportReasons() {
        viewModelScope.launch {
            val clientResult = answerFlowRepository.getReportReasons()
            _reasonsLiveData.postValue(clientResult)
        }
    }

    fun reportQuestion(questionId: String, reasons: List<ReportReason>) {
        // Posted before the coroutine starts so observers can show progress at once.
        _reasonPostLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            // Example: reasons with ids "3" and "7" become "3,7".
            val commaSeparatedIds = reasons.joinToString(",", transform = {
                it.id
            })
            val user = sharedPreferenceUtil.getUser()
            // With no stored user nothing more is posted, so the stream stays at InProgress.
            if (user != null) {
                val reportQuestionClientResult = answerFlowRepository.reportQuestion(questionId, user.id, commaSeparatedIds, user.access)
                _reasonPostLiveData.postValue(reportQuestionClientResult)
            }
        }
    }

}
