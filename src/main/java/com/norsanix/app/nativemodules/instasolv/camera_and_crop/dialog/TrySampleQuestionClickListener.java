/*
 * Handles clicks in the try-sample-question bottom sheet and always dismisses the sheet
 * afterwards. Mode 0 reports the try-now view with a fresh Object. Any other mode reports the
 * cross button view with null.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog;

import android.view.View;

public final class TrySampleQuestionClickListener implements View.OnClickListener {
    public final TrySampleQuestionBottomSheetDialog dialog;
    public final int mode;

    public TrySampleQuestionClickListener(final TrySampleQuestionBottomSheetDialog dialog, final int mode) {

        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {

        switch (mode) {
            case 0:
                // A receiver can tell the two outcomes apart by the second argument: non-null
                // means try-now, null means the cross.
                if (this.dialog.getListener() != null) this.dialog.getListener().invoke(this.dialog.getBinding().tryNowCTATV, new Object());
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                this.dialog.dismissAllowingStateLoss();
                break;
            default:
                if (this.dialog.getListener() != null) this.dialog.getListener().invoke(this.dialog.getBinding().crossButtonIV, null);
                this.dialog.dismissAllowingStateLoss();
        }
    }
}
