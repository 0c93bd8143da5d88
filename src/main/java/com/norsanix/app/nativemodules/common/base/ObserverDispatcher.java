/*
 * One LiveData Observer class serves many screens: the caseId fixed at construction picks which
 * static handler receives each emitted value together with the stored Kotlin callback. onChanged
 * passes the value on unchanged as a raw Object, so the chosen handler must accept whatever type
 * the observed LiveData emits.
 */
package com.norsanix.app.nativemodules.common.base;

import androidx.lifecycle.Observer;

import com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback.InAppFeedbackActivity;
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity;
import com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionActivity;
import com.norsanix.app.nativemodules.instasolv.classify.ClassifyActivity;
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionDialogV2;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchActivity;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchIndividualAnsFragment;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchListFragment;
import com.norsanix.app.nativemodules.instasolv.match_history.MatchHistoryActivity;
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaActivity;
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers.PreviousAnswersFragment;
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions.PreviousQuestionsFragment;
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingActivity;

import kotlin.jvm.functions.Function1;

public final class ObserverDispatcher implements Observer {
    /**
     * Fixed selector for the handler; ids 0 to 26 each have their own case, and any other value
     * falls through to the default.
     */
    public final int caseId;
    /**
     * Kotlin function handed to the chosen handler on every change; this class never invokes it
     * itself.
     */
    public final Function1 callback;

    public ObserverDispatcher(int caseId, Function1 function1) {
        this.caseId = caseId;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(caseId) {
            case  0:
                BaseBindingActivity.invokeObserver(obj, callback);
                break;
            case  1:
                InAppFeedbackActivity.invokeSentListener(obj, callback);
                break;
            // Ids 1 and 2 reach two different InAppFeedbackActivity handlers, ids 3 and 4 two
            // AskInCommunityActivity handlers, and ids 6 to 8 three ClassifyActivity handlers, so
            // an id that is off by one silently picks a sibling handler instead of failing.
            case  2:
                InAppFeedbackActivity.invokeResultListener(obj, callback);
                break;
            case  3:
                AskInCommunityActivity.observeDataFirst(obj, callback);
                break;
            case  4:
                AskInCommunityActivity.observeDataSecond(obj, callback);
                break;
            case  5:
                ChapterSelectionActivity.invokeObserver(obj, callback);
                break;
            case  6:
                ClassifyActivity.invokeQuestionObserver(obj, callback);
                break;
            case  7:
                ClassifyActivity.invokeMoreSubjectsObserver(obj, callback);
                break;
            case  8:
                ClassifyActivity.invokeSubjectsObserver(obj, callback);
                break;
            // Ids 9 and 10 both target ReportQuestionDialogV2, one handler each.
            case  9:
                ReportQuestionDialogV2.handleReasonsResult(obj, callback);
                break;
            case  10:
                ReportQuestionDialogV2.handleReasonPostResult(obj, callback);
                break;
            case  11:
                InstantMatchActivity.dispatchResult(obj, callback);
                break;
            // Ids 12 to 15 all target InstantMatchIndividualAnsFragment, one handler each, so a
            // caller must use the exact id of the handler it wants.
            case  12:
                InstantMatchIndividualAnsFragment.forwardNewQuestionResult(obj, callback);
                break;
            case  13:
                InstantMatchIndividualAnsFragment.forwardSubmitFeedbackResult(obj, callback);
                break;
            case  14:
                InstantMatchIndividualAnsFragment.forwardAvatarUrlResult(obj, callback);
                break;
            case  15:
                InstantMatchIndividualAnsFragment.forwardMatchUpdatedResult(obj, callback);
                break;
            // Ids 16 to 19 do not follow the order of the handler names: 16 reaches the third, 17
            // the fourth, 18 the first and 19 the second InstantMatchListFragment handler.
            case  16:
                InstantMatchListFragment.dispatchThirdObserverValue(obj, callback);
                break;
            case  17:
                InstantMatchListFragment.dispatchFourthObserverValue(obj, callback);
                break;
            case  18:
                InstantMatchListFragment.dispatchFirstObserverValue(obj, callback);
                break;
            case  19:
                InstantMatchListFragment.dispatchSecondObserverValue(obj, callback);
                break;
            // Ids 20 to 23 cover the four MatchHistoryActivity handlers.
            case  20:
                MatchHistoryActivity.observeAskedQuestion(obj, callback);
                break;
            case  21:
                MatchHistoryActivity.observeNcertQuestion(obj, callback);
                break;
            case  22:
                MatchHistoryActivity.observeNegativeFeedback(obj, callback);
                break;
            case  23:
                MatchHistoryActivity.observeMatchHistory(obj, callback);
                break;
            case  24:
                PreviousQnaActivity.invokeObserveCallback(obj, callback);
                break;
            case  25:
                PreviousAnswersFragment.invokeObserver(obj, callback);
                break;
            case  26:
                PreviousQuestionsFragment.invokeObserver(obj, callback);
                break;
            // The default catches 27 and every other id outside 0 to 26, negatives included, so a
            // new handler needs its own case above this point or its values reach
            // SubjectListingActivity.
            default:
                SubjectListingActivity.invokeObserver(obj, callback);
                break;
        }
    }
}
