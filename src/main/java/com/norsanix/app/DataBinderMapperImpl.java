/*
 * Maps Android layout resource ids and view tags to data binding classes for 84 layouts.
 * getDataBinder turns a resource id into an internal id from 1 to 84 through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then sends ids 1 to 50
 * to internalGetViewDataBinding0 and ids 51 to 84 to internalGetViewDataBinding1. Those helpers
 * build the matching binding only when the tag equals that layout's "layout/<name>_0" string.
 * getLayoutId works the other way, from such a tag back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are static and are filled once in static initializers; no method here changes them
 * afterwards.
 */
package com.norsanix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.databinding.ActivityAskInCommunityBindingImpl;
import com.norsanix.app.databinding.ActivityCameraAndCropBindingImpl;
import com.norsanix.app.databinding.ActivityChapterSelectionBindingImpl;
import com.norsanix.app.databinding.ActivityClassifyBindingImpl;
import com.norsanix.app.databinding.ActivityFullScreenPhotoViewBindingImpl;
import com.norsanix.app.databinding.ActivityInAppFeedbackBindingImpl;
import com.norsanix.app.databinding.ActivityInstantMatchBindingImpl;
import com.norsanix.app.databinding.ActivityInstasolvHomeBindingImpl;
import com.norsanix.app.databinding.ActivityMatchHistoryBindingImpl;
import com.norsanix.app.databinding.ActivityPersonalPostAnswerBindingImpl;
import com.norsanix.app.databinding.ActivityPreviousQnaBindingImpl;
import com.norsanix.app.databinding.ActivitySubjectListingBindingImpl;
import com.norsanix.app.databinding.ActivityVideoPlayerBindingImpl;
import com.norsanix.app.databinding.CellAnswerAlgoMatchBindingImpl;
import com.norsanix.app.databinding.CellAnswerAnswererBindingImpl;
import com.norsanix.app.databinding.CellAnswerAskerBindingImpl;
import com.norsanix.app.databinding.CellAnswerReaderBindingImpl;
import com.norsanix.app.databinding.CellChapterSelectionBindingImpl;
import com.norsanix.app.databinding.CellDefaultBindingImpl;
import com.norsanix.app.databinding.CellHelpMoreStudentsUpvoteBindingImpl;
import com.norsanix.app.databinding.CellQuestionAndAnswerWithFeedbackBindingImpl;
import com.norsanix.app.databinding.CellQuestionBindingImpl;
import com.norsanix.app.databinding.CellReportQuestionReasonBindingImpl;
import com.norsanix.app.databinding.CellSolutionBindingImpl;
import com.norsanix.app.databinding.CellSubjectFilterBindingImpl;
import com.norsanix.app.databinding.CellSubjectListingBindingImpl;
import com.norsanix.app.databinding.CellSuggestedChapterSubjectBindingImpl;
import com.norsanix.app.databinding.CellWithAnswerQuestionBindingImpl;
import com.norsanix.app.databinding.CellWithoutAnswerQuestionBindingImpl;
import com.norsanix.app.databinding.CustomErrorListItemBindingImpl;
import com.norsanix.app.databinding.CustomImageTextViewBindingImpl;
import com.norsanix.app.databinding.CustomLoadingListItemBindingImpl;
import com.norsanix.app.databinding.CustomQnaTabBindingImpl;
import com.norsanix.app.databinding.CustomYoutubeControllerUiBindingImpl;
import com.norsanix.app.databinding.CustomisedNotificationBottonStripBindingImpl;
import com.norsanix.app.databinding.DialogClassifyBackConfirmationBindingImpl;
import com.norsanix.app.databinding.DialogFirstAnswererLayoutBindingImpl;
import com.norsanix.app.databinding.DialogReportQuestionV2BindingImpl;
import com.norsanix.app.databinding.DialogTextDetectionFailedBindingImpl;
import com.norsanix.app.databinding.FragmentInstantMatchIndividualAnsBindingImpl;
import com.norsanix.app.databinding.FragmentInstantMatchListBindingImpl;
import com.norsanix.app.databinding.FragmentPreviousAnswersBindingImpl;
import com.norsanix.app.databinding.FragmentPreviousQuestionsBindingImpl;
import com.norsanix.app.databinding.LayoutAskDoubtStripBindingImpl;
import com.norsanix.app.databinding.LayoutAskInCommunityCardBindingImpl;
import com.norsanix.app.databinding.LayoutAskInCommunityStripBindingImpl;
import com.norsanix.app.databinding.LayoutBeAHelpingHandCardBindingImpl;
import com.norsanix.app.databinding.LayoutCellQuestionWithBlurredAnsBindingImpl;
import com.norsanix.app.databinding.LayoutCorrectWorngSolutionFeedbackBindingImpl;
import com.norsanix.app.databinding.LayoutDontMissBannerBindingImpl;
import com.norsanix.app.databinding.LayoutErrorGenericBindingImpl;
import com.norsanix.app.databinding.LayoutErrorGenericSmallBindingImpl;
import com.norsanix.app.databinding.LayoutFeedbackClapBindingImpl;
import com.norsanix.app.databinding.LayoutFlashbarBindingImpl;
import com.norsanix.app.databinding.LayoutHelpfulNothelpfulBindingImpl;
import com.norsanix.app.databinding.LayoutHelpfulUnhelpfulBindingImpl;
import com.norsanix.app.databinding.LayoutHowToAnswerTooltipBindingImpl;
import com.norsanix.app.databinding.LayoutMultipleAnswersViewBindingImpl;
import com.norsanix.app.databinding.LayoutNcertVideoSolutionBindingImpl;
import com.norsanix.app.databinding.LayoutQuestionAnswerFlowBindingImpl;
import com.norsanix.app.databinding.LayoutQuestionBindingImpl;
import com.norsanix.app.databinding.LayoutQuestionWithSubjectsBindingImpl;
import com.norsanix.app.databinding.LayoutSampleQuestionBottomsheetBindingImpl;
import com.norsanix.app.databinding.LayoutSeeRemainingMatchingQuestionCtaBindingImpl;
import com.norsanix.app.databinding.LayoutSimilarKindOfQuestionBindingImpl;
import com.norsanix.app.databinding.LayoutSuperheroBottomsheetBindingImpl;
import com.norsanix.app.databinding.LayoutThankyouHelpstudentsTooltipBindingImpl;
import com.norsanix.app.databinding.LayoutToolbarBindingImpl;
import com.norsanix.app.databinding.LayoutToolbarWithCrossIconBindingImpl;
import com.norsanix.app.databinding.LayoutTrySampleQuestionBindingImpl;
import com.norsanix.app.databinding.LayoutUnhelpfulFeedbackOptionsBindingImpl;
import com.norsanix.app.databinding.LayoutUpvoteDownvoteBindingImpl;
import com.norsanix.app.databinding.LayoutUpvoteDownvoteFullscreenBindingImpl;
import com.norsanix.app.databinding.LayoutVideoAndPhotoSolutionBindingImpl;
import com.norsanix.app.databinding.OfflineSnackbarBindingImpl;
import com.norsanix.app.databinding.PlaceholderCellCommunityQuestionBindingImpl;
import com.norsanix.app.databinding.PlaceholderCellSimilarQuestionBindingImpl;
import com.norsanix.app.databinding.ShimmerFeedItemPlaceholderBindingImpl;
import com.norsanix.app.databinding.ShimmerPlaceholderFeedBindingImpl;
import com.norsanix.app.databinding.ShimmerPlaceholderMatchesBindingImpl;
import com.norsanix.app.databinding.ShimmerPlaceholderQuestionsBindingImpl;
import com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBindingImpl;
import com.norsanix.app.databinding.ShimmerSingleQuestionBindingImpl;
import com.norsanix.app.databinding.StripHelpStudentPromptBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of androidx DataBinderMapper for this module's layouts, and reports
 * the library's base adapters mapper as its one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 with no gaps, in the same order as the registrations in the static
   * block below. 0 stays unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. Ids 1 to 13 cover the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYASKINCOMMUNITY = 1;

  private static final int LAYOUT_ACTIVITYCAMERAANDCROP = 2;

  private static final int LAYOUT_ACTIVITYCHAPTERSELECTION = 3;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 4;

  private static final int LAYOUT_ACTIVITYFULLSCREENPHOTOVIEW = 5;

  private static final int LAYOUT_ACTIVITYINAPPFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYINSTANTMATCH = 7;

  private static final int LAYOUT_ACTIVITYINSTASOLVHOME = 8;

  private static final int LAYOUT_ACTIVITYMATCHHISTORY = 9;

  private static final int LAYOUT_ACTIVITYPERSONALPOSTANSWER = 10;

  private static final int LAYOUT_ACTIVITYPREVIOUSQNA = 11;

  private static final int LAYOUT_ACTIVITYSUBJECTLISTING = 12;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 13;

  /**
   * Ids 14 to 29 cover the cell_ layouts, ordered by resource name, so cell_question (21) comes
   * before cell_question_and_answer_with_feedback (22).
   */
  private static final int LAYOUT_CELLANSWERALGOMATCH = 14;

  private static final int LAYOUT_CELLANSWERANSWERER = 15;

  private static final int LAYOUT_CELLANSWERASKER = 16;

  private static final int LAYOUT_CELLANSWERREADER = 17;

  private static final int LAYOUT_CELLCHAPTERSELECTION = 18;

  private static final int LAYOUT_CELLDEFAULT = 19;

  private static final int LAYOUT_CELLHELPMORESTUDENTSUPVOTE = 20;

  private static final int LAYOUT_CELLQUESTION = 21;

  private static final int LAYOUT_CELLQUESTIONANDANSWERWITHFEEDBACK = 22;

  private static final int LAYOUT_CELLREPORTQUESTIONREASON = 23;

  private static final int LAYOUT_CELLSOLUTION = 24;

  private static final int LAYOUT_CELLSUBJECTFILTER = 25;

  private static final int LAYOUT_CELLSUBJECTLISTING = 26;

  private static final int LAYOUT_CELLSUGGESTEDCHAPTERSUBJECT = 27;

  private static final int LAYOUT_CELLWITHANSWERQUESTION = 28;

  private static final int LAYOUT_CELLWITHOUTANSWERQUESTION = 29;

  /**
   * Ids 30 to 35 cover the custom_ and customised_ layouts.
   */
  private static final int LAYOUT_CUSTOMERRORLISTITEM = 30;

  private static final int LAYOUT_CUSTOMIMAGETEXTVIEW = 31;

  private static final int LAYOUT_CUSTOMLOADINGLISTITEM = 32;

  private static final int LAYOUT_CUSTOMQNATAB = 33;

  private static final int LAYOUT_CUSTOMYOUTUBECONTROLLERUI = 34;

  private static final int LAYOUT_CUSTOMISEDNOTIFICATIONBOTTONSTRIP = 35;

  /**
   * Ids 36 to 39 cover the dialog_ layouts.
   */
  private static final int LAYOUT_DIALOGCLASSIFYBACKCONFIRMATION = 36;

  private static final int LAYOUT_DIALOGFIRSTANSWERERLAYOUT = 37;

  private static final int LAYOUT_DIALOGREPORTQUESTIONV2 = 38;

  private static final int LAYOUT_DIALOGTEXTDETECTIONFAILED = 39;

  /**
   * Ids 40 to 43 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTINSTANTMATCHINDIVIDUALANS = 40;

  private static final int LAYOUT_FRAGMENTINSTANTMATCHLIST = 41;

  private static final int LAYOUT_FRAGMENTPREVIOUSANSWERS = 42;

  private static final int LAYOUT_FRAGMENTPREVIOUSQUESTIONS = 43;

  /**
   * Ids 44 to 74 cover the layout_ prefixed resources, which span both helper methods.
   */
  private static final int LAYOUT_LAYOUTASKDOUBTSTRIP = 44;

  private static final int LAYOUT_LAYOUTASKINCOMMUNITYCARD = 45;

  private static final int LAYOUT_LAYOUTASKINCOMMUNITYSTRIP = 46;

  private static final int LAYOUT_LAYOUTBEAHELPINGHANDCARD = 47;

  private static final int LAYOUT_LAYOUTCELLQUESTIONWITHBLURREDANS = 48;

  private static final int LAYOUT_LAYOUTCORRECTWORNGSOLUTIONFEEDBACK = 49;

  /**
   * Id 50 is the last value routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTDONTMISSBANNER = 50;

  /**
   * Id 51 is the first value routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If
   * an id is renumbered across this boundary, its case must move to the other helper. Otherwise
   * getDataBinder calls a helper with no case for it and returns null.
   */
  private static final int LAYOUT_LAYOUTERRORGENERIC = 51;

  private static final int LAYOUT_LAYOUTERRORGENERICSMALL = 52;

  private static final int LAYOUT_LAYOUTFEEDBACKCLAP = 53;

  private static final int LAYOUT_LAYOUTFLASHBAR = 54;

  private static final int LAYOUT_LAYOUTHELPFULNOTHELPFUL = 55;

  private static final int LAYOUT_LAYOUTHELPFULUNHELPFUL = 56;

  private static final int LAYOUT_LAYOUTHOWTOANSWERTOOLTIP = 57;

  private static final int LAYOUT_LAYOUTMULTIPLEANSWERSVIEW = 58;

  private static final int LAYOUT_LAYOUTNCERTVIDEOSOLUTION = 59;

  private static final int LAYOUT_LAYOUTQUESTION = 60;

  private static final int LAYOUT_LAYOUTQUESTIONANSWERFLOW = 61;

  private static final int LAYOUT_LAYOUTQUESTIONWITHSUBJECTS = 62;

  private static final int LAYOUT_LAYOUTSAMPLEQUESTIONBOTTOMSHEET = 63;

  private static final int LAYOUT_LAYOUTSEEREMAININGMATCHINGQUESTIONCTA = 64;

  private static final int LAYOUT_LAYOUTSIMILARKINDOFQUESTION = 65;

  private static final int LAYOUT_LAYOUTSUPERHEROBOTTOMSHEET = 66;

  private static final int LAYOUT_LAYOUTTHANKYOUHELPSTUDENTSTOOLTIP = 67;

  private static final int LAYOUT_LAYOUTTOOLBAR = 68;

  private static final int LAYOUT_LAYOUTTOOLBARWITHCROSSICON = 69;

  private static final int LAYOUT_LAYOUTTRYSAMPLEQUESTION = 70;

  private static final int LAYOUT_LAYOUTUNHELPFULFEEDBACKOPTIONS = 71;

  private static final int LAYOUT_LAYOUTUPVOTEDOWNVOTE = 72;

  private static final int LAYOUT_LAYOUTUPVOTEDOWNVOTEFULLSCREEN = 73;

  private static final int LAYOUT_LAYOUTVIDEOANDPHOTOSOLUTION = 74;

  /**
   * Id 75 is the only offline_ layout.
   */
  private static final int LAYOUT_OFFLINESNACKBAR = 75;

  /**
   * Ids 76 and 77 are the placeholder_ layouts.
   */
  private static final int LAYOUT_PLACEHOLDERCELLCOMMUNITYQUESTION = 76;

  private static final int LAYOUT_PLACEHOLDERCELLSIMILARQUESTION = 77;

  /**
   * Ids 78 to 83 cover the shimmer_ layouts.
   */
  private static final int LAYOUT_SHIMMERFEEDITEMPLACEHOLDER = 78;

  private static final int LAYOUT_SHIMMERPLACEHOLDERFEED = 79;

  private static final int LAYOUT_SHIMMERPLACEHOLDERMATCHES = 80;

  private static final int LAYOUT_SHIMMERPLACEHOLDERQUESTIONS = 81;

  private static final int LAYOUT_SHIMMERPLACEHOLDERVIDEOPHOTOSOLUTIONVIEW = 82;

  private static final int LAYOUT_SHIMMERSINGLEQUESTION = 83;

  /**
   * 84 is the highest id and equals the number of registered layouts, which is also the initial
   * capacity of both lookup tables. (84 - 1) / 50 = 1 keeps it in the second helper. Any id of 101
   * or more would give bucket 2, which no case in getDataBinder handles, so the result would be
   * null.
   */
  private static final int LAYOUT_STRIPHELPSTUDENTPROMPT = 84;

  /**
   * Translates an R.layout resource id into the internal id above. Any resource id not put in the
   * static block reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Each put pairs one resource id with one internal id. A resource id put twice would keep only
    // the later value, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_in_community, LAYOUT_ACTIVITYASKINCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_and_crop, LAYOUT_ACTIVITYCAMERAANDCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_selection, LAYOUT_ACTIVITYCHAPTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_photo_view, LAYOUT_ACTIVITYFULLSCREENPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_feedback, LAYOUT_ACTIVITYINAPPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_match, LAYOUT_ACTIVITYINSTANTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instasolv_home, LAYOUT_ACTIVITYINSTASOLVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_history, LAYOUT_ACTIVITYMATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_post_answer, LAYOUT_ACTIVITYPERSONALPOSTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_qna, LAYOUT_ACTIVITYPREVIOUSQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_listing, LAYOUT_ACTIVITYSUBJECTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_answer_algo_match, LAYOUT_CELLANSWERALGOMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_answer_answerer, LAYOUT_CELLANSWERANSWERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_answer_asker, LAYOUT_CELLANSWERASKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_answer_reader, LAYOUT_CELLANSWERREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chapter_selection, LAYOUT_CELLCHAPTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_default, LAYOUT_CELLDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_help_more_students_upvote, LAYOUT_CELLHELPMORESTUDENTSUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_question, LAYOUT_CELLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_question_and_answer_with_feedback, LAYOUT_CELLQUESTIONANDANSWERWITHFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_report_question_reason, LAYOUT_CELLREPORTQUESTIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_solution, LAYOUT_CELLSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_subject_filter, LAYOUT_CELLSUBJECTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_subject_listing, LAYOUT_CELLSUBJECTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_suggested_chapter_subject, LAYOUT_CELLSUGGESTEDCHAPTERSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_with_answer_question, LAYOUT_CELLWITHANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_without_answer_question, LAYOUT_CELLWITHOUTANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_error_list_item, LAYOUT_CUSTOMERRORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_image_text_view, LAYOUT_CUSTOMIMAGETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_list_item, LAYOUT_CUSTOMLOADINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_qna_tab, LAYOUT_CUSTOMQNATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_youtube_controller_ui, LAYOUT_CUSTOMYOUTUBECONTROLLERUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customised_notification_botton_strip, LAYOUT_CUSTOMISEDNOTIFICATIONBOTTONSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_classify_back_confirmation, LAYOUT_DIALOGCLASSIFYBACKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_answerer_layout, LAYOUT_DIALOGFIRSTANSWERERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_question_v2, LAYOUT_DIALOGREPORTQUESTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_detection_failed, LAYOUT_DIALOGTEXTDETECTIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_match_individual_ans, LAYOUT_FRAGMENTINSTANTMATCHINDIVIDUALANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_match_list, LAYOUT_FRAGMENTINSTANTMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_answers, LAYOUT_FRAGMENTPREVIOUSANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_questions, LAYOUT_FRAGMENTPREVIOUSQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_doubt_strip, LAYOUT_LAYOUTASKDOUBTSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_in_community_card, LAYOUT_LAYOUTASKINCOMMUNITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_in_community_strip, LAYOUT_LAYOUTASKINCOMMUNITYSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_be_a_helping_hand_card, LAYOUT_LAYOUTBEAHELPINGHANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cell_question_with_blurred_ans, LAYOUT_LAYOUTCELLQUESTIONWITHBLURREDANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_correct_worng_solution_feedback, LAYOUT_LAYOUTCORRECTWORNGSOLUTIONFEEDBACK);
    // Last registration handled by the first helper (internal id 50).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dont_miss_banner, LAYOUT_LAYOUTDONTMISSBANNER);
    // From this entry on, internal ids are 51 or more and go to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_generic, LAYOUT_LAYOUTERRORGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_generic_small, LAYOUT_LAYOUTERRORGENERICSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_clap, LAYOUT_LAYOUTFEEDBACKCLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flashbar, LAYOUT_LAYOUTFLASHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_helpful_nothelpful, LAYOUT_LAYOUTHELPFULNOTHELPFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_helpful_unhelpful, LAYOUT_LAYOUTHELPFULUNHELPFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to_answer_tooltip, LAYOUT_LAYOUTHOWTOANSWERTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_answers_view, LAYOUT_LAYOUTMULTIPLEANSWERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ncert_video_solution, LAYOUT_LAYOUTNCERTVIDEOSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question, LAYOUT_LAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_answer_flow, LAYOUT_LAYOUTQUESTIONANSWERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_with_subjects, LAYOUT_LAYOUTQUESTIONWITHSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sample_question_bottomsheet, LAYOUT_LAYOUTSAMPLEQUESTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_see_remaining_matching_question_cta, LAYOUT_LAYOUTSEEREMAININGMATCHINGQUESTIONCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_similar_kind_of_question, LAYOUT_LAYOUTSIMILARKINDOFQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_superhero_bottomsheet, LAYOUT_LAYOUTSUPERHEROBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thankyou_helpstudents_tooltip, LAYOUT_LAYOUTTHANKYOUHELPSTUDENTSTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_with_cross_icon, LAYOUT_LAYOUTTOOLBARWITHCROSSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_try_sample_question, LAYOUT_LAYOUTTRYSAMPLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unhelpful_feedback_options, LAYOUT_LAYOUTUNHELPFULFEEDBACKOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upvote_downvote, LAYOUT_LAYOUTUPVOTEDOWNVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upvote_downvote_fullscreen, LAYOUT_LAYOUTUPVOTEDOWNVOTEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_and_photo_solution, LAYOUT_LAYOUTVIDEOANDPHOTOSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_snackbar, LAYOUT_OFFLINESNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_cell_community_question, LAYOUT_PLACEHOLDERCELLCOMMUNITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_cell_similar_question, LAYOUT_PLACEHOLDERCELLSIMILARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_feed_item_placeholder, LAYOUT_SHIMMERFEEDITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder_feed, LAYOUT_SHIMMERPLACEHOLDERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder_matches, LAYOUT_SHIMMERPLACEHOLDERMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder_questions, LAYOUT_SHIMMERPLACEHOLDERQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder_video_photo_solution_view, LAYOUT_SHIMMERPLACEHOLDERVIDEOPHOTOSOLUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_single_question, LAYOUT_SHIMMERSINGLEQUESTION);
    // Final registration, bringing the total to 84, equal to the capacity passed to the
    // SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strip_help_student_prompt, LAYOUT_STRIPHELPSTUDENTPROMPT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only a tag equal to that
   * layout's "layout/<name>_0" string. Any other tag, including the tag of a different listed
   * layout, throws IllegalArgumentException naming the expected layout and the received tag. Every
   * successful call constructs a new binding object from the caller's component and view. Ids
   * without a case here fall through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives from getDataBinder already known to be positive. Ids above 50 match no
    // case in this switch.
    switch(internalId) {
      case  LAYOUT_ACTIVITYASKINCOMMUNITY: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast.
        // A non-String tag simply fails to match, and a null tag would also give false instead of
        // throwing.
        if ("layout/activity_ask_in_community_0".equals(tag)) {
          return new ActivityAskInCommunityBindingImpl(component, view);
        }
        // Reached when the view's tag belongs to another layout. For example, a view tagged
        // "layout/activity_classify_0" passed with the resource id of activity_ask_in_community
        // ends here, and the message shows that received tag.
        throw new IllegalArgumentException("The tag for activity_ask_in_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAANDCROP: {
        if ("layout/activity_camera_and_crop_0".equals(tag)) {
          return new ActivityCameraAndCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_and_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERSELECTION: {
        if ("layout/activity_chapter_selection_0".equals(tag)) {
          return new ActivityChapterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFY: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENPHOTOVIEW: {
        if ("layout/activity_full_screen_photo_view_0".equals(tag)) {
          return new ActivityFullScreenPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINAPPFEEDBACK: {
        if ("layout/activity_in_app_feedback_0".equals(tag)) {
          return new ActivityInAppFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTANTMATCH: {
        if ("layout/activity_instant_match_0".equals(tag)) {
          return new ActivityInstantMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instant_match is invalid. Received: " + tag);
      }
      // Id 8: (8 - 1) / 50 = 0 selects this helper, and the case then needs the exact tag
      // "layout/activity_instasolv_home_0".
      case  LAYOUT_ACTIVITYINSTASOLVHOME: {
        if ("layout/activity_instasolv_home_0".equals(tag)) {
          return new ActivityInstasolvHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instasolv_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHHISTORY: {
        if ("layout/activity_match_history_0".equals(tag)) {
          return new ActivityMatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALPOSTANSWER: {
        if ("layout/activity_personal_post_answer_0".equals(tag)) {
          return new ActivityPersonalPostAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_post_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIOUSQNA: {
        if ("layout/activity_previous_qna_0".equals(tag)) {
          return new ActivityPreviousQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_previous_qna is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECTLISTING: {
        if ("layout/activity_subject_listing_0".equals(tag)) {
          return new ActivitySubjectListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject_listing is invalid. Received: " + tag);
      }
      // Id 13, the last activity layout. The cell_ ids start right after it.
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // Tags of the other cell_answer_ layouts, such as "layout/cell_answer_asker_0", fail here;
      // that tag is accepted only by the case for id 16.
      case  LAYOUT_CELLANSWERALGOMATCH: {
        if ("layout/cell_answer_algo_match_0".equals(tag)) {
          return new CellAnswerAlgoMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_answer_algo_match is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLANSWERANSWERER: {
        if ("layout/cell_answer_answerer_0".equals(tag)) {
          return new CellAnswerAnswererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_answer_answerer is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLANSWERASKER: {
        if ("layout/cell_answer_asker_0".equals(tag)) {
          return new CellAnswerAskerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_answer_asker is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLANSWERREADER: {
        if ("layout/cell_answer_reader_0".equals(tag)) {
          return new CellAnswerReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_answer_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCHAPTERSELECTION: {
        if ("layout/cell_chapter_selection_0".equals(tag)) {
          return new CellChapterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_chapter_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDEFAULT: {
        if ("layout/cell_default_0".equals(tag)) {
          return new CellDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_default is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLHELPMORESTUDENTSUPVOTE: {
        if ("layout/cell_help_more_students_upvote_0".equals(tag)) {
          return new CellHelpMoreStudentsUpvoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_help_more_students_upvote is invalid. Received: " + tag);
      }
      // Worked trace: getLayoutId("layout/cell_question_0") returns R.layout.cell_question.
      // getDataBinder maps that to 21, (21 - 1) / 50 = 0 selects this helper, and this case builds
      // CellQuestionBindingImpl.
      case  LAYOUT_CELLQUESTION: {
        if ("layout/cell_question_0".equals(tag)) {
          return new CellQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_question is invalid. Received: " + tag);
      }
      // Tags are matched whole, so "layout/cell_question_0" does not satisfy this case even though
      // the two resource names share a prefix.
      case  LAYOUT_CELLQUESTIONANDANSWERWITHFEEDBACK: {
        if ("layout/cell_question_and_answer_with_feedback_0".equals(tag)) {
          return new CellQuestionAndAnswerWithFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_question_and_answer_with_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREPORTQUESTIONREASON: {
        if ("layout/cell_report_question_reason_0".equals(tag)) {
          return new CellReportQuestionReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_report_question_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSOLUTION: {
        if ("layout/cell_solution_0".equals(tag)) {
          return new CellSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSUBJECTFILTER: {
        if ("layout/cell_subject_filter_0".equals(tag)) {
          return new CellSubjectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_subject_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSUBJECTLISTING: {
        if ("layout/cell_subject_listing_0".equals(tag)) {
          return new CellSubjectListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_subject_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSUGGESTEDCHAPTERSUBJECT: {
        if ("layout/cell_suggested_chapter_subject_0".equals(tag)) {
          return new CellSuggestedChapterSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_suggested_chapter_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLWITHANSWERQUESTION: {
        if ("layout/cell_with_answer_question_0".equals(tag)) {
          return new CellWithAnswerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_with_answer_question is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLWITHOUTANSWERQUESTION: {
        if ("layout/cell_without_answer_question_0".equals(tag)) {
          return new CellWithoutAnswerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_without_answer_question is invalid. Received: " + tag);
      }
      // Id 30. Because the message quotes the received tag, a log reading "Received:
      // layout/custom_loading_list_item_0" points to a view of id 32 being bound with this
      // layout's resource id.
      case  LAYOUT_CUSTOMERRORLISTITEM: {
        if ("layout/custom_error_list_item_0".equals(tag)) {
          return new CustomErrorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_error_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMIMAGETEXTVIEW: {
        if ("layout/custom_image_text_view_0".equals(tag)) {
          return new CustomImageTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_image_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMLOADINGLISTITEM: {
        if ("layout/custom_loading_list_item_0".equals(tag)) {
          return new CustomLoadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_loading_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMQNATAB: {
        if ("layout/custom_qna_tab_0".equals(tag)) {
          return new CustomQnaTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_qna_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMYOUTUBECONTROLLERUI: {
        if ("layout/custom_youtube_controller_ui_0".equals(tag)) {
          return new CustomYoutubeControllerUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_youtube_controller_ui is invalid. Received: " + tag);
      }
      // The expected tag repeats the resource name exactly as spelled,
      // "customised_notification_botton_strip". A tag spelled any other way fails.
      case  LAYOUT_CUSTOMISEDNOTIFICATIONBOTTONSTRIP: {
        if ("layout/customised_notification_botton_strip_0".equals(tag)) {
          return new CustomisedNotificationBottonStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customised_notification_botton_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLASSIFYBACKCONFIRMATION: {
        if ("layout/dialog_classify_back_confirmation_0".equals(tag)) {
          return new DialogClassifyBackConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_classify_back_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTANSWERERLAYOUT: {
        if ("layout/dialog_first_answerer_layout_0".equals(tag)) {
          return new DialogFirstAnswererLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_answerer_layout is invalid. Received: " + tag);
      }
      // The expected tag keeps the v2 of the resource name, "layout/dialog_report_question_v2_0".
      // A tag without it throws here.
      case  LAYOUT_DIALOGREPORTQUESTIONV2: {
        if ("layout/dialog_report_question_v2_0".equals(tag)) {
          return new DialogReportQuestionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_question_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTDETECTIONFAILED: {
        if ("layout/dialog_text_detection_failed_0".equals(tag)) {
          return new DialogTextDetectionFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_detection_failed is invalid. Received: " + tag);
      }
      // Id 40, the first fragment_ layout. It is bound through the same single tagged root view as
      // the activity layouts.
      case  LAYOUT_FRAGMENTINSTANTMATCHINDIVIDUALANS: {
        if ("layout/fragment_instant_match_individual_ans_0".equals(tag)) {
          return new FragmentInstantMatchIndividualAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_match_individual_ans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTANTMATCHLIST: {
        if ("layout/fragment_instant_match_list_0".equals(tag)) {
          return new FragmentInstantMatchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_match_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIOUSANSWERS: {
        if ("layout/fragment_previous_answers_0".equals(tag)) {
          return new FragmentPreviousAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIOUSQUESTIONS: {
        if ("layout/fragment_previous_questions_0".equals(tag)) {
          return new FragmentPreviousQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_questions is invalid. Received: " + tag);
      }
      // Id 44, the first layout_ prefixed resource. These entries continue into the second helper
      // up to id 74.
      case  LAYOUT_LAYOUTASKDOUBTSTRIP: {
        if ("layout/layout_ask_doubt_strip_0".equals(tag)) {
          return new LayoutAskDoubtStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ask_doubt_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTASKINCOMMUNITYCARD: {
        if ("layout/layout_ask_in_community_card_0".equals(tag)) {
          return new LayoutAskInCommunityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ask_in_community_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTASKINCOMMUNITYSTRIP: {
        if ("layout/layout_ask_in_community_strip_0".equals(tag)) {
          return new LayoutAskInCommunityStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ask_in_community_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBEAHELPINGHANDCARD: {
        if ("layout/layout_be_a_helping_hand_card_0".equals(tag)) {
          return new LayoutBeAHelpingHandCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_be_a_helping_hand_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCELLQUESTIONWITHBLURREDANS: {
        if ("layout/layout_cell_question_with_blurred_ans_0".equals(tag)) {
          return new LayoutCellQuestionWithBlurredAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cell_question_with_blurred_ans is invalid. Received: " + tag);
      }
      // The expected tag must match the resource name "layout_correct_worng_solution_feedback"
      // character for character.
      case  LAYOUT_LAYOUTCORRECTWORNGSOLUTIONFEEDBACK: {
        if ("layout/layout_correct_worng_solution_feedback_0".equals(tag)) {
          return new LayoutCorrectWorngSolutionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_correct_worng_solution_feedback is invalid. Received: " + tag);
      }
      // Id 50, the highest id in this helper. After this case the switch ends.
      case  LAYOUT_LAYOUTDONTMISSBANNER: {
        if ("layout/layout_dont_miss_banner_0".equals(tag)) {
          return new LayoutDontMissBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dont_miss_banner is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id with no case above. getDataBinder prevents this for
    // registered ids by sending 51 to 84 to the other helper.
    return null;
  }

  /**
   * Applies the same tag check as internalGetViewDataBinding0, for internal ids 51 to 84. An id
   * below 51 matches nothing here and returns null. Each id's case must therefore sit in the
   * helper that its (id - 1) / 50 bucket selects.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of bucket 1: (51 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTERRORGENERIC: {
        if ("layout/layout_error_generic_0".equals(tag)) {
          return new LayoutErrorGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_generic is invalid. Received: " + tag);
      }
      // layout_error_generic_small has its own tag. A view tagged "layout/layout_error_generic_0"
      // fails here and throws, because equals compares the whole string rather than a prefix.
      case  LAYOUT_LAYOUTERRORGENERICSMALL: {
        if ("layout/layout_error_generic_small_0".equals(tag)) {
          return new LayoutErrorGenericSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_generic_small is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDBACKCLAP: {
        if ("layout/layout_feedback_clap_0".equals(tag)) {
          return new LayoutFeedbackClapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_clap is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLASHBAR: {
        if ("layout/layout_flashbar_0".equals(tag)) {
          return new LayoutFlashbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flashbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHELPFULNOTHELPFUL: {
        if ("layout/layout_helpful_nothelpful_0".equals(tag)) {
          return new LayoutHelpfulNothelpfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_helpful_nothelpful is invalid. Received: " + tag);
      }
      // This case is separate from layout_helpful_nothelpful (55). The two tags differ in one
      // word, and each is accepted only by its own case.
      case  LAYOUT_LAYOUTHELPFULUNHELPFUL: {
        if ("layout/layout_helpful_unhelpful_0".equals(tag)) {
          return new LayoutHelpfulUnhelpfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_helpful_unhelpful is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOWTOANSWERTOOLTIP: {
        if ("layout/layout_how_to_answer_tooltip_0".equals(tag)) {
          return new LayoutHowToAnswerTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_how_to_answer_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTIPLEANSWERSVIEW: {
        if ("layout/layout_multiple_answers_view_0".equals(tag)) {
          return new LayoutMultipleAnswersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multiple_answers_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNCERTVIDEOSOLUTION: {
        if ("layout/layout_ncert_video_solution_0".equals(tag)) {
          return new LayoutNcertVideoSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ncert_video_solution is invalid. Received: " + tag);
      }
      // Id 60 accepts exactly "layout/layout_question_0". The longer tags of ids 61 and 62 fail
      // here.
      case  LAYOUT_LAYOUTQUESTION: {
        if ("layout/layout_question_0".equals(tag)) {
          return new LayoutQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONANSWERFLOW: {
        if ("layout/layout_question_answer_flow_0".equals(tag)) {
          return new LayoutQuestionAnswerFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_answer_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTIONWITHSUBJECTS: {
        if ("layout/layout_question_with_subjects_0".equals(tag)) {
          return new LayoutQuestionWithSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_with_subjects is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAMPLEQUESTIONBOTTOMSHEET: {
        if ("layout/layout_sample_question_bottomsheet_0".equals(tag)) {
          return new LayoutSampleQuestionBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_question_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEEREMAININGMATCHINGQUESTIONCTA: {
        if ("layout/layout_see_remaining_matching_question_cta_0".equals(tag)) {
          return new LayoutSeeRemainingMatchingQuestionCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_see_remaining_matching_question_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMILARKINDOFQUESTION: {
        if ("layout/layout_similar_kind_of_question_0".equals(tag)) {
          return new LayoutSimilarKindOfQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_similar_kind_of_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERHEROBOTTOMSHEET: {
        if ("layout/layout_superhero_bottomsheet_0".equals(tag)) {
          return new LayoutSuperheroBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_superhero_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHANKYOUHELPSTUDENTSTOOLTIP: {
        if ("layout/layout_thankyou_helpstudents_tooltip_0".equals(tag)) {
          return new LayoutThankyouHelpstudentsTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_thankyou_helpstudents_tooltip is invalid. Received: " + tag);
      }
      // Ids 68 and 69 are both toolbars. A view of one passed with the other's resource id throws
      // here, and the message shows the received tag.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARWITHCROSSICON: {
        if ("layout/layout_toolbar_with_cross_icon_0".equals(tag)) {
          return new LayoutToolbarWithCrossIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_with_cross_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRYSAMPLEQUESTION: {
        if ("layout/layout_try_sample_question_0".equals(tag)) {
          return new LayoutTrySampleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_try_sample_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNHELPFULFEEDBACKOPTIONS: {
        if ("layout/layout_unhelpful_feedback_options_0".equals(tag)) {
          return new LayoutUnhelpfulFeedbackOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unhelpful_feedback_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPVOTEDOWNVOTE: {
        if ("layout/layout_upvote_downvote_0".equals(tag)) {
          return new LayoutUpvoteDownvoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upvote_downvote is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPVOTEDOWNVOTEFULLSCREEN: {
        if ("layout/layout_upvote_downvote_fullscreen_0".equals(tag)) {
          return new LayoutUpvoteDownvoteFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upvote_downvote_fullscreen is invalid. Received: " + tag);
      }
      // Id 74, the last of the layout_ prefixed entries.
      case  LAYOUT_LAYOUTVIDEOANDPHOTOSOLUTION: {
        if ("layout/layout_video_and_photo_solution_0".equals(tag)) {
          return new LayoutVideoAndPhotoSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_and_photo_solution is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1, so this helper handles it.
      case  LAYOUT_OFFLINESNACKBAR: {
        if ("layout/offline_snackbar_0".equals(tag)) {
          return new OfflineSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_snackbar is invalid. Received: " + tag);
      }
      // Ids 76 and 77 land here because 75 / 50 and 76 / 50 both truncate to 1.
      case  LAYOUT_PLACEHOLDERCELLCOMMUNITYQUESTION: {
        if ("layout/placeholder_cell_community_question_0".equals(tag)) {
          return new PlaceholderCellCommunityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_cell_community_question is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERCELLSIMILARQUESTION: {
        if ("layout/placeholder_cell_similar_question_0".equals(tag)) {
          return new PlaceholderCellSimilarQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_cell_similar_question is invalid. Received: " + tag);
      }
      // Id 78, the first of the six shimmer_ layouts that run up to id 83.
      case  LAYOUT_SHIMMERFEEDITEMPLACEHOLDER: {
        if ("layout/shimmer_feed_item_placeholder_0".equals(tag)) {
          return new ShimmerFeedItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_feed_item_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPLACEHOLDERFEED: {
        if ("layout/shimmer_placeholder_feed_0".equals(tag)) {
          return new ShimmerPlaceholderFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_placeholder_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPLACEHOLDERMATCHES: {
        if ("layout/shimmer_placeholder_matches_0".equals(tag)) {
          return new ShimmerPlaceholderMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_placeholder_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPLACEHOLDERQUESTIONS: {
        if ("layout/shimmer_placeholder_questions_0".equals(tag)) {
          return new ShimmerPlaceholderQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_placeholder_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPLACEHOLDERVIDEOPHOTOSOLUTIONVIEW: {
        if ("layout/shimmer_placeholder_video_photo_solution_view_0".equals(tag)) {
          return new ShimmerPlaceholderVideoPhotoSolutionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_placeholder_video_photo_solution_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERSINGLEQUESTION: {
        if ("layout/shimmer_single_question_0".equals(tag)) {
          return new ShimmerSingleQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_single_question is invalid. Received: " + tag);
      }
      // Id 84, the highest registered id: (84 - 1) / 50 = 1 routes it here.
      case  LAYOUT_STRIPHELPSTUDENTPROMPT: {
        if ("layout/strip_help_student_prompt_0".equals(tag)) {
          return new StripHelpStudentPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strip_help_student_prompt is invalid. Received: " + tag);
      }
    }
    // Reached for ids 1 to 50, or for any id without a case here, and yields no binding.
    return null;
  }

  /**
   * Returns a new one-element list on each call. Its only member is the base adapters mapper from
   * the androidx data binding library, the one other mapper this class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.brNameById. Id 0 gives "_all" and id 1 gives
   * "isFeedBackGiven". Any other id gives null, the default of SparseArray.get for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNameById.get(localId);
  }

  /**
   * Resolves the binding for a layout with a single root view. An unregistered resource id gives
   * internal id 0 and a null result, and the view is never read. A registered id with an untagged
   * view throws RuntimeException. Otherwise the helper chosen by (internalId - 1) / 50 checks the
   * tag and builds the binding. For example, internal id 74 gives 73 / 50 = 1, the second helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any resource id not registered in the static block.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to be registered, so views of other layouts
      // never need to carry one.
      Object tag = view.getTag();
      // A null tag fails here, before any helper runs, with a message that names no layout. A
      // non-null tag that does not match gets the layout-specific IllegalArgumentException from a
      // helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in bucket 0 and ids 51 to 84 in bucket 1. Subtracting 1
      // first keeps id 50 in bucket 0, since 50 / 50 alone would give 1.
      switch((internalId-1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unregistered layouts, and for any bucket the switch does not list.
    return null;
  }

  /**
   * Converts a "layout/<name>_0" tag back to its R.layout id through
   * InnerLayoutIdLookup.layoutTagById. A null or unknown tag gives 0. The resulting id is the kind
   * getDataBinder takes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag yields below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutTagById.get(tag);
    // Unboxes the found id, and a missing key maps to 0. For example, "layout/cell_default_0"
    // returns R.layout.cell_default, while a tag not in the table, such as "layout/missing_0",
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is given as an array of views. A null or empty array returns null.
   * A registered layout whose first view has no tag throws RuntimeException. Every other path
   * returns null, so this method builds no binding for any of the 84 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a missing array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is inspected. The other views in the array are never read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. The private constructor
   * prevents instances, so only the static table is used.
   */
  public static class InnerBrLookup {

    /**
     * Keyed by variable id, with capacity for its two entries.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the name data binding uses to signal a change to every property at
      // once.
      brNameById.put(0, "_all");
      // Id 1 is named after the single binding variable listed here.
      brNameById.put(1, "isFeedBackGiven");
    }

    /**
     * No instances are needed, because the table is static and reached through the class name.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Backs getLayoutId. Its keys are the same tag strings the helper cases compare against, so
   * passing a view's tag through getLayoutId and then getDataBinder reaches the case that accepts
   * that tag.
   */
  public static class InnerLayoutIdLookup {

    // Maps each layout tag to its layout resource id.
    public static final HashMap<String, Integer> layoutTagById = new HashMap<String, Integer>(84);

    static {
      // Every key has the form "layout/" + resource name + "_0", the same string the matching
      // helper case expects. Changing a key without the matching case, or the reverse, breaks the
      // path from tag to binding.
      layoutTagById.put("layout/activity_ask_in_community_0", R.layout.activity_ask_in_community);
      layoutTagById.put("layout/activity_camera_and_crop_0", R.layout.activity_camera_and_crop);
      layoutTagById.put("layout/activity_chapter_selection_0", R.layout.activity_chapter_selection);
      layoutTagById.put("layout/activity_classify_0", R.layout.activity_classify);
      layoutTagById.put("layout/activity_full_screen_photo_view_0", R.layout.activity_full_screen_photo_view);
      layoutTagById.put("layout/activity_in_app_feedback_0", R.layout.activity_in_app_feedback);
      layoutTagById.put("layout/activity_instant_match_0", R.layout.activity_instant_match);
      layoutTagById.put("layout/activity_instasolv_home_0", R.layout.activity_instasolv_home);
      layoutTagById.put("layout/activity_match_history_0", R.layout.activity_match_history);
      layoutTagById.put("layout/activity_personal_post_answer_0", R.layout.activity_personal_post_answer);
      layoutTagById.put("layout/activity_previous_qna_0", R.layout.activity_previous_qna);
      layoutTagById.put("layout/activity_subject_listing_0", R.layout.activity_subject_listing);
      layoutTagById.put("layout/activity_video_player_0", R.layout.activity_video_player);
      layoutTagById.put("layout/cell_answer_algo_match_0", R.layout.cell_answer_algo_match);
      layoutTagById.put("layout/cell_answer_answerer_0", R.layout.cell_answer_answerer);
      layoutTagById.put("layout/cell_answer_asker_0", R.layout.cell_answer_asker);
      layoutTagById.put("layout/cell_answer_reader_0", R.layout.cell_answer_reader);
      layoutTagById.put("layout/cell_chapter_selection_0", R.layout.cell_chapter_selection);
      layoutTagById.put("layout/cell_default_0", R.layout.cell_default);
      layoutTagById.put("layout/cell_help_more_students_upvote_0", R.layout.cell_help_more_students_upvote);
      layoutTagById.put("layout/cell_question_0", R.layout.cell_question);
      layoutTagById.put("layout/cell_question_and_answer_with_feedback_0", R.layout.cell_question_and_answer_with_feedback);
      layoutTagById.put("layout/cell_report_question_reason_0", R.layout.cell_report_question_reason);
      layoutTagById.put("layout/cell_solution_0", R.layout.cell_solution);
      layoutTagById.put("layout/cell_subject_filter_0", R.layout.cell_subject_filter);
      layoutTagById.put("layout/cell_subject_listing_0", R.layout.cell_subject_listing);
      layoutTagById.put("layout/cell_suggested_chapter_subject_0", R.layout.cell_suggested_chapter_subject);
      layoutTagById.put("layout/cell_with_answer_question_0", R.layout.cell_with_answer_question);
      layoutTagById.put("layout/cell_without_answer_question_0", R.layout.cell_without_answer_question);
      layoutTagById.put("layout/custom_error_list_item_0", R.layout.custom_error_list_item);
      layoutTagById.put("layout/custom_image_text_view_0", R.layout.custom_image_text_view);
      layoutTagById.put("layout/custom_loading_list_item_0", R.layout.custom_loading_list_item);
      layoutTagById.put("layout/custom_qna_tab_0", R.layout.custom_qna_tab);
      layoutTagById.put("layout/custom_youtube_controller_ui_0", R.layout.custom_youtube_controller_ui);
      layoutTagById.put("layout/customised_notification_botton_strip_0", R.layout.customised_notification_botton_strip);
      layoutTagById.put("layout/dialog_classify_back_confirmation_0", R.layout.dialog_classify_back_confirmation);
      layoutTagById.put("layout/dialog_first_answerer_layout_0", R.layout.dialog_first_answerer_layout);
      layoutTagById.put("layout/dialog_report_question_v2_0", R.layout.dialog_report_question_v2);
      layoutTagById.put("layout/dialog_text_detection_failed_0", R.layout.dialog_text_detection_failed);
      layoutTagById.put("layout/fragment_instant_match_individual_ans_0", R.layout.fragment_instant_match_individual_ans);
      layoutTagById.put("layout/fragment_instant_match_list_0", R.layout.fragment_instant_match_list);
      layoutTagById.put("layout/fragment_previous_answers_0", R.layout.fragment_previous_answers);
      layoutTagById.put("layout/fragment_previous_questions_0", R.layout.fragment_previous_questions);
      layoutTagById.put("layout/layout_ask_doubt_strip_0", R.layout.layout_ask_doubt_strip);
      layoutTagById.put("layout/layout_ask_in_community_card_0", R.layout.layout_ask_in_community_card);
      layoutTagById.put("layout/layout_ask_in_community_strip_0", R.layout.layout_ask_in_community_strip);
      layoutTagById.put("layout/layout_be_a_helping_hand_card_0", R.layout.layout_be_a_helping_hand_card);
      layoutTagById.put("layout/layout_cell_question_with_blurred_ans_0", R.layout.layout_cell_question_with_blurred_ans);
      layoutTagById.put("layout/layout_correct_worng_solution_feedback_0", R.layout.layout_correct_worng_solution_feedback);
      layoutTagById.put("layout/layout_dont_miss_banner_0", R.layout.layout_dont_miss_banner);
      // Lookups here are by string key, so the order of the puts has no effect, unlike the
      // internal id constants. A duplicate key would keep only the later resource id.
      layoutTagById.put("layout/layout_error_generic_0", R.layout.layout_error_generic);
      layoutTagById.put("layout/layout_error_generic_small_0", R.layout.layout_error_generic_small);
      layoutTagById.put("layout/layout_feedback_clap_0", R.layout.layout_feedback_clap);
      layoutTagById.put("layout/layout_flashbar_0", R.layout.layout_flashbar);
      layoutTagById.put("layout/layout_helpful_nothelpful_0", R.layout.layout_helpful_nothelpful);
      layoutTagById.put("layout/layout_helpful_unhelpful_0", R.layout.layout_helpful_unhelpful);
      layoutTagById.put("layout/layout_how_to_answer_tooltip_0", R.layout.layout_how_to_answer_tooltip);
      layoutTagById.put("layout/layout_multiple_answers_view_0", R.layout.layout_multiple_answers_view);
      layoutTagById.put("layout/layout_ncert_video_solution_0", R.layout.layout_ncert_video_solution);
      layoutTagById.put("layout/layout_question_0", R.layout.layout_question);
      layoutTagById.put("layout/layout_question_answer_flow_0", R.layout.layout_question_answer_flow);
      layoutTagById.put("layout/layout_question_with_subjects_0", R.layout.layout_question_with_subjects);
      layoutTagById.put("layout/layout_sample_question_bottomsheet_0", R.layout.layout_sample_question_bottomsheet);
      layoutTagById.put("layout/layout_see_remaining_matching_question_cta_0", R.layout.layout_see_remaining_matching_question_cta);
      layoutTagById.put("layout/layout_similar_kind_of_question_0", R.layout.layout_similar_kind_of_question);
      layoutTagById.put("layout/layout_superhero_bottomsheet_0", R.layout.layout_superhero_bottomsheet);
      layoutTagById.put("layout/layout_thankyou_helpstudents_tooltip_0", R.layout.layout_thankyou_helpstudents_tooltip);
      layoutTagById.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      layoutTagById.put("layout/layout_toolbar_with_cross_icon_0", R.layout.layout_toolbar_with_cross_icon);
      layoutTagById.put("layout/layout_try_sample_question_0", R.layout.layout_try_sample_question);
      layoutTagById.put("layout/layout_unhelpful_feedback_options_0", R.layout.layout_unhelpful_feedback_options);
      layoutTagById.put("layout/layout_upvote_downvote_0", R.layout.layout_upvote_downvote);
      layoutTagById.put("layout/layout_upvote_downvote_fullscreen_0", R.layout.layout_upvote_downvote_fullscreen);
      layoutTagById.put("layout/layout_video_and_photo_solution_0", R.layout.layout_video_and_photo_solution);
      layoutTagById.put("layout/offline_snackbar_0", R.layout.offline_snackbar);
      layoutTagById.put("layout/placeholder_cell_community_question_0", R.layout.placeholder_cell_community_question);
      layoutTagById.put("layout/placeholder_cell_similar_question_0", R.layout.placeholder_cell_similar_question);
      layoutTagById.put("layout/shimmer_feed_item_placeholder_0", R.layout.shimmer_feed_item_placeholder);
      layoutTagById.put("layout/shimmer_placeholder_feed_0", R.layout.shimmer_placeholder_feed);
      layoutTagById.put("layout/shimmer_placeholder_matches_0", R.layout.shimmer_placeholder_matches);
      layoutTagById.put("layout/shimmer_placeholder_questions_0", R.layout.shimmer_placeholder_questions);
      layoutTagById.put("layout/shimmer_placeholder_video_photo_solution_view_0", R.layout.shimmer_placeholder_video_photo_solution_view);
      layoutTagById.put("layout/shimmer_single_question_0", R.layout.shimmer_single_question);
      // Last of the 84 entries, equal to the capacity passed to the HashMap.
      layoutTagById.put("layout/strip_help_student_prompt_0", R.layout.strip_help_student_prompt);
    }

    /**
     * The private constructor keeps this class a holder for its static table alone.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
