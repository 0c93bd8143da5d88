/*
 * Backs a screen that lists the remaining matches for an asked question and takes the user's
 * feedback on them. instantMatchHistory loads the matches from AskFlowRepository into one shared
 * list, posts it through LiveData and starts an avatar-URL request. That request either fills in
 * the single match or is kept for later. submitMatchFeedback sends a verdict on one match, chosen
 * by its position in that list, then updates that entry's flags, reposts the list or a
 * position/match pair, and logs an event. setHtmlText renders HTML with images into a TextView
 * inside the ViewModel's scope.
 */
package com.norsanix.app.nativemodules.instasolv.match_history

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
import com.norsanix.app.nativemodules.common.data.model.instantMatch.NcertQuestion
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.FakeProfilesProvider
import com.norsanix.app.nativemodules.common.util.HtmlImageGetter
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchEventLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MatchHistoryViewModel @Inject constructor(
    private val askFlowRepository: AskFlowRepository,
    sharedPreferenceUtil: SharedPreferenceUtil,
    private val instantMatchEventLogger: InstantMatchEventLogger
) : ViewModel() {

    companion object{
        /**
         * Passed as the screen name to every logger call in this class.
         */
        private const val SCREEN_NAME = "Match_Result_History_Screen"
    }

    /**
     * Read once, when the ViewModel is built, and used for the avatar-URL request.
     */
    val userId = sharedPreferenceUtil.getUserId()

    private val _matchHistoryLiveData = MutableLiveData<ClientResult<ArrayList<SimilarQuestionResp>>>()
    val matchHistoryLiveData: LiveData<ClientResult<ArrayList<SimilarQuestionResp>>> get() = _matchHistoryLiveData

    private val _askedQuestionLiveData = MutableLiveData<Question>()
    val askedQuestionLiveData: LiveData<Question> get() = _askedQuestionLiveData

    /**
     * A custom getter, so getProfiles(3) is called again on every read rather than stored.
     */
    val fakeSocialProofProfiles: ArrayList<String>? get() = FakeProfilesProvider.getProfiles(3)

    /**
     * Holds the list position and the updated match, posted after negative feedback instead of
     * reposting the whole list.
     */
    private val _negativeFeedbackProvidedLiveData = MutableLiveData<Pair<Int, SimilarQuestionResp>>()
    val negativeFeedbackProvidedLiveData: LiveData<Pair<Int, SimilarQuestionResp>> get() = _negativeFeedbackProvidedLiveData

    private val _feedbackLiveData = MutableLiveData<ClientResult<MarkedParentResponse>>()
    val feedbackLiveData: LiveData<ClientResult<MarkedParentResponse>> get() = _feedbackLiveData

    /**
     * Filled only when more than one match was loaded and the avatar request succeeded. Stays
     * empty otherwise. Positive feedback copies it onto the chosen match.
     */
    private var questionAvtarUrl = ArrayList<QuestionAndAvatarUrl>()
    /**
     * Every Success posts this same list instance, so observers receive an object whose entries
     * this class keeps mutating.
     */
    private val similarQuestionTransformedList = ArrayList<SimilarQuestionResp>()


    /**
     * Set to true only by positive feedback.
     */
    private var isAnswerFound = false
    /**
     * Starts at the list size when more than one match loads. It becomes 1 after positive feedback
     * and drops by one per negative feedback. For example, 3 matches with two negatives leave 1.
     */
    var matchesCount = 0

    private val _ncertLiveData = MutableLiveData<NcertQuestion>()
    val ncertLiveData: LiveData<NcertQuestion> get() = _ncertLiveData

    fun instantMatchHistory(questionId: String) {
        // Posted before the repository call so observers can show loading while the request runs.
        _matchHistoryLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {

            askFlowRepository.getRemainingMatchHistoryForQuestion(questionId)
                .run {
                    when (this) {
                        is ClientResult.Error -> {
                            // Only the error is forwarded. The list and the counters keep whatever
                            // they held before.
                            _matchHistoryLiveData.postValue(ClientResult.Error(error))
                        }

                        ClientResult.InProgress -> {

                        }

                        is ClientResult.Success -> {
                            // Matches are listed in the order cb, cb2, then regular. The
                            // listPosition values in submitMatchFeedback index into this combined
                            // order. A repeated call (the screen recreated) starts the list again.
                            similarQuestionTransformedList.clear()
                            data.cbMatches?.let {
                                similarQuestionTransformedList.addAll(it)
                            }
                            data.cb2Matches?.let {
                                similarQuestionTransformedList.addAll(it)
                            }
                            data.matches?.let {
                                similarQuestionTransformedList.addAll(it)
                            }

                            // With exactly one match, the list is posted once the avatar request
                            // ends, with the URLs when it succeeds (getQuestionAndAvatarUrl(true)
                            // posts it). Feedback is marked as given up front, matchesCount stays
                            // as it was, and any NCERT question is not posted.
                            if (similarQuestionTransformedList.size == 1) {
                                // The avatar request runs in its own coroutine, so the
                                // single-match list is posted from there, whether that request
                                // succeeds or fails.
                                getQuestionAndAvatarUrl(true)
                                similarQuestionTransformedList.forEach { it.similarQuestion.isFeedbackGiven = true }
                            } else {
                                // matchesCount is set only in this branch.
                                matchesCount = similarQuestionTransformedList.size
                                getQuestionAndAvatarUrl(false)
                                // Posted at once, without waiting for avatar URLs. Those URLs are
                                // stored in questionAvtarUrl for use after positive feedback.
                                _matchHistoryLiveData.postValue(ClientResult.Success(similarQuestionTransformedList))
                                data.ncertQuestion?.let { _ncertLiveData.postValue(it) }
                            }
                            // Posted for both branches, after the match list has been handled.
                            _askedQuestionLiveData.postValue(data.question)
                        }
                    }
                }
        }
    }

    /**
     * Requests avatar URLs for userId. With updateMatchHistory true, the result goes onto the
     * single match and the list is posted. With false, the URLs are only stored.
     */
    private fun getQuestionAndAvatarUrl(updateMatchHistory: Boolean) {
        viewModelScope.launch {
            askFlowRepository.getQuestionAndAvatarUrl(userId)
                .run {
                    when (this) {
                        is ClientResult.Error -> {
                            // With more than one match, the error is dropped and questionAvtarUrl
                            // keeps its earlier value.
                            if (updateMatchHistory) {
                                _matchHistoryLiveData.postValue(
                                    ClientResult.Success(similarQuestionTransformedList)
                                )
                            }

                        }

                        ClientResult.InProgress -> {

                        }

                        is ClientResult.Success -> {
                            if (updateMatchHistory) {
                                // Only index 0 is set, because the true flag is passed only when
                                // the list holds exactly one match.
                                similarQuestionTransformedList[0].similarQuestion.questionAndAvatarUrlList =
                                    data
                                _matchHistoryLiveData.postValue(
                                    ClientResult.Success(similarQuestionTransformedList)
                                )
                            } else {
                                questionAvtarUrl = data
                            }
                        }
                    }
                }
        }
    }

    fun logAskInCommunityClicked(questionId: String, bannerSource: String) {
        // Logging runs on the IO dispatcher so the caller is not held up.
        viewModelScope.launch(Dispatchers.IO) {
            instantMatchEventLogger.logAskInCommunityClicked(
                questionId, bannerSource, SCREEN_NAME
            )
        }
    }

    /**
     * Parses data as HTML in a coroutine and sets the result on textView. The image getter
     * receives the launched coroutine's scope, the resources, Glide and the TextView as its
     * container.
     */
    fun setHtmlText(
        textView: TextView,
        data: String,
        res: Resources,
        glide: RequestManager
    ) {
        viewModelScope.launch {
            val imageGetter = HtmlImageGetter(
                scope = this,
                resources =  res,
                glide = glide,
                container = textView
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // HTML parsing with the image getter on API 24 and above
                textView.text = Html.fromHtml(
                    data,
                    Html.FROM_HTML_MODE_LEGACY, imageGetter, null
                )
            } else {
                // Below API 24, the overload without a mode flag is used, since
                // FROM_HTML_MODE_LEGACY is not available there.
                textView.text = Html.fromHtml(data, imageGetter, null)
            }
        }
    }

    /**
     * Sends feedback for one match, then updates the entry at listPosition in the list most
     * recently loaded by instantMatchHistory. A null reason is sent and logged as an empty string.
     */
    fun submitMatchFeedback(
        matchedQuestionId: String,
        userSearchBucketType: String,
        askedQuestionId: String,
        feedbackValue: Int,
        listPosition: Int,
        reason: String? = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val matchFeedbackModel = MatchFeedbackModel(
                matchedQuestionId,
                userSearchBucketType,
                askedQuestionId,
                feedbackValue,
                reason ?: ""
            )
            askFlowRepository.submitMatchFeedback(matchFeedbackModel)
                .run {
                    // The repository result is posted whatever its outcome. The list updates below
                    // run even when the result is an Error.
                    _feedbackLiveData.postValue(this)
                    // A position at or past the list size skips all list updates and logging. Only
                    // the feedback result is posted.
                    if (listPosition < similarQuestionTransformedList.size) {
                        val matchData = similarQuestionTransformedList[listPosition]
                        when (feedbackValue) {
                            // Positive feedback closes every match: all entries are marked as
                            // feedback given, only the chosen one shows the helper view, and
                            // matchesCount becomes 1.
                            Constants.AnsFeedBackType.FEEDBACK_POSITIVE -> {
                                //solved my Doubt
                                isAnswerFound = true
                                matchesCount = 1
                                similarQuestionTransformedList.forEach { it.similarQuestion.isFeedbackGiven = true }
                                matchData.similarQuestion.shouldShowHelpStudentsView = true
                                matchData.similarQuestion.shouldShowGivenFeedback = true

                                // With a single match, this stays empty and the entry already
                                // carries URLs from getQuestionAndAvatarUrl(true).
                                if (questionAvtarUrl.isNotEmpty()) {
                                    matchData.similarQuestion.questionAndAvatarUrlList = questionAvtarUrl
                                }

                                similarQuestionTransformedList[listPosition] = matchData
                                _matchHistoryLiveData.postValue(
                                    ClientResult.Success(similarQuestionTransformedList)
                                )
                                // Logs the chosen entry's solution id, the matched and asked
                                // question ids, whether it was an exact match, and its position.
                                instantMatchEventLogger.logHelpfulFeedbackMarked(similarQuestionTransformedList[listPosition].similarQuestion.solution.id,matchedQuestionId,askedQuestionId,similarQuestionTransformedList[listPosition].isExactMatch,listPosition,SCREEN_NAME)

                            }
                            // Negative feedback flags only the chosen entry. The other matches
                            // stay open for feedback, and matchesCount goes down by one, for
                            // example from 3 to 2.
                            Constants.AnsFeedBackType.FEEDBACK_NEGATIVE -> {
                                //Did not solve my Doubt
                                matchesCount--
                                matchData.similarQuestion.shouldShowGivenFeedback = true
                                matchData.similarQuestion.isFeedbackGiven = true
                                matchData.similarQuestion.isFeedbackNegative = true
                                similarQuestionTransformedList[listPosition] = matchData
                                // Observers get the position and the updated match, not a new
                                // Success for the whole list.
                                _negativeFeedbackProvidedLiveData.postValue(
                                    listPosition.to(matchData)
                                )
                                instantMatchEventLogger.logNegativeFeedbackMarked(similarQuestionTransformedList[listPosition].similarQuestion.solution.id,matchedQuestionId,askedQuestionId,similarQuestionTransformedList[listPosition].isExactMatch,listPosition,reason?:"",SCREEN_NAME)
                            }
                        }
                    }
                }


        }
    }




}
