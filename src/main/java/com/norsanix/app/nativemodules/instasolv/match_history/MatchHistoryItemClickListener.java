/*
 * Ties a click to one history row. Each listener holds the view holder, the SimilarQuestionResp it
 * was made with and a fixed id. onClick passes the holder, that item and the clicked view to the
 * static holder method matching the id. The handler therefore gets the item captured when the
 * listener was built, not whatever the holder shows later.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

import android.view.View;

import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp;

// Routes a click on a history item to one of the view holder's handlers, chosen by handlerId.
public final class MatchHistoryItemClickListener implements View.OnClickListener {
    public final int handlerId;
    public final MatchHistoryViewHolder holder;
    public final SimilarQuestionResp similarQuestion;

    public MatchHistoryItemClickListener(MatchHistoryViewHolder matchHistoryViewHolder, SimilarQuestionResp similarQuestionResp, int handlerId) {
        this.handlerId = handlerId;
        this.holder = matchHistoryViewHolder;
        this.similarQuestion = similarQuestionResp;
    }

    @Override
    public final void onClick(View view) {
        int id = this.handlerId;
        MatchHistoryViewHolder matchHistoryViewHolder = this.holder;
        SimilarQuestionResp similarQuestionResp = this.similarQuestion;
        // Ids 0, 1 and 2 pick question, solution and expand. Every other id runs the collapse
        // handler, so id 3 and id 7 both collapse.
        switch (id) {
            case 0:
                MatchHistoryViewHolder.onQuestionClick(matchHistoryViewHolder, similarQuestionResp, view);
                return;
            case 1:
                MatchHistoryViewHolder.onSolutionClick(matchHistoryViewHolder, similarQuestionResp, view);
                return;
            case 2:
                MatchHistoryViewHolder.onExpandClick(matchHistoryViewHolder, similarQuestionResp, view);
                return;
            default:
                MatchHistoryViewHolder.onCollapseClick(matchHistoryViewHolder, similarQuestionResp, view);
                return;
        }
    }
}
