/*
 * Serves as both an ActivityResultCallback and a NestedScrollView scroll listener for
 * AnswerFlowActivity, forwarding each event with the stored activity to a static handler on that
 * activity. The selector affects only result callbacks; scroll events ignore it.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

// Shared activity-result and scroll callback for AnswerFlowActivity, picked by selector.
public final class AnswerFlowResultListener implements androidx.activity.result.ActivityResultCallback, androidx.core.widget.NestedScrollView.OnScrollChangeListener {

    public final int selector;
    public final AnswerFlowActivity activity;

    public AnswerFlowResultListener(AnswerFlowActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (selector) {
            case 0:
                // The raw callback delivers Object, so it is cast to ActivityResult. The contract
                // this instance is registered for must therefore produce an ActivityResult, or the
                // cast throws ClassCastException.
                AnswerFlowActivity.onCameraCropResult(activity, (androidx.activity.result.ActivityResult) result);
                return;
            default:
                AnswerFlowActivity.onFullScreenPhotoResult(activity, (androidx.activity.result.ActivityResult) result);
                return;
        }
    }

    @Override
    public final void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AnswerFlowActivity.onScrollChanged(activity, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
