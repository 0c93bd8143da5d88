/*
 * Lets one listener class serve several buttons of MatchHistoryActivity. Each instance stores the
 * activity and a fixed id, and onClick forwards the clicked view to the static activity method for
 * that id.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by handlerId.
public final class MatchHistoryClickHandler implements View.OnClickListener {
    public final int handlerId;
    public final MatchHistoryActivity activity;

    public MatchHistoryClickHandler(MatchHistoryActivity matchHistoryActivity, int handlerId) {
        this.handlerId = handlerId;
        this.activity = matchHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.handlerId;
        MatchHistoryActivity matchHistoryActivity = this.activity;
        // Ids 0 to 3 map to back, retry, clear history and ask question. Any other id, including a
        // negative one, runs the empty state action handler, so an id outside 0 to 3 still
        // triggers that handler rather than doing nothing.
        switch (id) {
            case 0:
                MatchHistoryActivity.onBackClick(matchHistoryActivity, view);
                return;
            case 1:
                MatchHistoryActivity.onRetryClick(matchHistoryActivity, view);
                return;
            case 2:
                MatchHistoryActivity.onClearHistoryClick(matchHistoryActivity, view);
                return;
            case 3:
                MatchHistoryActivity.onAskQuestionClick(matchHistoryActivity, view);
                return;
            default:
                MatchHistoryActivity.onEmptyStateActionClick(matchHistoryActivity, view);
                return;
        }
    }
}
