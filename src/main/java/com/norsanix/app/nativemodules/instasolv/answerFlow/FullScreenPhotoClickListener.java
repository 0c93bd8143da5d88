/*
 * Routes each click in FullScreenPhotoViewActivity to one of twelve static handlers on that
 * activity, chosen by the integer fixed at construction and called with the stored activity and
 * the clicked view. One class thus serves the close, back, tooltip, voting, helpfulness and
 * answer-now buttons, and it holds no state beyond those two fields.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

// Click listener for FullScreenPhotoViewActivity views, picked by selector.
public final class FullScreenPhotoClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final FullScreenPhotoViewActivity activity;

    public FullScreenPhotoClickListener(FullScreenPhotoViewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Values 0 through 10 map one-to-one to handlers. 11 and every other value, negatives
        // included, fall through to handleAnswerNowClick, so an out-of-range selector reaches that
        // handler rather than failing.
        switch (selector) {
            case 0:
                FullScreenPhotoViewActivity.handleCloseClick(activity, view);
                return;
            case 1:
                FullScreenPhotoViewActivity.hideHowToAnswerTooltip(activity, view);
                return;
            case 2:
                FullScreenPhotoViewActivity.toggleHowToAnswerTooltip(activity, view);
                return;
            case 3:
                FullScreenPhotoViewActivity.handleBackButtonClick(activity, view);
                return;
            case 4:
                FullScreenPhotoViewActivity.handleClapUpvoteClick(activity, view);
                return;
            case 5:
                FullScreenPhotoViewActivity.handleUpvoteClick(activity, view);
                return;
            case 6:
                FullScreenPhotoViewActivity.handleDownvoteClick(activity, view);
                return;
            case 7:
                FullScreenPhotoViewActivity.handleHelpfulMarked(activity, view);
                return;
            case 8:
                FullScreenPhotoViewActivity.handleNotHelpfulOptionClick(activity, view);
                return;
            case 9:
                FullScreenPhotoViewActivity.handleHelpfulClick(activity, view);
                return;
            case 10:
                FullScreenPhotoViewActivity.handleUnhelpfulClick(activity, view);
                return;
            default:
                FullScreenPhotoViewActivity.handleAnswerNowClick(activity, view);
                return;
        }
    }
}
