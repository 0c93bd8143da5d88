/*
 * Sends a user's helpful or unhelpful verdict on a matched question and exposes each request's
 * progress and result as LiveData. Each feedback method builds a MatchFeedbackModel with a
 * positive or negative feedback constant and publishes InProgress on its own LiveData. It then
 * launches a coroutine in viewModelScope that awaits the repository's submitMatchFeedback and sets
 * the returned ClientResult on that same LiveData. Shared preferences supply the stored user id at
 * construction and the clap flag on demand.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MarkedParentResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MatchFeedbackModel
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FullScreenPhotoViewModel @Inject constructor(private val answerFlowRepository: AnswerFlowRepository, private val sharedPreferenceUtil: SharedPreferenceUtil):ViewModel() {

    private val _actionOnSolutionLiveData = MutableLiveData<ClientResult<Solution>>()
    val actionOnSolutionLiveData: LiveData<ClientResult<Solution>>
        get() = _actionOnSolutionLiveData
    //userId from shared prefs
    private val userId: String
    /**
     * Reads the stored id once, when the ViewModel is built, so a later change to that preference
     * is not seen by this instance.
     */
    init {
        userId = sharedPreferenceUtil.getString("EXTRA_USER_ID")

    }


    //mark Parent as Helpful Or unhelpful
    //1.update answer feedback api call
    private val _answerFoundParentMarkedLiveData =MutableLiveData<ClientResult<MarkedParentResponse>>()
    val answerFoundParentMarkedLiveData : LiveData<ClientResult<MarkedParentResponse>>
    get() = _answerFoundParentMarkedLiveData

    /**
     * Result stream for negative feedback only, kept apart from the positive stream so an observer
     * of one never receives the other's outcome.
     */
    private val _answerNegativeMarkedLiveData =MutableLiveData<ClientResult<MarkedParentResponse>>()
    val answerNegativeMarkedLiveData : LiveData<ClientResult<MarkedParentResponse>>
        get() = _answerNegativeMarkedLiveData


    fun setUserHelpfulFeedback(
        askedQuestionId: String,
        matchedQuestionId: String,
        userSearchBucketType: String
    ) {
        var matchFeedbackModel =
            MatchFeedbackModel(matchQuestionId = matchedQuestionId, matchBucketType = userSearchBucketType,questionId=askedQuestionId, feedback = Constants.AnsFeedBackType.FEEDBACK_POSITIVE)
        // InProgress is posted before launching so observers can show a loading state; the final
        // result is then set from the coroutine on viewModelScope's main dispatcher, where
        // setValue may be called.
        _answerFoundParentMarkedLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            val markFeedBackResp = answerFlowRepository.submitMatchFeedback(matchFeedbackModel)
            _answerFoundParentMarkedLiveData.setValue(markFeedBackResp)
        }
    }

    fun setUserUnHelpfulFeedback(
        askedQuestionId: String,
        matchedQuestionId: String,
        matchedAnswerId: String,
        userSearchBucketType: String,
        feedbackText:String?=null
    ) {
        // without feedback text the model's default is used for the last field
        var matchFeedbackModel = if (feedbackText != null)
            // Both branches fill the same identifying fields and the negative constant;
            // negativeFeedbackText is the only field that differs.
            MatchFeedbackModel(
                matchQuestionId = matchedQuestionId,
                matchBucketType = userSearchBucketType,
                questionId=askedQuestionId,
                feedback = Constants.AnsFeedBackType.FEEDBACK_NEGATIVE,
                negativeFeedbackText = feedbackText
            )
        else
            MatchFeedbackModel(
                matchQuestionId = matchedQuestionId,
                matchBucketType = userSearchBucketType,
                questionId=askedQuestionId,
                feedback = Constants.AnsFeedBackType.FEEDBACK_NEGATIVE
            )
        _answerNegativeMarkedLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            val markFeedBackResp = answerFlowRepository.submitMatchFeedback(matchFeedbackModel)
            _answerNegativeMarkedLiveData.setValue(markFeedBackResp)
        }

    }

    //clap flag
    fun shouldShowClap() : Boolean{
        // Read fresh on every call, so a flag written after this ViewModel was built is still
        // picked up.
        return sharedPreferenceUtil.getBoolean("SHOULD_SHOW_CLAP")
    }

}
