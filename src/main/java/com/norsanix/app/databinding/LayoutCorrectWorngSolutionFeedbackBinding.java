/*
 * Gives typed access to the views of the layout_correct_worng_solution_feedback layout: a help
 * text, two radio buttons inside a radio group, and a plain divider View. Static factories without
 * a component pass DataBindingUtil.getDefaultComponent() on to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

/**
 * Abstract. A subclass finds the five views and supplies them to the constructor.
 */
public abstract class LayoutCorrectWorngSolutionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView helpTv;

  @NonNull
  public final RadioButton rbCorrect;

  @NonNull
  public final RadioButton rbWrong;

  @NonNull
  public final RadioGroup rgCorrectWrong;

  /**
   * Typed as a plain View because only its presence as a divider is exposed.
   */
  @NonNull
  public final View verticleDividerView;

  public LayoutCorrectWorngSolutionFeedbackBinding(Object _bindingComponent, View _root,
      MaterialTextView helpTv, RadioButton rbCorrect, RadioButton rbWrong,
      RadioGroup rgCorrectWrong, View verticleDividerView) {
    // 0 observable local fields, so no listener bookkeeping is kept.
    super(_bindingComponent, _root, 0);
    this.helpTv = helpTv;
    this.rbCorrect = rbCorrect;
    this.rbWrong = rbWrong;
    this.rgCorrectWrong = rgCorrectWrong;
    this.verticleDividerView = verticleDividerView;
  }

  @NonNull
  public static LayoutCorrectWorngSolutionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same semantics as LayoutInflater: root gives layout params, and attachToRoot decides whether
    // the feedback row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCorrectWorngSolutionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a component arrives here with the layout id fixed.
    return ViewDataBinding.<LayoutCorrectWorngSolutionFeedbackBinding>inflateInternal(inflater, R.layout.layout_correct_worng_solution_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCorrectWorngSolutionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCorrectWorngSolutionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the feedback layout without a parent, so the caller attaches it.
    return ViewDataBinding.<LayoutCorrectWorngSolutionFeedbackBinding>inflateInternal(inflater, R.layout.layout_correct_worng_solution_feedback, null, false, component);
  }

  public static LayoutCorrectWorngSolutionFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCorrectWorngSolutionFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows ViewDataBinding.bind's result for this layout id to this type.
    return (LayoutCorrectWorngSolutionFeedbackBinding)bind(component, view, R.layout.layout_correct_worng_solution_feedback);
  }
}
