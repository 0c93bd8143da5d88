/*
 * Wraps one of three delayed FullScreenPhotoViewActivity steps in a Runnable, so the step can be
 * posted and run later against the stored activity. Selector 0 runs showUnhelpfulOptionsDelayed, 1
 * runs showHelpfulThanksDelayed, and any other value runs showFeedbackThanksAfterChipSelect.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

// Deferred actions posted by FullScreenPhotoViewActivity, picked by selector.
public final class FullScreenPhotoRunnable implements java.lang.Runnable {

    public final int selector;
    public final FullScreenPhotoViewActivity activity;

    public FullScreenPhotoRunnable(FullScreenPhotoViewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                FullScreenPhotoViewActivity.showUnhelpfulOptionsDelayed(activity);
                return;
            case 1:
                FullScreenPhotoViewActivity.showHelpfulThanksDelayed(activity);
                return;
            default:
                FullScreenPhotoViewActivity.showFeedbackThanksAfterChipSelect(activity);
                return;
        }
    }
}
