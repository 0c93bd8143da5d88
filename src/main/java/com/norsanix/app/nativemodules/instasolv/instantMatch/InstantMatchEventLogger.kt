/*
 * Sends analytics events for the search-result and matched-answer flow through
 * AnalyticsEventRepository.sendEvent. Each method builds a fresh linkedMapOf, so fields arrive in
 * the order they are put, under key names held in the companion object or written inline. The map
 * is forwarded together with one of the public event-name constants. The class keeps no state
 * between calls, and sharedPreferenceUtil is read only when a search-result method is called
 * without userClass.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import javax.inject.Inject

class InstantMatchEventLogger @Inject constructor(
    private val analyticsEventRepository: AnalyticsEventRepository,
    private val sharedPreferenceUtil: SharedPreferenceUtil
) {

    /**
     * Event names are public so other code can refer to them, while most payload key names are
     * private and reach a payload only through these methods. A few keys, such as SourceScreen and
     * TimeSpentOnAnswer, are written as literals inside the methods instead.
     */
    companion object {
        const val SCREEN_NAME = "Search_Result_Screen"
        private const val MATCHED_QUESTION_ID = "MatchedQuestionID"
        private const val MATCHED_ANSWER_ID = "MatchedAnswerID"
        private const val ASKED_QUESTION_ID = "AskedQuestionID"

        private const val IS_EXACT_MATCH = "IsExactMatch"
        private const val MATCH_POSITION = "MatchPosition"
        const val ASK_MATCH_ANSWER_OPENED = "Ask_MatchedAnswerOpened"
        private const val CLASS = "Class"
        private const val SUBJECT = "Subject"
        private const val TOPIC = "Topic"
        private const val LIST_TYPE = "ListType"
        private const val EXACT_MATCH_GROUP = "ExactMatchGroup"
        private const val EXACT_MATCH_GROUP_BEST_ANSWER = "ExactMatchGroupBestAnswer"
        private const val IS_NCERT_LOADED = "IS_NCERT_LOADED"
        private const val SEARCH_TYPE = "SearchType"
        private const val SEARCH_ALGO = "SearchAlgo"
        private const val NO_OF_SOLUTIONS = "NumberOfSolutions"
        private const val CLOSEST_MATCHING_ANS_PRESENT = "CloseNoAnsMatch"
        private const val NEW_GROUP_CREATED = "NewGroupCreated"
        const val ASK_SEARCH_RESULT_LOADED = "Ask_SearchResultsLoaded"
        const val ASK_SEARCH_RESULT_NOT_LOADED = "Ask_SearchResultsNotLoaded"

        const val ASK_HELPFUL_CLICKED = "Ask_HelpfulClicked"
        const val ASK_NOT_HELPFUL_CLICKED = "Ask_NotHelpfulClicked"
        const val ASK_ANSWER_SCREEN_LEFT = "Ask_AnswerScreenLeft"
        const val ASK_IN_COMMUNITY_CLICKED = "Ask_AskInCommunityClicked"
        const val ASK_SEE_REMAINING_MATCHES_CLICKED = "Ask_SeeRemainingMatchesClicked"
    }

    /**
     * Reports leaving an answer screen. timeSpentOnAnswer defaults to 0 and is sent as an Int, so
     * a caller that omits it cannot be told apart from one that measured zero.
     */
    fun logAskAnswerScreenLeft(
        matchedAnswerId: String,
        matchQuestionId: String,
        askedQuestionId: String,
        isExactMatch: Boolean = false,
        timeSpentOnAnswer: Int = 0,
    ) {
        analyticsEventRepository.sendEvent(eventName = ASK_ANSWER_SCREEN_LEFT, data = linkedMapOf<String, Any>().apply {
            put(MATCHED_QUESTION_ID, matchQuestionId)
            put(MATCHED_ANSWER_ID, matchedAnswerId)
            put(ASKED_QUESTION_ID, askedQuestionId)
            put(IS_EXACT_MATCH, isExactMatch)
            put("TimeSpentOnAnswer", timeSpentOnAnswer)
        })
    }

    /**
     * screenSource defaults to SCREEN_NAME and is stored under the SourceScreen key, the same key
     * the feedback and answer-opened methods use for their sourceScreen parameter.
     */
    fun logAskInCommunityClicked(askedQuestionId: String, sourceBanner: String, screenSource: String = SCREEN_NAME) {
        analyticsEventRepository.sendEvent(eventName = ASK_IN_COMMUNITY_CLICKED, data = linkedMapOf<String, Any>().apply {
            put(ASKED_QUESTION_ID, askedQuestionId)
            put("SourceBanner", sourceBanner)
            put("SourceScreen", screenSource)
        })
    }

    /**
     * matchPosition has no default here, unlike in logNegativeFeedbackMarked where it defaults to
     * 0, so every helpful event carries a position chosen by the caller.
     */
    fun logHelpfulFeedbackMarked(
        matchedAnswerId: String,
        matchQuestionId: String,
        askedQuestionId: String,
        isExactMatch: Boolean = false,
        matchPosition: Int,
        sourceScreen: String = SCREEN_NAME,
    ) {
        analyticsEventRepository.sendEvent(eventName = ASK_HELPFUL_CLICKED, data = linkedMapOf<String, Any>().apply {
            put(MATCHED_QUESTION_ID, matchQuestionId)
            put(MATCHED_ANSWER_ID, matchedAnswerId)
            put(MATCH_POSITION, matchPosition)
            put(ASKED_QUESTION_ID, askedQuestionId)
            put(IS_EXACT_MATCH, isExactMatch)
            put("SourceScreen", sourceScreen)
        })
    }

    /**
     * Sends the same keys as logHelpfulFeedbackMarked under a different event name, but its
     * parameters come in a different order, with the question id before the answer id. Callers
     * passing arguments by position must follow this signature, not the other one.
     */
    fun logMatchAnswerOpened(
        matchQuestionId: String,
        matchedAnswerId: String,
        matchPosition: Int,
        askedQuestionId: String,
        isExactMatch: Boolean = false,
        sourceScreen: String = SCREEN_NAME,
    ) {
        analyticsEventRepository.sendEvent(eventName = ASK_MATCH_ANSWER_OPENED, data = linkedMapOf<String, Any>().apply {
            put(MATCHED_QUESTION_ID, matchQuestionId)
            put(MATCHED_ANSWER_ID, matchedAnswerId)
            put(MATCH_POSITION, matchPosition)
            put(ASKED_QUESTION_ID, askedQuestionId)
            put(IS_EXACT_MATCH, isExactMatch)
            put("SourceScreen",sourceScreen)
        })
    }

    /**
     * When the caller gives no text, NegativeFeedbackText is sent as the literal NoFeedback rather
     * than being left out, and MatchPosition falls back to 0.
     */
    fun logNegativeFeedbackMarked(
        matchedAnswerId: String,
        matchQuestionId: String,
        askedQuestionId: String,
        isExactMatch: Boolean = false,
        matchPosition: Int = 0,
        negativeFeedbackText: String = "NoFeedback",
        sourceScreen: String = SCREEN_NAME,
    ) {
        analyticsEventRepository.sendEvent(eventName = ASK_NOT_HELPFUL_CLICKED, data = linkedMapOf<String, Any>().apply {
            put(MATCHED_QUESTION_ID, matchQuestionId)
            put(MATCHED_ANSWER_ID, matchedAnswerId)
            put(MATCH_POSITION, matchPosition)
            put(ASKED_QUESTION_ID, askedQuestionId)
            put(IS_EXACT_MATCH, isExactMatch)
            put("NegativeFeedbackText", negativeFeedbackText)
            put("SourceScreen",sourceScreen)
        })
    }

    /**
     * userClass defaults to sharedPreferenceUtil.getExamId(), evaluated anew on each call that
     * omits it, so Class follows whatever is stored at that moment. Most flag-like fields are
     * Strings defaulting to "No", while newGroupCreated is sent as a Boolean, so the payload mixes
     * value types.
     */
    fun logSearchResultLoaded(
        userClass: String = sharedPreferenceUtil.getExamId(),
        subject: String = "",
        topic: String = "",
        listType: String = "",
        askedQuestionId: String,
        exactMatchGroup: String = "No",
        exactMatchGroupBestAnswer: String = "No",
        isNcertLoaded: String = "No",
        searchType: String,
        searchAlgo: String,
        numberOfSolutions: Int = 0,
        bestMatchingSimilarQues: String = "No",
        newGroupCreated: Boolean = false,
    ) {
        analyticsEventRepository.sendEvent(eventName = ASK_SEARCH_RESULT_LOADED, data = linkedMapOf<String, Any>().apply {
            put(CLASS, userClass)
            put(SUBJECT, subject)
            put(TOPIC, topic)
            put(LIST_TYPE, listType)
            put(ASKED_QUESTION_ID, askedQuestionId)
            put(EXACT_MATCH_GROUP, exactMatchGroup)
            put(EXACT_MATCH_GROUP_BEST_ANSWER, exactMatchGroupBestAnswer)
            put(IS_NCERT_LOADED, isNcertLoaded)
            put(SEARCH_ALGO, searchAlgo)
            put(SEARCH_TYPE, searchType)
            put(NO_OF_SOLUTIONS, numberOfSolutions)
            // The bestMatchingSimilarQues argument is stored under the CloseNoAnsMatch key, so the
            // key name in the event differs from the parameter name.
            put(CLOSEST_MATCHING_ANS_PRESENT, bestMatchingSimilarQues)
            put(NEW_GROUP_CREATED, newGroupCreated)
        })

    }

    /**
     * Builds the same payload as logSearchResultLoaded, with the same defaults, and differs only
     * in sending ASK_SEARCH_RESULT_NOT_LOADED. A key added to one method has to be added to the
     * other to keep the two events comparable.
     */
    fun logSearchResultNotLoaded(
        userClass: String = sharedPreferenceUtil.getExamId(),
        subject: String = "",
        topic: String = "",
        listType: String = "",
        askedQuestionId: String,
        exactMatchGroup: String = "No",
        exactMatchGroupBestAnswer: String = "No",
        isNcertLoaded: String = "No",
        searchType: String,
        searchAlgo: String,
        numberOfSolutions: Int = 0,
        bestMatchingSimilarQues: String = "No",
        newGroupCreated: Boolean = false,
    ) {
        analyticsEventRepository.sendEvent(eventName = ASK_SEARCH_RESULT_NOT_LOADED, data = linkedMapOf<String, Any>().apply {
            put(CLASS, userClass)
            put(SUBJECT, subject)
            put(TOPIC, topic)
            put(LIST_TYPE, listType)
            put(ASKED_QUESTION_ID, askedQuestionId)
            put(EXACT_MATCH_GROUP, exactMatchGroup)
            put(EXACT_MATCH_GROUP_BEST_ANSWER, exactMatchGroupBestAnswer)
            put(IS_NCERT_LOADED, isNcertLoaded)
            put(SEARCH_ALGO, searchAlgo)
            put(SEARCH_TYPE, searchType)
            put(NO_OF_SOLUTIONS, numberOfSolutions)
            put(CLOSEST_MATCHING_ANS_PRESENT, bestMatchingSimilarQues)
            put(NEW_GROUP_CREATED, newGroupCreated)
        })

    }

    /**
     * Sends only the asked question id; no screen or position is attached to this event.
     */
    fun logSeeRemainingMatchesCTAClicked(askedQuestionId: String) {
        analyticsEventRepository.sendEvent(eventName = ASK_SEE_REMAINING_MATCHES_CLICKED, data = linkedMapOf<String, Any>().apply {
            put(ASKED_QUESTION_ID, askedQuestionId)
        })
    }
}
