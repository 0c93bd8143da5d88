/*
 * Turns camera, crop, gallery, leave-popup, sample-question and topic-selection interactions into
 * named analytics events. Each method builds an event name and, where needed, a parameter map,
 * then hands both to AnalyticsEventRepository.sendEvent in one call. Several methods take an
 * isAskFlow flag that chooses between an Ask_ event name and a Comm_ one, so one screen can report
 * into two event families. Booleans pass through toYesOrNo, toOnOff or toConditionalString before
 * sending, while rotation, position and the suggested-topic flag go out as raw Int or Boolean
 * values. The only state is the injected repository, so the methods can be called in any order,
 * and Hilt shares one instance within an activity-retained scope.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository
import com.norsanix.app.nativemodules.common.util.toConditionalString
import com.norsanix.app.nativemodules.common.util.toOnOff
import com.norsanix.app.nativemodules.common.util.toYesOrNo
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class AskFlowEventLogger @Inject constructor(
  private val eventRepository: AnalyticsEventRepository
) {

  /**
   * In the Ask flow the event carries a Source parameter from getCallingSource; for example,
   * fromHomeScreen true sends HomeScreenButton. Outside the Ask flow, Comm_AnswerCameraOpened goes
   * out with no parameters.
   */
  fun logCameraOpened(isAskFlow: Boolean, fromHomeScreen: Boolean) {
    if (isAskFlow) {
      eventRepository.sendEvent(
        eventName = EVENT_ASK_CAMERA_OPENED,
        data = mapOf(PARAM_SOURCE to getCallingSource(fromHomeScreen))
      )
    } else {
      eventRepository.sendEvent(eventName = EVENT_COMM_CAMERA_OPENED)
    }
  }

  fun logCameraPermissionPopupShown() {
    eventRepository.sendEvent(
      eventName = EVENT_ASK_CAMERA_PERMISSION_POPUP_SHOWN
    )
  }

  fun logCameraPermissionResponse(userResponse: Boolean) {
    // The Response key is also used by logStoragePermissionResponse, so both permission events
    // carry the same parameter shape.
    eventRepository.sendEvent(EVENT_ASK_CAMERA_PERMISSION_RESPONSE, mapOf(PARAM_RESPONSE to userResponse.toYesOrNo()))
  }

  /**
   * This method sends only the Ask capture event name. logAnswerCaptureClickedEvent sends the same
   * two parameters under the Comm capture name, so callers must pick the method that matches their
   * flow.
   */
  fun logCaptureClicked(hasFlash: Boolean, imageRotation: Int) {
    eventRepository.sendEvent(
      eventName = EVENT_ASK_IMAGE_CAPTURED_CLICKED,
      data = mapOf(
        PARAM_FLASH_STATE to hasFlash.toOnOff(),
        PARAM_IMAGE_ROTATION to imageRotation
      )
    )
  }

  fun logCropImageLoaded(isAskFlow: Boolean, imageSource: String, hasFlash: Boolean) {
    // The map is typed String to Any so it can hold both values, and both keys are put on every
    // call, so neither is ever missing from the payload.
    val params  = mutableMapOf<String, Any>().apply {
      put(PARAM_IMAGE_SOURCE, imageSource)
      put(PARAM_FLASH_STATE, hasFlash.toOnOff())
    }
    // When isAskFlow is false, the identical payload goes to Comm_CropImageLoaded instead of
    // Ask_CropImageLoaded.
    val eventName = if (isAskFlow)
      EVENT_ASK_CROP_IMAGE_LOADED else EVENT_COMM_CROP_IMAGE_LOADED
    eventRepository.sendEvent(
      eventName = eventName,
      data = params
    )
  }

  fun logCropNextButtonClicked(imageSource: String) {
    eventRepository.sendEvent(
      eventName = EVENT_ASK_CROP_NEXT_CLICKED,
      data = mapOf(PARAM_IMAGE_SOURCE to imageSource)
    )
  }

  fun logGalleryOpened() {
    eventRepository.sendEvent(EVENT_ASK_GALLERY_OPENED)
  }

  fun logLeavePopupOptionClicked(screen: String, isLeave: Boolean) {
    val params = mutableMapOf<String, String>().apply {
      put(PARAM_SCREEN, screen)
      // isLeave true records Leave and false records Stay under the Option key, next to the screen
      // name the caller passes.
      put(PARAM_OPTION, isLeave.toConditionalString("Leave", "Stay"))
    }
    eventRepository.sendEvent(EVENT_LEAVE_POPUP_OPTION_CLICKED, params)
  }

  fun logLeavePopupShown(screen: String) {
    eventRepository.sendEvent(EVENT_LEAVE_POPUP_SHOWN, mapOf(PARAM_SCREEN to screen))
  }

  /**
   * No parameters are sent; only the event name changes, Ask_CropRetakeClicked versus
   * Comm_CropRetakeClicked.
   */
  fun logRetakeClicked(isAskFlow: Boolean) {
    val eventName = if (isAskFlow)
      EVENT_ASK_CROP_RETAKE_CLICKED
    else
      EVENT_CROP_RETAKE_CLICKED
    eventRepository.sendEvent(eventName)
  }

  fun logRetakePopupShown(isAskFlow: Boolean) {
    if (isAskFlow) {
      eventRepository.sendEvent(EVENT_ASK_RETAKE_POPUP_SHOWN)
    } else {
      eventRepository.sendEvent(EVENT_RETAKE_POPUP_SHOWN)
    }
  }

  fun logSampleBannerTryNowClicked(){
    eventRepository.sendEvent(EVENT_SAMPLE_BANNER_CLICKED)
  }

  fun logSampleQuestionSubmitClicked(){
    // These sample-question events use inline name literals rather than companion constants, so
    // renaming one means editing the literal in place.
    eventRepository.sendEvent("Sample_SubmitClicked")
  }

  fun logSampleQuestionBottomSheetTryNowClicked(){
    eventRepository.sendEvent("Sample_TryNowClicked")
  }
  fun logSampleQuestionBottomSheetClosed(){
    eventRepository.sendEvent("Sample_BSCrossed")
  }
  fun logSampleQuestionBottomSheetShown(){
    eventRepository.sendEvent("Sample_BSShown")
  }

  /**
   * Storage permission prompts are reported under the Gallery event names and mirror the camera
   * permission pair.
   */
  fun logStoragePermissionPopupShown() {
    eventRepository.sendEvent(
      eventName = EVENT_ASK_GALLERY_PERMISSION_POPUP_SHOWN
    )
  }

  fun logStoragePermissionResponse(userResponse: Boolean) {
    eventRepository.sendEvent(
      eventName = EVENT_ASK_GALLERY_PERMISSION_RESPONSE,
      data = mapOf(
        PARAM_RESPONSE to userResponse.toYesOrNo()
      )
    )
  }

  fun logSubjectSelected(subjectName: String) {
    eventRepository.sendEvent(
      eventName = EVENT_SUBJECT_SELECTED,
      data = mapOf(PARAM_SUBJECT to subjectName)
    )
  }

  fun logSubmitAnswerClicked(imageSource: String, questionId: String) {
    eventRepository.sendEvent(
      eventName = EVENT_SUBMIT_ANSWER_CLICKED,
      data = mapOf(
        PARAM_IMAGE_SOURCE to imageSource,
        PARAM_QUESTION_ID to questionId
      )
    )
  }

  /**
   * All four values are strings, so sessionNumber must already be formatted by the caller, and
   * className is sent under the Class key.
   */
  fun logSuggestedTopicNotShown(
    imageSource: String,
    sessionNumber: String,
    predictedSubject: String,
    className: String
  ) {
    eventRepository.sendEvent(
      eventName = EVENT_SUGGESTED_TOPIC_NOT_SHOWN,
      data = mapOf(
        PARAM_IMAGE_SOURCE to imageSource,
        PARAM_SESSION_NUMBER to sessionNumber,
        PARAM_PREDICTED_SUBJECT to predictedSubject,
        PARAM_CLASS_NAME to className
      )
    )
  }

  fun logSuggestedTopicShown(
    imageSource: String,
    suggestedList: String,
    predictedSubject: String,
    predictedTopic: String
  ) {
    eventRepository.sendEvent(
      eventName = EVENT_ASK_SUGGESTED_TOPIC_SHOWN,
      data = mapOf(
        PARAM_IMAGE_SOURCE to imageSource,
        PARAM_SUGGESTED_LIST to suggestedList,
        PARAM_PREDICTED_SUBJECT to predictedSubject,
        PARAM_PREDICTED_TOPIC to predictedTopic
      )
    )
  }

  /**
   * This is an eight-key payload in which topicPosition stays an Int and suggestedTopicShown a
   * Boolean, while the other six values are strings.
   */
  fun logTopicSelected(
    sessionNumber: String,
    listType: String,
    suggestedTopicShown: Boolean,
    topicName: String,
    topicPosition: Int,
    topicSource: String,
    subjectName: String,
    predictedSubject: String
  ) {
    eventRepository.sendEvent(
      eventName = EVENT_TOPIC_SELECTED,
      data = mapOf(
        PARAM_SESSION_NUMBER to sessionNumber,
        PARAM_PREDICTED_SUBJECT to predictedSubject,
        PARAM_LIST_TYPE to listType,
        PARAM_SUGGESTED_TOPIC_SHOWN to suggestedTopicShown,
        PARAM_TOPIC to topicName,
        PARAM_TOPIC_POSITION to topicPosition,
        PARAM_TOPIC_SOURCE to topicSource,
        PARAM_SUBJECT to subjectName
      )
    )
  }

  /**
   * Seven keys are shared with logTopicSelected; this method drops PredictedSubject and adds
   * ImageSource and Class, giving nine entries, so rename a topic key in both methods together.
   */
  fun logAskedDoubtClicked(
    imageSource: String,
    sessionNumber: String,
    listType: String,
    suggestedTopicShown: Boolean,
    topicName: String,
    topicPosition: Int,
    topicSource: String,
    subjectName: String,
    className: String
  ) {
    eventRepository.sendEvent(
      eventName = EVENT_ASKED_DOUBT_CLICKED,
      data = mapOf(
        PARAM_IMAGE_SOURCE to imageSource,
        PARAM_SESSION_NUMBER to sessionNumber,
        PARAM_CLASS_NAME to className,
        PARAM_LIST_TYPE to listType,
        PARAM_SUGGESTED_TOPIC_SHOWN to suggestedTopicShown,
        PARAM_TOPIC to topicName,
        PARAM_TOPIC_POSITION to topicPosition,
        PARAM_TOPIC_SOURCE to topicSource,
        PARAM_SUBJECT to subjectName
      )
    )
  }

  fun logAnswerCaptureClickedEvent(hasFlash: Boolean, imageRotation: Int) {
    eventRepository.sendEvent(
      eventName = EVENT_COMM_IMAGE_CAPTURED_CLICKED,
      data = mapOf(
        PARAM_FLASH_STATE to hasFlash.toOnOff(),
        PARAM_IMAGE_ROTATION to imageRotation
      )
    )
  }


  /**
   * Maps fromHomeScreen to the Source value: true gives HomeScreenButton and false gives
   * InstaSolvCameraIcon. Only logCameraOpened calls it.
   */
  private fun getCallingSource(fromHomeScreen: Boolean): String =
    if (fromHomeScreen.not()) "InstaSolvCameraIcon" else "HomeScreenButton"

  companion object {

    /**
     * Event names are private, so events can only be triggered through the log methods. In the
     * branching methods, the Ask_ names are the ones chosen when isAskFlow is true.
     */
    private const val EVENT_ASK_CAMERA_OPENED = "Ask_CameraOpened"
    private const val EVENT_ASK_CAMERA_PERMISSION_POPUP_SHOWN =
      "Ask_CameraPermissionPopupShown"
    private const val EVENT_ASK_CAMERA_PERMISSION_RESPONSE =
      "Ask_CameraPermissionResponse"
    private const val EVENT_ASK_GALLERY_OPENED = "Ask_GalleryOpened"
    private const val EVENT_ASK_GALLERY_PERMISSION_POPUP_SHOWN =
      "Ask_GalleryPermissionPopupShown"
    private const val EVENT_ASK_GALLERY_PERMISSION_RESPONSE =
      "Ask_GalleryPermissionResponse"
    private const val EVENT_ASK_IMAGE_CAPTURED_CLICKED = "Ask_CaptureClicked"
    private const val EVENT_ASK_CROP_IMAGE_LOADED = "Ask_CropImageLoaded"
    private const val EVENT_ASK_RETAKE_POPUP_SHOWN = "Ask_RetakePopupShown"
    private const val EVENT_ASK_CROP_RETAKE_CLICKED = "Ask_CropRetakeClicked"
    private const val EVENT_SUBJECT_SELECTED = "Ask_SubjectSelected"
    private const val EVENT_ASK_CROP_NEXT_CLICKED = "Ask_CropNextClicked"
    private const val EVENT_ASK_SUGGESTED_TOPIC_SHOWN = "Ask_SuggestedTopicsShown"
    private const val EVENT_SUGGESTED_TOPIC_NOT_SHOWN = "Ask_SuggestedTopicsNotShown"
    private const val EVENT_SAMPLE_BANNER_CLICKED = "Sample_BannerClicked"
    private const val EVENT_SUBMIT_ANSWER_CLICKED =  "Comm_SubmitAnswerClicked"
    private const val EVENT_ASKED_DOUBT_CLICKED = "Ask_AskDoubtClicked"
    private const val EVENT_TOPIC_SELECTED = "Ask_TopicSelected"

    /**
     * Unlike the surrounding constants, these are public, so code outside this class can refer to
     * these string values.
     */
    const val SuggestedList = "SuggestedList"
    const val MujheChapterNahiPata = "MujheChapterNahiPata"
    const val ChapterNahiMila ="ChapterNahiMila"
    const val SuggestedTopics = "SuggestedTopics"
    const val OtherList = "OtherList"


    /* #####################################################
     *                   Param Constants
       ##################################################### */

    private const val PARAM_FLASH_STATE = "FlashState"
    /**
     * ImageSource is sent by six methods, and its value is whatever string the caller passes, with
     * no checking here.
     */
    private const val PARAM_IMAGE_SOURCE = "ImageSource"
    private const val PARAM_SOURCE = "Source"
    private const val PARAM_SUBJECT = "Subject"
    private const val PARAM_RESPONSE =  "Response"
    private const val PARAM_IMAGE_ROTATION = "ImageRotation"
    private const val PARAM_SCREEN = "Screen"
    private const val PARAM_OPTION = "Option"
    private const val PARAM_QUESTION_ID = "QuestionID"
    private const val PARAM_CLASS_NAME = "Class"
    private const val PARAM_PREDICTED_SUBJECT = "PredictedSubject"

    /**
     * This key has the same text as the public SuggestedList constant; here it is used as a
     * parameter key rather than a value.
     */
    private const val PARAM_SUGGESTED_LIST = "SuggestedList"
    private const val PARAM_PREDICTED_TOPIC = "PredictedTopic"
    private const val PARAM_SESSION_NUMBER = "SessionNumber"
    private const val PARAM_LIST_TYPE = "ListType"
    private const val PARAM_SUGGESTED_TOPIC_SHOWN = "SuggestedTopicsShown"
    private const val PARAM_TOPIC = "Topic"
    private const val PARAM_TOPIC_POSITION = "TopicPosition"
    private const val PARAM_TOPIC_SOURCE = "TopicSource"

    /**
     * These are mostly the counterparts chosen when isAskFlow is false. The two leave-popup names
     * keep the Ask_ prefix because their methods take no flow flag.
     */
    private const val EVENT_COMM_CAMERA_OPENED = "Comm_AnswerCameraOpened"
    private const val EVENT_COMM_IMAGE_CAPTURED_CLICKED = "CommQn_AnswerCaptureClicked"
    private const val EVENT_COMM_CROP_IMAGE_LOADED = "Comm_CropImageLoaded"
    private const val EVENT_LEAVE_POPUP_OPTION_CLICKED = "Ask_LeavePopupOptionClicked"
    private const val EVENT_LEAVE_POPUP_SHOWN = "Ask_LeavePopupShown"
    private const val EVENT_CROP_RETAKE_CLICKED = "Comm_CropRetakeClicked"
    private const val EVENT_RETAKE_POPUP_SHOWN = "Comm_RetakePopupShown"

  }
}
