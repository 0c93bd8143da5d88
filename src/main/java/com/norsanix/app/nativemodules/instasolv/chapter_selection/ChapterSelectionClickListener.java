/*
 * Dispatches a view click to one of two static handlers on the chapter selection activity, passing
 * the activity and the clicked view. Mode 0 goes to onPrimaryActionClick, and any other value goes
 * to onSecondaryActionClick.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection;

import android.view.View;

public final class ChapterSelectionClickListener implements View.OnClickListener {
    public final ChapterSelectionActivity activity;
    public final int mode;

    public ChapterSelectionClickListener(final ChapterSelectionActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch (mode) {
            case 0:
                ChapterSelectionActivity.onPrimaryActionClick(this.activity, view);
                break;
            default:
                ChapterSelectionActivity.onSecondaryActionClick(this.activity, view);
        }
    }
}
