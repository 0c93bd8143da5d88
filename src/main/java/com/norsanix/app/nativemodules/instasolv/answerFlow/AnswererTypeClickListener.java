package com.norsanix.app.nativemodules.instasolv.answerFlow;

import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution;

import kotlin.jvm.functions.Function5;

// Click listener for AnswererTypeViewHolder actions, picked by selector.
public final class AnswererTypeClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final Function5 function;
    public final AnswererTypeViewHolder holder;
    public final Solution solution;

    /**
     * solution is fixed here; if the holder is rebound to another item, a new listener must be set
     * or clicks report the old solution.
     */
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
        // the solution itself.
        switch (selector) {
            case 0:
                AnswererTypeViewHolder.onDownvoteClickLambda(function, holder, solution, view);
                return;
            case 1:
                AnswererTypeViewHolder.onRetakeClickLambda(function, holder, solution, view);
                return;
            case 2:
                AnswererTypeViewHolder.onUpvoteClickLambda(function, holder, solution, view);
                return;
            default:
                AnswererTypeViewHolder.onSolutionClickLambda(function, holder, solution, view);
                return;
        }
    }
}
