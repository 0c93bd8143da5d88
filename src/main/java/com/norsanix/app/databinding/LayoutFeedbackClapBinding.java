/*
 * Gives typed access to the two text views of the feedback clap layout, a clap control and an
 * encouragement message. Static factories either inflate layout_feedback_clap or bind a view
 * already inflated from it. The short overloads pass DataBindingUtil's default component to
 * deprecated overloads, which hand the layout id to ViewDataBinding to build the concrete binding
 * and cast it to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutFeedbackClapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView clapButton;

  @NonNull
  public final MaterialTextView encourageMessageText;

  public LayoutFeedbackClapBinding(Object _bindingComponent, View _root,
      MaterialTextView clapButton, MaterialTextView encourageMessageText) {
    // The 0 means the parent binding watches no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.clapButton = clapButton;
    this.encourageMessageText = encourageMessageText;
  }

  /**
   * The view must be a root of layout_feedback_clap, as that id determines which binding is made.
   */
  public static LayoutFeedbackClapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedbackClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutFeedbackClapBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutFeedbackClapBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_feedback_clap);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutFeedbackClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutFeedbackClapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_clap, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFeedbackClapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutFeedbackClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attachment, so the caller adds the returned root where it belongs.
    return (LayoutFeedbackClapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_clap, null, false, bindingComponent);
  }
}
