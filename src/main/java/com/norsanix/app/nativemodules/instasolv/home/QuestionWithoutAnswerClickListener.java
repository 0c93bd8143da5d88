package com.norsanix.app.nativemodules.instasolv.home;

import android.view.View;

import com.norsanix.app.nativemodules.common.data.model.common.Question;

import kotlin.jvm.functions.Function4;

/** Forwards clicks on an unanswered question item to its item callback; {@code kind} names the clicked part. */
public final class QuestionWithoutAnswerClickListener implements View.OnClickListener {
    public final int kind;

    public final Function4 callback;

    /**
     * This is the question captured when the listener was created, not one read from the holder at
     * click time.
     */
    public final Question question;

    public final QuestionWithoutAnswerViewHolder holder;

    /**
     * kind comes last here, although it is the first field assigned.
     */
    public QuestionWithoutAnswerClickListener(Function4 callback, Question question, QuestionWithoutAnswerViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.question = question;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // 0 means the question itself and 1 means its action. Any other kind is treated as the
        // option click.
        switch (kind) {
            case 0:
                // callback gets the clicked view, the question as captured and the holder's
                // position at click time.
                callback.invoke(it, question, holder.getAdapterPosition(), null);
                return;
            case 1:
                callback.invoke(it, question, holder.getAdapterPosition(), null);
                return;
            default:
                callback.invoke(it, question, holder.getAdapterPosition(), null);
                return;
        }
    }
}
