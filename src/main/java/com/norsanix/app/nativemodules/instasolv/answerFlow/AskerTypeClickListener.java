/*
 * Turns a click in an AskerTypeViewHolder row into one call of the stored Function5, passing an
 * anchor view, the row's Solution, an action-type constant, the holder's adapter position and
 * null. The two constructors take the same values in a different order and store them identically,
 * so either one builds an equivalent listener.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution;
import com.norsanix.app.nativemodules.common.util.Constants;

import kotlin.jvm.functions.Function5;

// Click listener for AskerTypeViewHolder actions, picked by selector.
public final class AskerTypeClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final AskerTypeViewHolder holder;
    public final Function5 function;
    public final Solution solution;

    public AskerTypeClickListener(AskerTypeViewHolder holder, Function5 function, Solution solution, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.function = function;
        this.solution = solution;
    }

    public AskerTypeClickListener(Function5 function, AskerTypeViewHolder holder, Solution solution, int selector) {
        this.selector = selector;
        this.function = function;
        this.holder = holder;
        this.solution = solution;
    }

    @Override
    public final void onClick(android.view.View view) {
        // 0 helpful, 1 unhelpful, 2 solution image; any other value forwards a help-more click,
        // which also passes the solution image.
        switch (selector) {
            case 0:
                // Only the helpful and unhelpful branches call causeClickDelay before invoking the
                // function, with true for helpful and false for unhelpful. The image and help-more
                // branches skip it.
                holder.causeClickDelay(true);
                function.invoke(holder.itemView, solution, Constants.ActionType.ACTION_TYPE_HELPFUL, holder.getAdapterPosition(), null);
                return;
            case 1:
                holder.causeClickDelay(false);
                function.invoke(holder.itemView, solution, Constants.ActionType.ACTION_TYPE_NOT_HELPFUL, holder.getAdapterPosition(), null);
                return;
            case 2: {
                // Case 2 and the default both use ivSolution as the anchor and differ only in the
                // action constant they send.
                function.invoke(holder.getCellAnswerAskerBinding().ivSolution, solution, Constants.ActionType.ACTION_TYPE_VIEW_IMAGE, holder.getAdapterPosition(), null);
                return;
            }
            default: {
                function.invoke(holder.getCellAnswerAskerBinding().ivSolution, solution, Constants.ActionType.ACTION_TYPE_HELP_MORE_STUDENTS, holder.getAdapterPosition(), null);
                return;
            }
        }
    }
}
