/*
 * One untyped target serves two owners. Selectors 0 and 1 cast it to ReportQuestionDialog and call
 * its don't-report or report method, and any other value casts it to AskerTypeViewHolder and shows
 * a solution popup menu.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

// Click listener for the report dialog and the asker menu, picked by selector.
public final class ReportDialogClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final Object target;

    public ReportDialogClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (selector) {
            case 0:
                ((ReportQuestionDialog) target).onDontReportClick();
                return;
            case 1:
                ((ReportQuestionDialog) target).onReportClick();
                return;
            default:
                AskerTypeViewHolder holder = (AskerTypeViewHolder) target;
                com.norsanix.app.nativemodules.common.util.PopupUtil popupUtil = holder.getPopupUtil();
                // A null PopupUtil makes the click a no-op. Otherwise the menu for the holder's
                // current position is shown using the holder's context and the clicked view, and
                // the holder is then set as its item-click listener.
                if (popupUtil != null) {
                    popupUtil.getPopupMenuForSolution(holder.getAdapterPosition()).show(holder.itemView.getContext(), view);
                    popupUtil.setOnItemClickListener(holder);
                }
                return;
        }
    }
}
