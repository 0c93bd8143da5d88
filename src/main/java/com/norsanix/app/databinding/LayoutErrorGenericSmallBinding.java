/*
 * Gives typed access to the views of the small generic error layout: a retry text view, an error
 * image and two message texts. Static factories either inflate layout_error_generic_small or
 * attach to a view already inflated from it. Each short overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload taking an explicit component. That
 * overload passes the layout id to ViewDataBinding, which creates the matching concrete binding,
 * and casts the result to this type.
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

public abstract class LayoutErrorGenericSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnRetry;

  @NonNull
  public final ShapeableImageView ivError;

  @NonNull
  public final MaterialTextView tvSomethingWentWrong;

  @NonNull
  public final MaterialTextView tvWeWillFixTheIssue;

  public LayoutErrorGenericSmallBinding(Object _bindingComponent, View _root,
      MaterialTextView btnRetry, ShapeableImageView ivError,
      MaterialTextView tvSomethingWentWrong, MaterialTextView tvWeWillFixTheIssue) {
    // The 0 is the count of observable fields the parent binding must track; this layout has none.
    super(_bindingComponent, _root, 0);
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvWeWillFixTheIssue = tvWeWillFixTheIssue;
  }

  /**
   * Works only for a view inflated from layout_error_generic_small, since that layout id selects
   * the binding created below.
   */
  public static LayoutErrorGenericSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorGenericSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutErrorGenericSmallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the library returns its generic binding type.
    return (LayoutErrorGenericSmallBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_error_generic_small);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutErrorGenericSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutErrorGenericSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_generic_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutErrorGenericSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutErrorGenericSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attachment, leaving the caller to place the returned root
    // view.
    return (LayoutErrorGenericSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_generic_small, null, false, bindingComponent);
  }
}
