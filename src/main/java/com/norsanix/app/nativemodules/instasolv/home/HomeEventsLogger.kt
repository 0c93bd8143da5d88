/*
 * Builds analytics events for user actions on the home screen and hands each one to the injected
 * AnalyticsEventRepository. Every method creates a fresh attribute map, fills it from its
 * arguments, and sends exactly one event whose name comes from a private constant in the companion
 * object. The Boolean flags never change which attributes are collected; they only choose which of
 * two event names is sent with the same map. Apart from the repository, no state is kept between
 * calls, so the methods can be called in any order.
 */
package com.norsanix.app.nativemodules.instasolv.home

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository
import com.norsanix.app.nativemodules.common.util.getFeedTypeText
import com.norsanix.app.nativemodules.common.util.getNotificationTypeText
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Hilt supplies one shared instance to every injection point within the same activity-retained
 * scope.
 */
@ActivityRetainedScoped
class HomeEventsLogger @Inject constructor(
    private val eventRepository: AnalyticsEventRepository) {

    /**
     * Uses the sendEvent overload without an attribute map, so this event carries only its name.
     */
    fun logAskCameraIconClicked() {
        eventRepository.sendEvent(ASK_CAMERA_ICON_CLICKED)
    }

    /**
     * Collects the same six attributes for both outcomes. answerNow only selects the event name.
     * "Class" and "Topic" are inline literals rather than constants, so they must be kept spelled
     * exactly as the other methods spell them.
     */
    fun logAskInCommunityAnswerClicked(
        questionPosition: Int,
        questionId: String,
        className: String,
        subject: String,
        topic: String,
        questionAskerName: String,
        answerNow: Boolean
    ) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()

        eventAttribute[QUESTION_POSITION] = questionPosition
        eventAttribute[QUESTION_ID] = questionId
        eventAttribute["Class"] = className
        eventAttribute[SUBJECT] = subject
        eventAttribute["Topic"] = topic
        eventAttribute[QUESTION_POSTED_USERNAME] = questionAskerName

        if (answerNow) eventRepository.sendEvent(
            ASK_IN_COMMUNITY_ANSWER_NOW_CLICKED,
            eventAttribute
        ) else eventRepository.sendEvent(ASK_IN_COMMUNITY_SEE_ANSWER_CLICKED, eventAttribute)
    }

    fun logCommSubjectFilterApplied(list: List<String>) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()
        // Multiple selected subjects are flattened into one comma-joined value, e.g. ["Maths",
        // "Physics"] becomes "Maths,Physics".
        eventAttribute[SUBJECT] = list.joinToString(",")
        eventRepository.sendEvent(COMM_SUBJECT_FILTER_APPLIED, eventAttribute)
    }

    fun logCommSubjectTagClicked(list: List<String>) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()
        // Joined the same way as the subject filter, but stored under the Tag key.
        eventAttribute[TAG] = list.joinToString(",")
        eventRepository.sendEvent(COMM_SUBJECT_TAG_CLICKED, eventAttribute)
    }

    /**
     * Always sends nine attributes. existingAnswer is recorded only on the see-answer path, so a
     * value passed with answerNow = true is dropped.
     */
    fun logCommunityAnswerClicked(
        sessionNumber: Int,
        questionPosition: Int,
        questionId: String,
        className: String,
        subject: String,
        topic: String,
        questionAskerName: String,
        feedType: Int,
        listOfSubjectTabSelected: List<String>,
        answerNow: Boolean,
        existingAnswer: Int? = null
    ) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()

        eventAttribute["SessionNumber"] = sessionNumber
        eventAttribute[QUESTION_POSITION] = questionPosition
        eventAttribute[QUESTION_ID] = questionId
        eventAttribute["Class"] = className
        eventAttribute[SUBJECT] = subject
        eventAttribute["Topic"] = topic
        eventAttribute[QUESTION_POSTED_USERNAME] = questionAskerName
        // The numeric feed type is turned into text by getFeedTypeText before it is stored, so the
        // event carries text rather than the raw Int.
        eventAttribute[QUESTION_FEED_TYPE] = getFeedTypeText(feedType)
        eventAttribute[SUBJECT_TAB] = listOfSubjectTabSelected.joinToString(",")

        if (answerNow)
            eventRepository.sendEvent(COMM_ANSWER_NOW_CLICKED, eventAttribute)
        else {
            // The map holds only non-null values (Any), so a null existingAnswer leaves the key
            // out entirely rather than storing null.
            existingAnswer?.let {
                eventAttribute[EXISTING_ANSWER] = it
            }
            eventRepository.sendEvent(COMM_SEE_ANSWER_CLICKED, eventAttribute)
        }
    }

    /**
     * The clicked, dismissed and shown methods build identical attribute maps and differ only in
     * the event name they send.
     */
    fun logInAppNotificationClicked(notificationType: Int, className: String) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()
        eventAttribute[NOTIFIATION_TYPE] = getNotificationTypeText(notificationType)
        eventAttribute["Class"] = className

        eventRepository.sendEvent(IN_APP_NOTIFICATION_CLICKED, eventAttribute)
    }

    fun logInAppNotificationDismissed(notificationType: Int, className: String) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()
        eventAttribute[NOTIFIATION_TYPE] = getNotificationTypeText(notificationType)
        eventAttribute["Class"] = className

        eventRepository.sendEvent(IN_APP_NOTIFICATION_DISMISSED, eventAttribute)
    }

    fun logInAppNotificationShown(notificationType: Int, className: String) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()
        eventAttribute[NOTIFIATION_TYPE] = getNotificationTypeText(notificationType)
        eventAttribute["Class"] = className

        eventRepository.sendEvent(IN_APP_NOTIFICATION_SHOWN, eventAttribute)
    }

    /**
     * Its "launch_source" key is snake_case, unlike the other attribute keys in this class.
     */
    fun logInstasolvHomeScreenLaunched(launchSource: String, sessionNumber: Int) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()
        eventAttribute["launch_source"] = launchSource
        eventAttribute["SessionNumber"] = sessionNumber
        eventRepository.sendEvent(INSTASOLV_HOME_SCREEN_LAUNCHED, eventAttribute)
    }

    fun logMyQnaClicked() {
        eventRepository.sendEvent(MY_QNA_CLICKED)
    }

    /**
     * Two independent flags give four outcomes. For example, answerNow = false with
     * fromPreviousQuestionScreen = true sends Prev_SeeAnswerClicked with SourceScreen =
     * "Previous_Question_Screen".
     */
    fun logPreviousAnswerClicked(
        questionPosition: Int,
        questionId: String,
        className: String,
        subject: String,
        topic: String,
        questionAskerName: String,
        answerNow: Boolean,
        fromPreviousQuestionScreen: Boolean
    ) {
        val eventAttribute: MutableMap<String, Any> = mutableMapOf()

        eventAttribute[QUESTION_POSITION] = questionPosition
        eventAttribute[QUESTION_ID] = questionId
        eventAttribute["Class"] = className
        eventAttribute[SUBJECT] = subject
        eventAttribute["Topic"] = topic
        eventAttribute[QUESTION_POSTED_USERNAME] = questionAskerName

        // SourceScreen is always set, and to one of only two fixed strings.
        if (fromPreviousQuestionScreen) {
            eventAttribute["SourceScreen"] = "Previous_Question_Screen"
        } else {
            eventAttribute["SourceScreen"] = "Previous_Answers_Screen"
        }


        if (answerNow)
            eventRepository.sendEvent(
                PREV_ANSWER_NOW_CLICKED,
                eventAttribute
            )
        else eventRepository.sendEvent(PREV_SEE_ANSWER_CLICKED, eventAttribute)
    }

    /**
     * These values are the exact strings passed to sendEvent as event names and attribute keys.
     * Editing a value renames the event or key that is recorded, not just the Kotlin identifier.
     */
    companion object {
        private const val ASK_IN_COMMUNITY_ANSWER_NOW_CLICKED = "AskInCommunity_AnswerNowClicked"
        private const val ASK_IN_COMMUNITY_SEE_ANSWER_CLICKED = "AskInCommunity_SeeAnswerClicked"
        private const val ASK_CAMERA_ICON_CLICKED = "Ask_CameraIconClicked"
        private const val SOURCE_SCREEN = "Instasolv_Home_Screen"

        private const val COMM_SEE_ANSWER_CLICKED = "Comm_SeeAnswerClicked"
        private const val COMM_ANSWER_NOW_CLICKED = "Comm_AnswerNowClicked"
        private const val COMM_SUBJECT_TAG_CLICKED = "Comm_SubjectTagClicked"
        private const val COMM_SUBJECT_FILTER_APPLIED = "Comm_SubjectFilterApplied"

        private const val QUESTION_POSITION = "QnPosition"
        private const val QUESTION_ID = "QuestionID"
        private const val QUESTION_POSTED_USERNAME = "QnPostedUserName"
        private const val QUESTION_FEED_TYPE = "QnFeedType"
        private const val SUBJECT = "Subject"
        private const val TAG = "Tag"
        private const val SUBJECT_TAB = "SubjectTab"

        /**
         * Used only on the see-answer path of logCommunityAnswerClicked.
         */
        private const val EXISTING_ANSWER = "EXISTING_ANSWER"

        private const val IN_APP_NOTIFICATION_SHOWN = "InAppNotificationShown"
        private const val IN_APP_NOTIFICATION_CLICKED = "InAppNotificationClicked"
        private const val IN_APP_NOTIFICATION_DISMISSED = "InAppNotificationDismissed"
        /**
         * Key shared by all three in-app notification methods. It holds the text returned by
         * getNotificationTypeText.
         */
        private const val NOTIFIATION_TYPE = "NotificationType"

        private const val INSTASOLV_HOME_SCREEN_LAUNCHED = "InstasolvHomeScreenLaunched"

        private const val MY_QNA_CLICKED = "Home_MyQnAClicked"

        private const val PREV_ANSWER_NOW_CLICKED = "Prev_AnswerNowClicked"
        private const val PREV_SEE_ANSWER_CLICKED = "Prev_SeeAnswerClicked"

    }
}
