/*
 * Routes a click to one of seven static handlers on AnswerFlowActivity, chosen by the integer
 * fixed at construction, so one class serves every clickable view on that screen. The stored
 * activity and the clicked view are passed straight through, and the listener keeps no other
 * state.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

// Click listener for AnswerFlowActivity views, picked by selector.
public final class AnswerFlowClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AnswerFlowActivity activity;

    public AnswerFlowClickListener(AnswerFlowActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Values 0 through 5 each map to one handler. Any other value, negatives included, falls
        // to the how-to-answer toggle.
        switch (selector) {
            case 0:
                AnswerFlowActivity.onBackButtonClick(activity, view);
                return;
            case 1:
                AnswerFlowActivity.onTooltipCameraClick(activity, view);
                return;
            case 2:
                AnswerFlowActivity.onStartCameraClick(activity, view);
                return;
            case 3:
                AnswerFlowActivity.onQuestionImageClick(activity, view);
                return;
            case 4:
                AnswerFlowActivity.onAnswerNowClick(activity, view);
                return;
            case 5:
                AnswerFlowActivity.onHowToAnswerCloseClick(activity, view);
                return;
            default:
                AnswerFlowActivity.onHowToAnswerToggleClick(activity, view);
                return;
        }
    }
}
