/*
 * Turns a click in an AnswererTypeViewHolder row into one call of the stored Function5. It passes
 * an anchor view, the row's Solution, an action-type constant, the holder's adapter position and
 * null as the fifth argument. The selector set at construction decides which action constant is
 * sent, so one class covers all four actions of the row.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution;
import com.norsanix.app.nativemodules.common.util.Constants;

import kotlin.jvm.functions.Function5;

// Click listener for AnswererTypeViewHolder actions, picked by selector.
public final class AnswererTypeClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final Function5 function;
    public final AnswererTypeViewHolder holder;
    public final Solution solution;

    public AnswererTypeClickListener(Function5 function, AnswererTypeViewHolder holder,
                                     Solution solution, int selector) {
        this.selector = selector;
        this.function = function;
        this.holder = holder;
        this.solution = solution;
    }

    @Override
    public final void onClick(android.view.View view) {
        // 0 downvote, 1 retake, 2 upvote; any other value, negative included, counts as a click on
        // the solution image.
        switch (selector) {
            case 0:
                // The adapter position is read from the holder on each click rather than stored.
                // The position passed therefore follows the row as the list changes.
                function.invoke(holder.itemView, solution, Constants.ActionType.ACTION_TYPE_DOWNVOTE, holder.getAdapterPosition(), null);
                return;
            case 1:
                function.invoke(holder.itemView, solution, Constants.ActionType.ACTION_TYPE_RETAKE, holder.getAdapterPosition(), null);
                return;
            case 2:
                function.invoke(holder.itemView, solution, Constants.ActionType.ACTION_TYPE_UPVOTE, holder.getAdapterPosition(), null);
                return;
            default:
                // The vote and retake branches pass the whole row view. This branch instead passes
                // the ivSolution view from the row's binding as the first argument.
                function.invoke(holder.getCellAnswerAnswererBinding().ivSolution, solution, Constants.ActionType.ACTION_TYPE_VIEW_IMAGE, holder.getAdapterPosition(), null);
                return;
        }
    }
}
