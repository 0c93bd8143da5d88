/*
 * Lets one click-listener type serve two buttons of the report-question dialog: the int given at
 * construction fixes which dialog method every click on that view calls.
 */
package com.norsanix.app.nativemodules.instasolv.home.dialog;

import android.view.View;

// Routes a click to the dialog handler selected by id.
public final class ReportQuestionClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final ReportQuestionDialogV2 dialog;

    public ReportQuestionClickListener(ReportQuestionDialogV2 dialog, int i) {
        this.id = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so any other id, such as 1 or -1, falls to the default and calls
        // onReportClicked.
        switch (this.id) {
            case 0:
                dialog.onDontReportClicked();
                return;
            default:
                dialog.onReportClicked();
                return;
        }
    }
}
