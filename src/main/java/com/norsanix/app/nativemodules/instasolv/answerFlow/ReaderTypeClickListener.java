/*
 * Forwards a click in a ReaderTypeViewHolder row to one of five static handlers on that holder
 * class, each given the holder, the row's Solution, the Function5 callback and the clicked view.
 * Unlike the answerer and asker listeners, it does not build the callback's arguments itself; that
 * work is left to the handlers on ReaderTypeViewHolder. The two constructors differ only in
 * argument order and store the same four fields.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution;

import kotlin.jvm.functions.Function5;

// Click listener for ReaderTypeViewHolder actions, picked by selector.
public final class ReaderTypeClickListener implements android.view.View.OnClickListener {

    public final int selector;
    public final ReaderTypeViewHolder holder;
    public final Solution solution;
    public final Function5 function;

    public ReaderTypeClickListener(ReaderTypeViewHolder holder, Solution solution, Function5 function, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.solution = solution;
        this.function = function;
    }

    public ReaderTypeClickListener(Function5 function, ReaderTypeViewHolder holder, Solution solution, int selector) {
        this.selector = selector;
        this.function = function;
        this.holder = holder;
        this.solution = solution;
    }

    @Override
    public final void onClick(android.view.View view) {
        // 0 upvote, 1 clap (upvote from the clap button), 2 downvote, 3 solution image; any other
        // value, negative included, runs the help-more-students handler.
        switch (selector) {
            case 0:
                // The Solution is captured when the listener is created. A row rebound to
                // different data therefore needs a new listener, or clicks will still act on the
                // earlier Solution.
                ReaderTypeViewHolder.onUpvoteClick(holder, solution, function, view);
                return;
            case 1:
                ReaderTypeViewHolder.onClapClick(holder, solution, function, view);
                return;
            case 2:
                ReaderTypeViewHolder.onDownvoteClick(holder, solution, function, view);
                return;
            case 3: {
                ReaderTypeViewHolder.onSolutionImageClick(holder, solution, function, view);
                return;
            }
            default: {
                ReaderTypeViewHolder.onHelpMoreStudentsClick(holder, solution, function, view);
                return;
            }
        }
    }
}
