/*
 * Typed handle for the cell_default layout. It has no view fields, so callers reach its content
 * only through the root view. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding calls keyed by R.layout.cell_default.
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

public abstract class CellDefaultBinding extends ViewDataBinding {
  /**
   * Takes the root before the component, the reverse of the order passed to the superclass, and
   * tracks zero observable fields.
   */
  public CellDefaultBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static CellDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is not attached to any hierarchy.
    return (CellDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_default, null, false, component);
  }

  public static CellDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (CellDefaultBinding)bind(component, view, R.layout.cell_default);
  }
}
