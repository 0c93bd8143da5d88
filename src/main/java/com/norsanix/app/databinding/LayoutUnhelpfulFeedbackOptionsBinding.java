/*
 * Gives typed access to the two views of the unhelpful-feedback options layout through the data
 * binding library. The inflate methods build the view tree from
 * R.layout.layout_unhelpful_feedback_options, and bind wraps a view that is already inflated. The
 * overloads without a component fetch the default component and forward to the deprecated ones.
 * The library then returns the concrete subclass, whose constructor fills both public fields.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.norsanix.app.R;

public abstract class LayoutUnhelpfulFeedbackOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup unhelpfulOptionChipGroup;

  @NonNull
  public final LinearLayout unhelpfulOptions;

  public LayoutUnhelpfulFeedbackOptionsBinding(Object _bindingComponent, View _root,
      ChipGroup unhelpfulOptionChipGroup, LinearLayout unhelpfulOptions) {
    // The last argument is the number of observable local fields the base class tracks; zero means
    // no observable data drives this layout.
    super(_bindingComponent, _root, 0);
    this.unhelpfulOptionChipGroup = unhelpfulOptionChipGroup;
    this.unhelpfulOptions = unhelpfulOptions;
  }

  @NonNull
  public static LayoutUnhelpfulFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns the component registered for the whole app, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnhelpfulFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet a child of it.
    return (LayoutUnhelpfulFeedbackOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_unhelpful_feedback_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnhelpfulFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnhelpfulFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root detached, so no layout parameters come from a
    // parent.
    return (LayoutUnhelpfulFeedbackOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_unhelpful_feedback_options, null, false, component);
  }

  public static LayoutUnhelpfulFeedbackOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnhelpfulFeedbackOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to construct for the given view.
    return (LayoutUnhelpfulFeedbackOptionsBinding)ViewDataBinding.bind(component, view, R.layout.layout_unhelpful_feedback_options);
  }
}
