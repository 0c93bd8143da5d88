/*
 * Turns answer-flow user actions into named analytics events. Each public method builds a small
 * map of string parameters and passes it, with a fixed event name, to the injected
 * AnalyticsEventRepository. The class keeps no state besides that repository, so the methods can
 * be called in any order and any number of times. Hilt supplies one shared instance per
 * activity-retained scope, so screens in that scope log through the same object.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class AnswerFlowEventLogger @Inject constructor(
    private val eventRepository: AnalyticsEventRepository
) {

    /**
     * Event and parameter names are private, so callers can only choose which method to call;
     * CAMERA and GALLERY are the only constants visible outside.
     */
    companion object {

        // Event Names
        private const val EVENT_ANSWER_HELPFUL_CLICKED = "Comm_AnsHelpfulClicked"
        private const val EVENT_ANSWER_UNHELPFUL_CLICKED = "Comm_AnsUnHelpfulClicked"
        private const val EVENT_ANSWER_CAMERA_OPENED = "Comm_AnswerCameraOpened"
        private const val EVENT_ANSWER_CROP_IMAGE_LOADED = "Comm_CropImageLoaded"
        private const val EVENT_ANSWER_DOWNVOTE_CLICKED = "Comm_AnsDownvoteClicked"
        private const val EVENT_ANSWER_UPVOTE_CLICKED = "Comm_AnsUpvoteClicked"
        private const val EVENT_ANSWER_SUBMITTED = "Comm_AnswerSubmittedScreen"
        private const val EVENT_OWN_QNANS_SEEN = "Comm_OwnQnAnsSeen"
        private const val EVENT_RETAKE_ANSWER_CLICKED = "Comm_RetakeAnswerClicked"
        private const val EVENT_SUBMIT_ANSWER_CLICKED = "Comm_SubmitAnswerClicked"

        // Parameter Names
        private const val PARAM_QUESTIONID = "QuestionID"
        private const val PARAM_ANSWERID = "AnswerID"
        private const val PARAM_IMAGE_SOURCE = "ImageSource"
        private const val PARAM_ASKED_QUESTIONID = "AskedQuestionID"

        // Parameter Values
        const val CAMERA = "Camera"
        const val GALLERY = "Gallery"
    }

    /**
     * Sends the same three parameters as logAnsUnhelpfulClicked and logOwnQnAnswerEvent; only the
     * event name differs.
     */
    fun logAnsHelpfulClicked(questionId: String, answerId: String, askedQuestionId: String) {
        // linkedMapOf keeps insertion order, so the repository receives QuestionID, AnswerID,
        // AskedQuestionID in that order.
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId,
            PARAM_ASKED_QUESTIONID to askedQuestionId
        )
        eventRepository.sendEvent(EVENT_ANSWER_HELPFUL_CLICKED, params)
    }

    fun logAnsUnhelpfulClicked(questionId: String, answerId: String, askedQuestionId: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId,
            PARAM_ASKED_QUESTIONID to askedQuestionId
        )
        eventRepository.sendEvent(EVENT_ANSWER_UNHELPFUL_CLICKED, params)
    }

    /**
     * The only event that carries just the question id.
     */
    fun logAnswerCameraOpened(questionId: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId
        )
        eventRepository.sendEvent(EVENT_ANSWER_CAMERA_OPENED, params)
    }

    /**
     * Carries the image source but no answer id, unlike logAnswerSubmittedScreen.
     */
    fun logAnswerCropLoaded(questionId: String, imageSource: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_IMAGE_SOURCE to imageSource
        )
        eventRepository.sendEvent(EVENT_ANSWER_CROP_IMAGE_LOADED, params)
    }

    /**
     * Downvote and upvote send identical parameters and differ only in event name.
     */
    fun logAnswerDownvote(questionId: String, answerId: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId
        )
        eventRepository.sendEvent(EVENT_ANSWER_DOWNVOTE_CLICKED, params)
    }

    fun logAnswerSubmittedScreen(questionId: String, answerId: String, imageSource: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId,
            PARAM_IMAGE_SOURCE to imageSource
        )
        eventRepository.sendEvent(EVENT_ANSWER_SUBMITTED, params)
    }

    fun logAnswerUpvote(questionId: String, answerId: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId
        )
        eventRepository.sendEvent(EVENT_ANSWER_UPVOTE_CLICKED, params)
    }

    fun logOwnQnAnswerEvent(questionId: String, answerId: String, askedQuestionId: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId,
            PARAM_ASKED_QUESTIONID to askedQuestionId
        )
        eventRepository.sendEvent(EVENT_OWN_QNANS_SEEN, params)
    }

    fun logRetakeAnswerClicked(questionId: String, answerId: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_ANSWERID to answerId
        )
        eventRepository.sendEvent(EVENT_RETAKE_ANSWER_CLICKED, params)
    }

    /**
     * Uses the same two parameters as logAnswerCropLoaded but reports a different event.
     */
    fun logSubmitAnswerClicked(questionId: String, imageSource: String) {
        val params = linkedMapOf(
            PARAM_QUESTIONID to questionId,
            PARAM_IMAGE_SOURCE to imageSource
        )
        eventRepository.sendEvent(EVENT_SUBMIT_ANSWER_CLICKED, params)
    }
}
