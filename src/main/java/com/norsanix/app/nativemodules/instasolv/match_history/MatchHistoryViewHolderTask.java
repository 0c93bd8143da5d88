/*
 * Lets a single Runnable class carry several layout updates for a MatchHistoryViewHolder. Only the
 * holder and an id are captured, so the work can be handed off and run later.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

// Runs one of the view holder's deferred tasks, chosen by taskId.
public final class MatchHistoryViewHolderTask implements Runnable {
    public final int taskId;
    public final MatchHistoryViewHolder holder;

    public MatchHistoryViewHolderTask(MatchHistoryViewHolder matchHistoryViewHolder, int taskId) {
        this.taskId = taskId;
        this.holder = matchHistoryViewHolder;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        MatchHistoryViewHolder matchHistoryViewHolder = this.holder;
        // Id 0 updates the question layout, 1 the solution layout, and any other id the expand
        // state.
        switch (id) {
            case 0:
                MatchHistoryViewHolder.updateQuestionLayout(matchHistoryViewHolder);
                return;
            case 1:
                MatchHistoryViewHolder.updateSolutionLayout(matchHistoryViewHolder);
                return;
            default:
                MatchHistoryViewHolder.updateExpandState(matchHistoryViewHolder);
                return;
        }
    }
}
