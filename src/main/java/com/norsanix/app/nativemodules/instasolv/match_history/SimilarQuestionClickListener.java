/*
 * Bundles a SimilarQuestionResp, a four-argument Kotlin callback and the MatchHistoryViewHolder
 * with a fixed id, so one listener class can serve several buttons on a similar question row.
 * onClick passes the item, callback, holder and clicked view, in that order, to the static holder
 * method chosen by the id. What the callback is given is decided inside that method.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

import android.view.View;

import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp;

import kotlin.jvm.functions.Function4;

// Routes a click on a similar question to one of the view holder's handlers, chosen by handlerId.
public final class SimilarQuestionClickListener implements View.OnClickListener {
    public final int handlerId;
    public final SimilarQuestionResp similarQuestion;
    /**
     * Function4 is used raw, so its argument and return types are not checked here, and the
     * handlers decide what they pass to it.
     */
    public final Function4 callback;
    public final MatchHistoryViewHolder holder;

    public SimilarQuestionClickListener(SimilarQuestionResp similarQuestionResp, Function4 function4, MatchHistoryViewHolder matchHistoryViewHolder, int handlerId) {
        this.handlerId = handlerId;
        this.similarQuestion = similarQuestionResp;
        this.callback = function4;
        this.holder = matchHistoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int id = this.handlerId;
        Function4 function4 = this.callback;
        MatchHistoryViewHolder matchHistoryViewHolder = this.holder;
        SimilarQuestionResp similarQuestionResp = this.similarQuestion;
        // Ids 0 to 3 pick like, dislike, share and bookmark. Any other id runs the report handler,
        // so for example id 4 and id 9 both report.
        switch (id) {
            case 0:
                MatchHistoryViewHolder.onLikeClick(similarQuestionResp, function4, matchHistoryViewHolder, view);
                return;
            case 1:
                MatchHistoryViewHolder.onDislikeClick(similarQuestionResp, function4, matchHistoryViewHolder, view);
                return;
            case 2:
                MatchHistoryViewHolder.onShareClick(similarQuestionResp, function4, matchHistoryViewHolder, view);
                return;
            case 3:
                MatchHistoryViewHolder.onBookmarkClick(similarQuestionResp, function4, matchHistoryViewHolder, view);
                return;
            default:
                MatchHistoryViewHolder.onReportClick(similarQuestionResp, function4, matchHistoryViewHolder, view);
                return;
        }
    }
}
