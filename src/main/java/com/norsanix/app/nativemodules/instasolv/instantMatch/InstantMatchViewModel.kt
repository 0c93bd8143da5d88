/*
 * Drives an instant-match screen: it sends an asked question to AskFlowRepository, publishes each
 * call's progress and result through LiveData, and keeps the matches from the last successful ask
 * in similarQuestionList. Most calls post InProgress first and then the repository's ClientResult.
 * submitMatchFeedback depends on askQuestion having run, because its position argument indexes
 * similarQuestionList. Feedback changes the shared SimilarQuestionResp objects in place,
 * republishes the whole list with the asked question, and logs an event through
 * instantMatchEventLogger.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestManager
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MarkedParentResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MatchFeedbackModel
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.instantMatch.AskedQuestionBody
import com.norsanix.app.nativemodules.common.data.model.instantMatch.InstantMatchResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.instantMatch.ScrollCountResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.FakeProfilesProvider
import com.norsanix.app.nativemodules.common.util.HtmlImageGetter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class InstantMatchViewModel @Inject constructor(
    internal val askFlowRepository: AskFlowRepository,
    internal val instantMatchEventLogger: InstantMatchEventLogger
) : ViewModel() {

    /**
     * Receives InProgress and then whatever askQuestion's repository call returns, including
     * failures.
     */
    private val _newAddQuestionLiveData = MutableLiveData<ClientResult<InstantMatchResponse>>()
    val newAddQuestionLiveData: LiveData<ClientResult<InstantMatchResponse>>
        get() = _newAddQuestionLiveData

    /**
     * Posted only by submitMatchFeedback, after a positive or negative mark on a position inside
     * similarQuestionList.
     */
    private val _matchUpdatedWithFeedbackMLD =
        MutableLiveData<ClientResult<MatchUpdatedWithFeedbackResponse>>()

    val matchUpdatedWithFeedbackLD: LiveData<ClientResult<MatchUpdatedWithFeedbackResponse>>
        get() = _matchUpdatedWithFeedbackMLD

    private val _questionAndAvatarUrlLiveData =
        MutableLiveData<ClientResult<ArrayList<QuestionAndAvatarUrl>>>()

    /**
     * Each read calls FakeProfilesProvider.getProfiles(3) again, because nothing is stored in a
     * field.
     */
    val fakeSocialProofProfiles: ArrayList<String>?
        get() = FakeProfilesProvider.getProfiles(3)

    /**
     * The upper bound of Random.nextInt is exclusive, so the result is between 50 and 199.
     */
    fun getRandumNumber(): Int {
        return Random.nextInt(50, 200)
    }

    val questionAndAvatarUrlLiveData: LiveData<ClientResult<ArrayList<QuestionAndAvatarUrl>>>
        get() = _questionAndAvatarUrlLiveData

    private val _scrollCountLiveData = MutableLiveData<ClientResult<ScrollCountResponse>>()
    val scrollCountLiveData: LiveData<ClientResult<ScrollCountResponse>>
        get() = _scrollCountLiveData

    private val _submitMatchFeedbackMLD =
        MutableLiveData<ClientResult<MarkedParentResponse>>()

    val submitMatchFeedbackLD: LiveData<ClientResult<MarkedParentResponse>>
        get() = _submitMatchFeedbackMLD

    /**
     * Set to true only by positive feedback, and nothing in this class resets it.
     */
    var isAnswerFound = false

    /**
     * Only shouldShowToolTip changes these two fields.
     */
    var tooltipShowCount = 0
    var tooltipShown = false

    /**
     * Replaced only by a successful ask with at least one match. It is written from main-scope
     * launches and read on Dispatchers.IO in submitMatchFeedback.
     */
    internal var similarQuestionList: List<SimilarQuestionResp> = ArrayList()

    fun askQuestion(
        questionId: String,
        chapterId: String? = null,
        subjectId: String? = null,
        isSampleQuestion: Boolean = false
    ) {

        // Posted before the coroutine starts, so observers see loading before any result.
        _newAddQuestionLiveData.postValue(ClientResult.InProgress)

        viewModelScope.launch {

            // An empty chapterId is sent as null, and a false isSampleQuestion is sent as null
            // instead of false.
            val askedQuestionBody = AskedQuestionBody(
                questionId,
                if (chapterId.isNullOrEmpty()) null else chapterId,
                subjectId,
                if (isSampleQuestion) true else null
            )

            val response = askFlowRepository.askQuestion(askedQuestionBody = askedQuestionBody)

            // A failure is still posted here, but it leaves similarQuestionList unchanged.
            _newAddQuestionLiveData.postValue(response)
            if (response is ClientResult.Success) {
                val instantMatchResponse = response.data
                // In the list's order (cb, cb2, then matches), which feedback positions index. An
                // empty result leaves the earlier list in place.
                val matches = listOfNotNull(instantMatchResponse.cbMatches, instantMatchResponse.cb2Matches, instantMatchResponse.matches).flatten()
                if (matches.isNotEmpty()) {
                    similarQuestionList = matches
                }
            }
        }
    }

    /**
     * Posts InProgress and then the repository result for the given userId.
     */
    fun getQuestionAndAvatarUrl(userId: String) {
        _questionAndAvatarUrlLiveData.postValue(ClientResult.InProgress)

        viewModelScope.launch {
            val response = askFlowRepository.getQuestionAndAvatarUrl(userId)
            _questionAndAvatarUrlLiveData.postValue(response)
        }
    }

    /**
     * Posts no InProgress, so observers get only the final result.
     */
    fun getScrollCount() {
        viewModelScope.launch {
            val response = askFlowRepository.getScrollCount()
            _scrollCountLiveData.postValue(response)
        }
    }

    /**
     * The counter goes up on every call, so only the first call returns true. Three calls return
     * true, false, false.
     */
    fun shouldShowToolTip(): Boolean {
        tooltipShowCount++
        tooltipShown = tooltipShowCount == 1
        return tooltipShown
    }

    /**
     * viewModelScope runs on the main thread, which setting TextView text needs. The coroutine
     * scope is also handed to HtmlImageGetter, and it ends when the ViewModel is cleared.
     */
    fun setHtmlText(textView: TextView, data: String, res: Resources, glide: RequestManager) {
        viewModelScope.launch {
            val htmlImageGetter = HtmlImageGetter(this, res, glide, textView)
            // API 24 and newer use the overload with FROM_HTML_MODE_COMPACT. Older versions use
            // the overload without flags.
            if (Build.VERSION.SDK_INT >= 24) {
                textView.text = Html.fromHtml(
                    data,
                    Html.FROM_HTML_MODE_COMPACT,
                    htmlImageGetter,
                    null
                )
            } else {
                textView.text = Html.fromHtml(data, htmlImageGetter, null)
            }
        }
    }

    /**
     * Sends the feedback to the repository and posts that result. On a positive or negative mark,
     * it also updates the matching entry of similarQuestionList, posts the updated list and logs
     * an event.
     */
    fun submitMatchFeedback(
        matchedQuestionId: String,
        userSearchBucketType: String,
        askedQuestion: Question,
        feedback: Int,
        position: Int,
        negativeFeedbackText: String = "NoFeedback"
    ) {

        _submitMatchFeedbackMLD.postValue(ClientResult.InProgress)

        // This runs on Dispatchers.IO, so every LiveData update here must go through postValue.
        viewModelScope.launch(Dispatchers.IO) {

            val matchFeedbackModel = MatchFeedbackModel(
                matchQuestionId = matchedQuestionId,
                matchBucketType = userSearchBucketType,
                questionId = askedQuestion.id,
                feedback = feedback,
                negativeFeedbackText = negativeFeedbackText,
            )

            val response = askFlowRepository.submitMatchFeedback(matchFeedbackModel)

            _submitMatchFeedbackMLD.postValue(response)

            // The local update and logging below happen whatever the repository returned. Feedback
            // values other than positive or negative only post the server result.
            if (feedback == Constants.AnsFeedBackType.FEEDBACK_POSITIVE) {

                // A position at or past the list size skips the local update and the logging. For
                // a list of 3, position 3 posts only the server result.
                if (position < similarQuestionList.size) {

                    isAnswerFound = true

                    // A positive mark sets isFeedbackGiven on every entry, while only the chosen
                    // entry gets the help-students and given-feedback flags.
                    for (similarQuestion in similarQuestionList) {
                        similarQuestion.similarQuestion.isFeedbackGiven = true
                    }

                    similarQuestionList[position].similarQuestion.shouldShowHelpStudentsView = true
                    similarQuestionList[position].similarQuestion.shouldShowGivenFeedback = true

                    // The list is passed on as it is, so observers get the same mutated objects.
                    val response = MatchUpdatedWithFeedbackResponse(
                        similarQuestionList, askedQuestion
                    )

                    _matchUpdatedWithFeedbackMLD.postValue(ClientResult.Success(response))

                    instantMatchEventLogger.logHelpfulFeedbackMarked(
                        similarQuestionList[position].similarQuestion.solution.id,
                        matchedQuestionId, askedQuestion.id,
                        similarQuestionList[position].isExactMatch, position
                    )

                }

            } else if (feedback == Constants.AnsFeedBackType.FEEDBACK_NEGATIVE) {

                // A negative mark flags only the chosen entry. For position 1 of 3, entries 0 and
                // 2 stay without feedback.
                if (position < similarQuestionList.size) {

                    similarQuestionList[position].similarQuestion.shouldShowGivenFeedback = true
                    similarQuestionList[position].similarQuestion.isFeedbackGiven = true
                    similarQuestionList[position].similarQuestion.isFeedbackNegative = true

                    val response = MatchUpdatedWithFeedbackResponse(
                        similarQuestionList, askedQuestion
                    )

                    _matchUpdatedWithFeedbackMLD.postValue(ClientResult.Success(response))

                    // negativeFeedbackText is "NoFeedback" when the caller gives none.
                    instantMatchEventLogger.logNegativeFeedbackMarked(
                        similarQuestionList[position].similarQuestion.solution.id,
                        matchedQuestionId, askedQuestion.id,
                        similarQuestionList[position].isExactMatch,
                        position,
                        negativeFeedbackText
                    )
                }
            }
        }
    }
}
