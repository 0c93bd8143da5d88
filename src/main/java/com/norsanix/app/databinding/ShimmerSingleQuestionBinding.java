/*
 * Abstract data-binding type for the shimmer_single_question layout, exposing its root
 * ShimmerFrameLayout as shimmerViewContainer. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both with this
 * layout id and a cast of the result to this type. Overloads without a component use
 * DataBindingUtil's default one, and ShimmerSingleQuestionBindingImpl holds the included-layout
 * wiring.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public abstract class ShimmerSingleQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  public ShimmerSingleQuestionBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerViewContainer) {
    // Zero observable fields are declared, matching the subclass's onFieldChange that always
    // returns false.
    super(_bindingComponent, _root, 0);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ShimmerSingleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return (ShimmerSingleQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_single_question, null, false, component);
  }

  @NonNull
  public static ShimmerSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is
    // added to it.
    return (ShimmerSingleQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_single_question, root, attachToRoot, component);
  }

  public static ShimmerSingleQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerSingleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Component comes first and view second here, opposite to the public overload's order.
    return (ShimmerSingleQuestionBinding) ViewDataBinding.bind(component, view, R.layout.shimmer_single_question);
  }
}
