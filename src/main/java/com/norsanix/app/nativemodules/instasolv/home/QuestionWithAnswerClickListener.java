/*
 * Uses one class for three click targets of an answered question row: the question, the see-answer
 * control and the three-dot menu. Each instance captures the item callback, the question and its
 * view holder. Kind picks which static QuestionWithAnswerViewHolder handler receives them along
 * with the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import android.view.View;

import com.norsanix.app.nativemodules.common.data.model.common.Question;

import kotlin.jvm.functions.Function4;

/** Forwards clicks on an answered question item to its view holder; {@code kind} selects the handler. */
public final class QuestionWithAnswerClickListener implements View.OnClickListener {
    public final int kind;

    public final Function4 callback;

    public final Question question;

    public final QuestionWithAnswerViewHolder holder;

    public QuestionWithAnswerClickListener(Function4 callback, Question question, QuestionWithAnswerViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.question = question;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Kinds 0 and 1 have their own handlers, and any other value is treated as a three-dot
        // menu click.
        switch (kind) {
            case 0:
                QuestionWithAnswerViewHolder.handleQuestionClick(callback, question, holder, it);
                return;
            case 1:
                QuestionWithAnswerViewHolder.handleSeeAnswerClick(callback, question, holder, it);
                return;
            default:
                QuestionWithAnswerViewHolder.handleThreeDotMenuClick(callback, question, holder, it);
                return;
        }
    }
}
