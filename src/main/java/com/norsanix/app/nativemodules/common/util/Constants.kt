/*
 * Gathers shared string keys and integer codes in one place: flag and extra keys, source and
 * analytics labels, and numeric codes for feed, question, notification and action kinds. Nested
 * objects scope related codes, so the same number, such as 1, can mean different things in
 * different groups without clashing. Callers compare raw Int or String values against these rather
 * than typed values, except for WebviewSessionType.
 */
package com.norsanix.app.nativemodules.common.util

/**
Constants class.
 */
object Constants {
    /**
     * USER_ACCESS_GUEST is declared outside this object, so code that checks every role must look
     * at both places.
     */
    object UserAccess {
        const val USER = "User"
        const val EXPERT = "Expert"
        const val QC = "QC"
    }
    object Errors {
    }

    const val MAX_TIME_LIMIT : Long = 1800000
    const val DEFAULT_POINTS = 50
    /**
     * Many keys use their own name as the value, which keeps them distinct from one another.
     */
    const val SHOULD_SHOW_CLAP = "SHOULD_SHOW_CLAP"
    const val USER_ACCESS_GUEST = "Guest"
    const val SOURCE_PROFILE = "Profile"
    const val SOURCE_FEED = "Community"
    const val SHOULD_SHOW_FIRST_TIME_HOW_TO_EARN = "SHOULD_SHOW_FIRST_TIME_HOW_TO_EARN"
    const val KEY_SESSION_NUMBER = "KEY_SESSION_NUMBER"
    const val SHOULD_SHOW_FIRST_TIME_HOW_TO_ANS_IN_CAMERA = "SHOULD_SHOW_FIRST_TIME_HOW_TO_ANS_IN_CAMERA"
    const val EXTRA_USER_ID = "EXTRA_USER_ID"

    /**
     * The codes are sparse (3 and 8), so they act as discrete states rather than an ordered range.
     */
    object QuestionState {
        const val COMMUNITY_POSTED = 3
        const val PARENT_MARKED = 8
    }

    /**
     * WITH_SOLUTION is 2 and WITHOUT_SOLUTION is 1, the reverse of their order in the source, so
     * refer to them by name, never by position.
     */
    object FeedAdapterType {
        const val WITH_SOLUTION = 2
        const val WITHOUT_SOLUTION = 1
    }

    object FeedRequestedPageType {
        const val FIRST_LOAD = 1
        const val SUBSEQUENT_LOAD = 2
    }

    /**
     * This group starts at 0, unlike most others, so zero is a valid value here.
     */
    object PreviousQnaType {
        const val QUESTIONS = 0
        const val ANSWERS = 1
    }
    const val SOURCE_ANSWER_FLOW = "AnswerFlow"
    const val SOURCE_HOME = "Home"
    const val POPUP = "Popup"
    const val DEFAULT_SPAN_COUNT = 2
    const val SOURCE_MY_QA_TAB = "MyQATab"
    const val SOURCE_MY_PREVIOUS_SCREEN = "MyPrevious"
    const val SOURCE_MY_ANSWER_SCREEN = "MyAnswer"

    object NotificationType {
        const val DEFAULT_NOTIFICATION = 0

    }

    /**
     * The values 1 to 3 also appear in FeedType and ActionType; only the group an Int comes from
     * gives it meaning.
     */
    object NotificationStrip {
        const val ANSWER = 1
        const val UPVOTE = 2
        const val HELPFUL = 3
    }

    const val EXTRA_SUBJECT_LIST : String = "EXTRA_SUBJECT_LIST"

    object FeedType {
        const val ANSWERED = 1
        const val UNANSWERED = 2
        const val UNANSWERED_SIMILAR = 3
    }

    /**
     * The constant names do not always follow the pattern of their values (SEARCH_TYPE_CB_UGC
     * holds "CB_AND_UGC"), so match on the value.
     */
    object SearchBucketType {
        const val SEARCH_TYPE_CB2_AND_UGC = "CB2_AND_UGC"
        const val SEARCH_TYPE_CB_UGC = "CB_AND_UGC"
        const val SEARCH_TYPE_CB2 = "CB2"
        const val SEARCH_TYPE_CB = "CB"
        const val SEARCH_TYPE_UGC = "UGC"
    }

