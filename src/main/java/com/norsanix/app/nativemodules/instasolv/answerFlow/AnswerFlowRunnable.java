/*
 * Wraps one of three deferred AnswerFlowActivity actions in a Runnable, chosen by the integer
 * fixed at construction, so the action can be posted and run later against the stored activity.
 * Selectors 0 and 1 call scroll helpers on AnswerFlowActivity$observeData$3, and any other value
 * shows the progress modal through AnswerFlowActivity$observeData$6.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

// Deferred actions posted by AnswerFlowActivity's data observers, picked by selector.
public final class AnswerFlowRunnable implements java.lang.Runnable {

    public final int selector;
    public final AnswerFlowActivity activity;

    public AnswerFlowRunnable(AnswerFlowActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                AnswerFlowActivity$observeData$3.scrollContentToBottom(activity);
                return;
            case 1:
                AnswerFlowActivity$observeData$3.scrollToActionedSolution(activity);
                return;
            default:
                AnswerFlowActivity$observeData$6.showProgressModal(activity);
                return;
        }
    }
}
