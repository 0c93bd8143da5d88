package com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog;

import android.view.View;

/**
 * One listener class serves both dialog actions, and mode picks the handler.
 */
public final class TextDetectionFailedClickListener implements View.OnClickListener {
    public final TextDetectionFailedDialog dialog;
    public final int mode;

    public TextDetectionFailedClickListener(final TextDetectionFailedDialog dialog, final int mode) {

        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {

        // Only mode 0 runs the primary action; any other value runs the secondary one.
        switch (mode) {
            case 0:
                TextDetectionFailedDialog.onPrimaryActionClick(this.dialog, view);
                break;
            default:
                TextDetectionFailedDialog.onSecondaryActionClick(this.dialog, view);
        }
    }
}
