/*
 * Lets one click-listener class serve four unrelated screens by storing two untyped objects and
 * casting them inside onClick according to the selector given at construction. Each branch calls a
 * static handler with both objects and the clicked view. Because the casts happen only on click, a
 * mismatch between selector and objects is not caught when the listener is built; it throws
 * ClassCastException on the first click.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason;
import com.norsanix.app.nativemodules.common.data.model.instantMatch.NcertQuestion;
import com.norsanix.app.nativemodules.instasolv.classify.adapter.SuggestedRecyclerAdapter;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchListFragment;
import com.norsanix.app.nativemodules.instasolv.match_history.MatchHistoryActivity;

// Click listener over two targets whose types depend on selector.
public final class DispatchClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Argument order differs by branch. For 0 and 1 the owning holder or adapter comes first;
        // for 2 and 3 the NcertQuestion comes first and the fragment or activity second.
        switch (selector) {
            case 0:
                ReportReasonViewHolder.onReasonClick(
                        (ReportReasonViewHolder) first,
                        (ReportReason) second,
                        view);
                return;
            case 1:
                SuggestedRecyclerAdapter.dispatchItemClick(
                        (SuggestedRecyclerAdapter) first,
                        (SuggestedRecyclerAdapter.SuggestedItemViewHolder) second,
                        view);
                return;
            case 2:
                InstantMatchListFragment.onVideoSolutionClicked(
                        (NcertQuestion) first,
                        (InstantMatchListFragment) second,
                        view);
                return;
            default:
                MatchHistoryActivity.onVideoPlayClicked(
                        (NcertQuestion) first,
                        (MatchHistoryActivity) second,
                        view);
                return;
        }
    }
}
