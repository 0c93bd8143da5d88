/*
 * Holds direct references to the views of layout_instant_match_results_ques_ans_pair, without any
 * data-binding dirty tracking. inflate creates the tree and then calls bind. bind looks up a
 * required included cell and a container by id inside the MaterialCardView root, wrapping the cell
 * in its own binding. If either view is absent, bind throws a NullPointerException that names the
 * missing resource.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norsanix.app.R;

public final class LayoutInstantMatchResultsQuesAnsPairBinding implements ViewBinding {
    @NonNull
    public final LayoutCellQuestionWithBlurredAnsBinding cellNewQuestion;

    @NonNull
    public final ConstraintLayout clQnaContainer;

    @NonNull
    private final MaterialCardView rootView;

    private LayoutInstantMatchResultsQuesAnsPairBinding(@NonNull MaterialCardView rootView,
            @NonNull LayoutCellQuestionWithBlurredAnsBinding cellNewQuestion,
            @NonNull ConstraintLayout clQnaContainer) {
        this.rootView = rootView;
        this.cellNewQuestion = cellNewQuestion;
        this.clQnaContainer = clQnaContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutInstantMatchResultsQuesAnsPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInstantMatchResultsQuesAnsPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the parent's layout params
        // apply while the returned view is still the card. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_instant_match_results_ques_ans_pair, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutInstantMatchResultsQuesAnsPairBinding bind(@NonNull View rootView) {
        String missingId;
        // id records which lookup is running, so the error message names the view that was not
        // found.
        int id = R.id.cellNewQuestion;
        View cellNewQuestion = ViewBindings.findChildViewById(rootView, R.id.cellNewQuestion);
        if (cellNewQuestion != null) {
            // The included cell's root is wrapped in its own binding before the container is
            // looked up.
            LayoutCellQuestionWithBlurredAnsBinding binding_cellNewQuestion = LayoutCellQuestionWithBlurredAnsBinding.bind(cellNewQuestion);
            id = R.id.clQnaContainer;
            ConstraintLayout clQnaContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.clQnaContainer);
            if (clQnaContainer != null)
                return new LayoutInstantMatchResultsQuesAnsPairBinding((MaterialCardView)rootView, binding_cellNewQuestion, clQnaContainer);
        } else {
            // For example, if cellNewQuestion is absent, id still holds R.id.cellNewQuestion and
            // the message names that resource.
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // Reached only when clQnaContainer is missing. id was reassigned to R.id.clQnaContainer,
        // so the message names that view.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
