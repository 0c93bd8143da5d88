/*
 * A Runnable that applies one of several fixed view actions to the stored view, chosen by caseId,
 * so one class can be posted for different view updates.
 */
package com.norsanix.app.nativemodules.common.base;

import android.view.View;

import com.norsanix.app.nativemodules.common.util.ExtensionsKt;
import com.norsanix.app.nativemodules.common.util.ViewAnimationUtilKt;

public final class RunnableDispatcher implements Runnable {
    public final int caseId;
    public final View view;

    public RunnableDispatcher(View view, int caseId) {
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 each have their own case, while 5 and any other value, negatives included,
        // run ViewAnimationUtilKt.hideViewGone.
        switch(caseId) {
            case  0:
                RoundedBottomSheetBindingDialog.setupBottomSheet(view);
                break;
            case  1:
                ExtensionsKt.enableView(view);
                break;
            case  2:
                ExtensionsKt.showView(view);
                break;
            case  3:
                ExtensionsKt.hideView(view);
                break;
            case  4:
                ExtensionsKt.reenableView(view);
                break;
            default:
                ViewAnimationUtilKt.hideViewGone(view);
                break;
        }
    }
}
