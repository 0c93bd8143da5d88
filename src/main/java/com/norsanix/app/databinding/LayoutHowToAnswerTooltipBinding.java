/*
 * Gives typed access to layout_how_to_answer_tooltip: four image views, three text views and two
 * ConstraintLayout step holders, each in a final field. Instances are made only through the static
 * inflate and bind methods. The overloads without a component add DataBindingUtil's default and
 * forward to the overloads that take one. Those overloads give this layout's id to
 * ViewDataBinding, which chooses and builds the concrete subclass. The fields are fixed when the
 * binding is constructed and point at views in that one tree for its whole life.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

/**
 * Abstract because the subclass finds the views and passes them to the constructor in parameter
 * order.
 */
public abstract class LayoutHowToAnswerTooltipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView findAnswerImage;

    @NonNull
    public final ConstraintLayout firstStepHolder;

    @NonNull
    public final MaterialTextView firstStepText;

    @NonNull
    public final ConstraintLayout lastStepHolder;

    @NonNull
    public final MaterialTextView lastStepText;

    @NonNull
    public final MaterialTextView orText;

    @NonNull
    public final AppCompatImageView uploadAnswerImage;

    @NonNull
    public final AppCompatImageView writeAnswerImage;

    public LayoutHowToAnswerTooltipBinding(Object _bindingComponent, View _root,
            AppCompatImageView closeButton, AppCompatImageView findAnswerImage,
            ConstraintLayout firstStepHolder, MaterialTextView firstStepText,
            ConstraintLayout lastStepHolder, MaterialTextView lastStepText, MaterialTextView orText,
            AppCompatImageView uploadAnswerImage, AppCompatImageView writeAnswerImage) {
        // Local field count 0: nothing here is observed, so onFieldChange() in the implementation always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.findAnswerImage = findAnswerImage;
        this.firstStepHolder = firstStepHolder;
        this.firstStepText = firstStepText;
        this.lastStepHolder = lastStepHolder;
        this.lastStepText = lastStepText;
        this.orText = orText;
        this.uploadAnswerImage = uploadAnswerImage;
        this.writeAnswerImage = writeAnswerImage;
    }

    @NonNull
    public static LayoutHowToAnswerTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHowToAnswerTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent and not attached. The cast holds because ViewDataBinding picks
        // the class for this layout id.
        return (LayoutHowToAnswerTooltipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_how_to_answer_tooltip, null, false, component);
    }

    @NonNull
    public static LayoutHowToAnswerTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHowToAnswerTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated root is added to the parent as part of inflation.
        return (LayoutHowToAnswerTooltipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_how_to_answer_tooltip, parent, attachToParent, component);
    }

    /**
     * Wraps an existing tree instead of inflating. The view should be the root of
     * layout_how_to_answer_tooltip.
     */
    public static LayoutHowToAnswerTooltipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHowToAnswerTooltipBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first here, then the view, then the layout id.
        return (LayoutHowToAnswerTooltipBinding) ViewDataBinding.bind(component, view, R.layout.layout_how_to_answer_tooltip);
    }
}
