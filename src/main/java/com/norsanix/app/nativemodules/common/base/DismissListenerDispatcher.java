/*
 * Routes a dialog's dismiss event to the static onDialogDismissed handler of the dialog class
 * chosen by caseId, passing along the stored target and the DialogInterface.
 */
package com.norsanix.app.nativemodules.common.base;

import android.content.DialogInterface;

import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.viewer.dialog.ImageViewerDialog;

public final class DismissListenerDispatcher implements DialogInterface.OnDismissListener {
    public final int caseId;
    public final Object target;

    public DismissListenerDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Id 0 expects a RoundedBottomSheetBindingDialog target and every other id expects an
        // ImageViewerDialog, so a target of the other type throws ClassCastException only when the
        // dialog is dismissed.
        switch (caseId) {
            case 0:
                RoundedBottomSheetBindingDialog.onDialogDismissed((RoundedBottomSheetBindingDialog) target, dialogInterface);
                break;
            default:
                ImageViewerDialog.onDialogDismissed((ImageViewerDialog) target, dialogInterface);
                break;
        }
    }
}
