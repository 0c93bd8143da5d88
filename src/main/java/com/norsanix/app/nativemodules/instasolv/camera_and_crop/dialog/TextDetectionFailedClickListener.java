/*
 * Handles a click in the text-detection-failed dialog: it reports true to the dialog's listener,
 * records that retake was clicked, then dismisses the dialog. Mode 0 and every other mode run
 * these same three steps.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog;

import android.view.View;

public final class TextDetectionFailedClickListener implements View.OnClickListener {
    public final TextDetectionFailedDialog dialog;
    public final int mode;

    public TextDetectionFailedClickListener(final TextDetectionFailedDialog dialog, final int mode) {

        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {

        switch (mode) {
            case 0:
                // The listener is called before the flag is set and the dialog is closed. Each
                // null check lets the click go on quietly when no listener or dialog is attached.
                if (this.dialog.getListener() != null) this.dialog.getListener().invoke(true);
                this.dialog.setRetakeClicked(true);
                if (this.dialog.getDialog() != null) this.dialog.getDialog().dismiss();
                break;
            default:
                if (this.dialog.getListener() != null) this.dialog.getListener().invoke(true);
                this.dialog.setRetakeClicked(true);
                if (this.dialog.getDialog() != null) this.dialog.getDialog().dismiss();
        }
    }
}
