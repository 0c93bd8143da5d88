/*
 * Gives typed access to the four views of the generic error layout, a retry text view, an image
 * and two message texts, and offers static entry points that either inflate that layout or bind a
 * view already inflated from it. The plain overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass the layout id to ViewDataBinding, which builds
 * the concrete binding for it, and the result is cast back to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutErrorGenericBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnRetry;

  @NonNull
  public final ShapeableImageView ivError;

  @NonNull
  public final MaterialTextView tvSomethingWentWrong;

  @NonNull
  public final MaterialTextView tvWeWillFixTheIssue;

  public LayoutErrorGenericBinding(Object _bindingComponent, View _root,
      MaterialTextView btnRetry, ShapeableImageView ivError,
      MaterialTextView tvSomethingWentWrong, MaterialTextView tvWeWillFixTheIssue) {
    // The 0 tells the parent binding that this layout has no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvWeWillFixTheIssue = tvWeWillFixTheIssue;
  }

  /**
   * The view must come from layout_error_generic, because the layout id passed below decides which
   * binding is built.
   */
  public static LayoutErrorGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutErrorGenericBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutErrorGenericBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_error_generic);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Per LayoutInflater's rule, attachToRoot true adds the new layout to root; false only uses
    // root for layout parameters.
    return (LayoutErrorGenericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_generic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutErrorGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return (LayoutErrorGenericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_generic, null, false, bindingComponent);
  }
}
