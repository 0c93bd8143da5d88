/*
 * Lets one listener class handle two kinds of click on a similar-question row. Besides the id, it
 * carries the four-argument callback, the view holder and the row's SimilarQuestionResp, and
 * passes all of them to the chosen static holder method.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import android.view.View;

import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp;

import kotlin.jvm.functions.Function4;

// Routes a click to the view holder handler selected by id.
public final class SimilarQuestionClickListener implements android.view.View.OnClickListener {
    public final int id;
    /**
     * Raw Function4, so its argument and result types are not checked here.
     */
    public final Function4 callback;
    public final InstantMatchViewHolder holder;
    public final SimilarQuestionResp similarQuestion;

    public SimilarQuestionClickListener(Function4 callback, InstantMatchViewHolder holder, SimilarQuestionResp similarQuestionResp, int i) {
        this.id = i;
        this.callback = callback;
        this.holder = holder;
        this.similarQuestion = similarQuestionResp;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onSeeAnswerClick. Any other id, such as 1 or -1, calls onCropImageClick.
        switch (this.id) {
            case 0:
                InstantMatchViewHolder.onSeeAnswerClick(callback, holder, similarQuestion, view);
                return;
            default:
                InstantMatchViewHolder.onCropImageClick(callback, holder, similarQuestion, view);
                return;
        }
    }
}
