/*
 * Gives typed access to the views of the layout_helpful_nothelpful layout: four ConstraintLayouts
 * and four MaterialTextViews, each held in a final field. Callers get an instance from one of the
 * static inflate or bind methods. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the longer ones. The longer ones hand this layout's id to
 * ViewDataBinding, which builds the concrete subclass, and the result is cast back to this type.
 * Fields are set once in the constructor, so a binding stays tied to the view tree it was built
 * from.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

/**
 * Abstract because the subclass does the view lookup and decides which view from the inflated tree
 * goes into which field.
 */
public abstract class LayoutHelpfulNothelpfulBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFeedbackView;

    @NonNull
    public final ConstraintLayout clHelpful;

    @NonNull
    public final ConstraintLayout clHelpfulNothelpfulContainer;

    @NonNull
    public final ConstraintLayout clUnhelpful;

    @NonNull
    public final MaterialTextView tvAreYouSatisfied;

    @NonNull
    public final MaterialTextView tvFeedbackMessage;

    @NonNull
    public final MaterialTextView tvHelpful;

    @NonNull
    public final MaterialTextView tvUnhelpful;

    public LayoutHelpfulNothelpfulBinding(Object _bindingComponent, View _root,
            ConstraintLayout clFeedbackView, ConstraintLayout clHelpful,
            ConstraintLayout clHelpfulNothelpfulContainer, ConstraintLayout clUnhelpful,
            MaterialTextView tvAreYouSatisfied, MaterialTextView tvFeedbackMessage, MaterialTextView tvHelpful,
            MaterialTextView tvUnhelpful) {
        // Local field count 0: this layout observes nothing, which is why onFieldChange() in the
        // implementation always returns false.
        super(_bindingComponent, _root, 0);
        this.clFeedbackView = clFeedbackView;
        this.clHelpful = clHelpful;
        this.clHelpfulNothelpfulContainer = clHelpfulNothelpfulContainer;
        this.clUnhelpful = clUnhelpful;
        this.tvAreYouSatisfied = tvAreYouSatisfied;
        this.tvFeedbackMessage = tvFeedbackMessage;
        this.tvHelpful = tvHelpful;
        this.tvUnhelpful = tvUnhelpful;
    }

    @NonNull
    public static LayoutHelpfulNothelpfulBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHelpfulNothelpfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // ViewDataBinding chooses the concrete class from the layout id. The cast holds because
        // the id passed is always this binding's own layout.
        return (LayoutHelpfulNothelpfulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_helpful_nothelpful, null,
                false, component);
    }

    @NonNull
    public static LayoutHelpfulNothelpfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same as the four-argument overload, with the default component filled in, so callers
        // don't need to pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHelpfulNothelpfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutHelpfulNothelpfulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_helpful_nothelpful, parent,
                attachToParent, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one. The view is expected
     * to be the root of layout_helpful_nothelpful.
     */
    public static LayoutHelpfulNothelpfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHelpfulNothelpfulBinding bind(@NonNull View view, @Nullable Object component) {
        // Argument order differs from inflateInternal: here the component comes first, then the
        // view, then the layout id.
        return (LayoutHelpfulNothelpfulBinding) ViewDataBinding.bind(component, view, R.layout.layout_helpful_nothelpful);
    }
}
