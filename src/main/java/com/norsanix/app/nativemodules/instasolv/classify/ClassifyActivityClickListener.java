/*
 * Dispatches a view click to one of four static handlers on the classify activity, chosen by mode:
 * 0 primary, 1 secondary, 2 tertiary. Each handler receives the activity and the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.classify;

import android.view.View;

public final class ClassifyActivityClickListener implements View.OnClickListener {
    public final ClassifyActivity activity;
    public final int mode;

    public ClassifyActivityClickListener(final ClassifyActivity activity, final int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch (mode) {
            case 0:
                ClassifyActivity.onPrimaryActionClick(this.activity, view);
                break;
            case 1:
                ClassifyActivity.onSecondaryActionClick(this.activity, view);
                break;
            case 2:
                ClassifyActivity.onTertiaryActionClick(this.activity, view);
                break;
            // Any value outside 0 to 2, negatives included, falls through to the quaternary
            // handler.
            default:
                ClassifyActivity.onQuaternaryActionClick(this.activity, view);
        }
    }
}
