/*
 * Declares the two public text-view fields of the ask-doubt strip and the static calls that
 * inflate or bind that layout through the data-binding library. The inflate overloads either
 * supply DataBindingUtil's default component or take one from the caller, and all end in
 * ViewDataBinding.inflateInternal with the layout_ask_doubt_strip resource. bind goes through
 * ViewDataBinding.bind with the same resource. The library then builds the concrete binding, whose
 * constructor fills the final fields once.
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

public abstract class LayoutAskDoubtStripBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAskDoubt;

  @NonNull
  public final MaterialTextView tvGetYourDoubtsCleared;

  /**
   * Parameter order must match the casts in the concrete binding's constructor.
   */
  public LayoutAskDoubtStripBinding(Object _bindingComponent, View _root,
      MaterialTextView btnAskDoubt, MaterialTextView tvGetYourDoubtsCleared) {
    // The 0 is the count of observable local fields; nothing here is watched.
    super(_bindingComponent, _root, 0);
    this.btnAskDoubt = btnAskDoubt;
    this.tvGetYourDoubtsCleared = tvGetYourDoubtsCleared;
  }

  @NonNull
  public static LayoutAskDoubtStripBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAskDoubtStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAskDoubtStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the resource into root, attaching when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<LayoutAskDoubtStripBinding>inflateInternal(inflater, R.layout.layout_ask_doubt_strip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAskDoubtStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAskDoubtStripBinding>inflateInternal(inflater, R.layout.layout_ask_doubt_strip, null, false, component);
  }

  public static LayoutAskDoubtStripBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAskDoubtStripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_ask_doubt_strip.
    return (LayoutAskDoubtStripBinding)bind(component, view, R.layout.layout_ask_doubt_strip);
  }
}
