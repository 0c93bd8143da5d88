/*
 * Gives typed access to layout_helpful_unhelpful: two image views, two text views, a LinearLayout,
 * two ConstraintLayouts, a plain View, and a nested binding for an included options layout.
 * Instances come only from the static inflate and bind methods. The short overloads add
 * DataBindingUtil's default component and delegate to the longer ones, which pass this layout's id
 * to ViewDataBinding. The nested binding is what makes this class differ from a plain view holder,
 * because the subclass treats it as an observed child.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutHelpfulUnhelpfulBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView feedbackHelpfulRb;

    @NonNull
    public final AppCompatImageView feedbackUnHelpfulRb;

    @NonNull
    public final MaterialTextView helpTv;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout parentContainerCL;

    @NonNull
    public final MaterialTextView thanksForFeedbackMsg;

    @NonNull
    public final ConstraintLayout unhelpfulHelpfulCl;

    /**
     * A binding object, not a view. The views of the included options layout are reached through
     * this object, and its own root is inside this layout's tree.
     */
    @NonNull
    public final LayoutUnhelpfulFeedbackOptionsBinding unhelpfulOptions;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View verticleDividerView;

    public LayoutHelpfulUnhelpfulBinding(Object _bindingComponent, View _root,
            AppCompatImageView feedbackHelpfulRb, AppCompatImageView feedbackUnHelpfulRb,
            MaterialTextView helpTv, LinearLayout linearLayout, ConstraintLayout parentContainerCL,
            MaterialTextView thanksForFeedbackMsg, ConstraintLayout unhelpfulHelpfulCl,
            LayoutUnhelpfulFeedbackOptionsBinding unhelpfulOptions, View verticleDividerView) {
        // One local field, the included unhelpfulOptions binding. The implementation watches it as
        // field 0 in onFieldChange().
        super(_bindingComponent, _root, 1);
        this.feedbackHelpfulRb = feedbackHelpfulRb;
        this.feedbackUnHelpfulRb = feedbackUnHelpfulRb;
        this.helpTv = helpTv;
        this.linearLayout = linearLayout;
        this.parentContainerCL = parentContainerCL;
        this.thanksForFeedbackMsg = thanksForFeedbackMsg;
        this.unhelpfulHelpfulCl = unhelpfulHelpfulCl;
        this.unhelpfulOptions = unhelpfulOptions;
        this.verticleDividerView = verticleDividerView;
    }

    @NonNull
    public static LayoutHelpfulUnhelpfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHelpfulUnhelpfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached. The caller must place the returned root into a
        // container.
        return (LayoutHelpfulUnhelpfulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_helpful_unhelpful, null, false, component);
    }

    @NonNull
    public static LayoutHelpfulUnhelpfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so callers don't have to supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHelpfulUnhelpfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds because ViewDataBinding picks the concrete class for
        // R.layout.layout_helpful_unhelpful.
        return (LayoutHelpfulUnhelpfulBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_helpful_unhelpful, parent, attachToParent, component);
    }

    /**
     * Wraps an existing view tree. The view should be the root of layout_helpful_unhelpful so the
     * included layout is found in it too.
     */
    public static LayoutHelpfulUnhelpfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHelpfulUnhelpfulBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, unlike inflateInternal, where the inflater comes first.
        return (LayoutHelpfulUnhelpfulBinding) ViewDataBinding.bind(component, view, R.layout.layout_helpful_unhelpful);
    }
}
