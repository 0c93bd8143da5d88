/*
 * Gives the custom_qna_tab layout a binding type with no view fields, so callers get only the root
 * and the shared ViewDataBinding behaviour. The static inflate and bind overloads resolve
 * DataBindingUtil's default component when none is passed. They then forward to inflateInternal or
 * bind with R.layout.custom_qna_tab.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;

/**
 * Binding for custom_qna_tab: a tab of the questions and answers screen; no view of it is read.
 */
public abstract class CustomQnaTabBinding extends ViewDataBinding {
  public CustomQnaTabBinding(Object _bindingComponent, View _root) {
    // No view fields and zero observable fields; root access comes from getRoot.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static CustomQnaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomQnaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling follows LayoutInflater: root supplies layout params, and is the attach
    // target only when attachToRoot is true.
    return ViewDataBinding.<CustomQnaTabBinding>inflateInternal(inflater, R.layout.custom_qna_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomQnaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomQnaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CustomQnaTabBinding>inflateInternal(inflater, R.layout.custom_qna_tab, null, false, component);
  }

  public static CustomQnaTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomQnaTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from custom_qna_tab for the cast to this type to hold.
    return (CustomQnaTabBinding)bind(component, view, R.layout.custom_qna_tab);
  }
}