    object QuestionAdapterFlowType {
        const val FEED = 1
        const val PREVIOUS_QUESTION = 2
        const val PREVIOUS_ANSWER = 3
        const val ASK_IN_COMMUNITY = 4
    }

    object MatchType {
        const val EXACT_MATCH_WITH_BEST_SOLUTION = "EXACT_MATCH_WITH_BEST_SOLUTION"
        const val EXACT_MATCH_WITHOUT_BEST_SOLUTION = "EXACT_MATCH_WITHOUT_BEST_SOLUTION"
        const val RELATIVE_MATCH_WITH_BEST_SOLUTION = "RELATIVE_MATCH_WITH_BEST_SOLUTION"
        const val RELATIVE_MATCH_WITHOUT_BEST_SOLUTION = "RELATIVE_MATCH_WITHOUT_BEST_SOLUTION"
    }

    object ImageType {
        const val ASKED_QUESTION_TYPE_IMAGE = "AskedQuestion"
        const val MATCH_QUESTION_TYPE_IMAGE = "Question"
        const val MATCH_ANSWER_TYPE_IMAGE = "Answer"
    }

    /**
     * FEEDBACK_NEGATIVE is -1, so code handling these values must not assume they are positive.
     */
    object AnsFeedBackType {
        const val FEEDBACK_POSITIVE = 1
        const val FEEDBACK_NEGATIVE = -1
    }

    object ResultData {
        const val NEW_HELPFUL = "NEW_HELPFUL"
        const val NEW_UPVOTES = "NEW_UPVOTES"
        const val NEW_ANSWER = "NEW_ANSWER"
        const val ADAPTER_POSITION = "ADAPTER_POSITION"
        const val MATCHES_COUNT = "MATCHES_COUNT"
        const val DID_USER_ANSWER = "DID_USER_ANSWER"
    }

    object AnalyticsActions {
        const val ANALYTICS_NO = "No"
        const val ANALYTICS_YES = "Yes"
        const val TEXT = "Text"
        const val DIAGRAM = "Diagram"
    }

    /**
     * The codes run from 1 to 8 without gaps; a new action needs 9 to avoid reusing an existing
     * code.
     */
    object ActionType {
        const val ACTION_TYPE_UPVOTE = 1
        const val ACTION_TYPE_DOWNVOTE = 2
        const val ACTION_TYPE_HELPFUL = 3
        const val ACTION_TYPE_NOT_HELPFUL = 4
        const val ACTION_TYPE_VIEW_IMAGE = 5
        const val ACTION_TYPE_RETAKE = 6
        const val ACTION_TYPE_REPORT = 7
        const val ACTION_TYPE_HELP_MORE_STUDENTS = 8
    }

    const val EXTRA_CROPPED_PATH = "EXTRA_CROPPED_PATH"
    const val EXTRA_RESULT_CROPPED_PATH = "EXTRA_RESULT_CROPPED_PATH"

    const val EXTRA_PARAM_CAMERA = "Camera"
    const val EXTRA_PARAM_GALLERY = "Gallery"
    const val EXTRA_IMAGE_SOURCE = "EXTRA_IMAGE_SOURCE"
    const val EXTRA_IS_ANSWER_RETAKEN = "EXTRA_IS_ANSWER_RETAKEN"

    /**
     * Each value repeats its constant's name exactly, so value and name yield the same text today.
     */
    enum class WebviewSessionType(val value: String) {
        MASTERCLASS("MASTERCLASS"),
        FREE_INTERACTIVE_REPLAY("FREE_INTERACTIVE_REPLAY"),
        PAID_SESSION("PAID_SESSION")
    }

    /**
     * Case, spacing and the underscore in Not_Helpful are all part of these values, so editing any
     * of them changes the stored text.
     */
    const val HELPFUL = "Helpful"
    const val NOT_HELPFUL = "Not_Helpful"
    const val NO_EXPLANATION = "No explanation"
    const val UNCLEAR_EXPLANATION= "Unclear Explanation"
    const val WRONG_ANSWER = "Wrong answer"

    const val NOT_READABLE = "Not readable"
    const val SPAM = "Spam"
    const val REQUEST_ACTION_CAMERA_AND_CROP = 890
}
