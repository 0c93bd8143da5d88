/*
 * Defines the binding type for custom_error_list_item, exposing btnRetry, a ConstraintLayout, and
 * the tvRetry text view as final fields. The super call passes 0, so no observed fields are
 * reserved. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, filling in DataBindingUtil's default component when
 * none is passed. Because this class is abstract, the instance returned is always a subclass.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class CustomErrorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnRetry;

  @NonNull
  public final AppCompatTextView tvRetry;

  public CustomErrorListItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout btnRetry, AppCompatTextView tvRetry) {
    super(_bindingComponent, _root, 0);
    this.btnRetry = btnRetry;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static CustomErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomErrorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomErrorListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_error_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomErrorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomErrorListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_error_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CustomErrorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomErrorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomErrorListItemBinding) ViewDataBinding.bind(component, view, R.layout.custom_error_list_item);
  }
}
