/*
 * Gives typed access to the close image and title text of layout_toolbar_with_cross_icon. Unlike
 * layout_toolbar, it exposes no app bar field. The inflate overloads create a new view tree, while
 * the bind overloads wrap an existing one. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones that take it explicitly. The concrete
 * subclass supplies both views through the constructor.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;

/**
 * Binding for layout_toolbar_with_cross_icon: the toolbar with a cross icon.
 */
public abstract class LayoutToolbarWithCrossIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public LayoutToolbarWithCrossIconBinding(Object _bindingComponent, View _root,
      ImageView ivClose,
      TextView tvTitle) {
    // The 0 is the count of observable fields this binding would watch; none are declared.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarWithCrossIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the root take that parent's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWithCrossIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarWithCrossIconBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_cross_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWithCrossIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWithCrossIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() and no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutToolbarWithCrossIconBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_cross_icon, null, false, component);
  }

  public static LayoutToolbarWithCrossIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWithCrossIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_toolbar_with_cross_icon, as the layout id passed
    // here names that layout.
    return (LayoutToolbarWithCrossIconBinding)bind(component, view, R.layout.layout_toolbar_with_cross_icon);
  }
}
