/*
 * Gives typed access to the two text views of the layout_dont_miss_banner layout. Static inflate
 * and bind factories without a component pass DataBindingUtil.getDefaultComponent() on to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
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

/**
 * Abstract. A subclass resolves the two text views and calls the constructor.
 */
public abstract class LayoutDontMissBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dontMissMessageText;

  @NonNull
  public final MaterialTextView firstAnswererText;

  public LayoutDontMissBannerBinding(Object _bindingComponent, View _root,
      MaterialTextView dontMissMessageText, MaterialTextView firstAnswererText) {
    // No observable local fields, hence 0.
    super(_bindingComponent, _root, 0);
    this.dontMissMessageText = dontMissMessageText;
    this.firstAnswererText = firstAnswererText;
  }

  @NonNull
  public static LayoutDontMissBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the banner to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDontMissBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths with a component end here with the banner layout id.
    return ViewDataBinding.<LayoutDontMissBannerBinding>inflateInternal(inflater, R.layout.layout_dont_miss_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDontMissBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the banner has to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDontMissBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, as in the overload above.
    return ViewDataBinding.<LayoutDontMissBannerBinding>inflateInternal(inflater, R.layout.layout_dont_miss_banner, null, false, component);
  }

  public static LayoutDontMissBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDontMissBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind returns for this layout id.
    return (LayoutDontMissBannerBinding)bind(component, view, R.layout.layout_dont_miss_banner);
  }
}
