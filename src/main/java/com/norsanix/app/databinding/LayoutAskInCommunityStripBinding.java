/*
 * Declares the public view fields of the ask-in-community strip and the static calls that inflate
 * or bind that layout through the data-binding library. The inflate overloads either use
 * DataBindingUtil's default component or a caller-supplied one, and all end in
 * ViewDataBinding.inflateInternal with the layout_ask_in_community_strip resource. bind goes
 * through ViewDataBinding.bind with the same resource. The library creates the concrete binding,
 * whose constructor hands the mapped views to this class's constructor. Every field is final and
 * set once there.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;
import com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView;

public abstract class LayoutAskInCommunityStripBinding extends ViewDataBinding {
  /**
   * The layout's root view, filled from slot 0 by the concrete binding.
   */
  @NonNull
  public final ConstraintLayout askInCommunityPromptHolder;

  @NonNull
  public final MaterialTextView btnAskStrip;

  @NonNull
  public final MaterialTextView dintFindTv;

  /**
   * The only field typed with a view class from this app rather than a library.
   */
  @NonNull
  public final OverlappingImageView socialIvStrip;

  @NonNull
  public final ConstraintLayout socialProofHolder;

  @NonNull
  public final MaterialTextView tvNstudentsGotAnswerStrip;

  /**
   * Argument order must match the casts in the concrete binding, which pass slots 0, 5, 1, 3, 2, 4
   * in this order.
   */
  public LayoutAskInCommunityStripBinding(Object _bindingComponent, View _root,
      ConstraintLayout askInCommunityPromptHolder,
      MaterialTextView btnAskStrip, MaterialTextView dintFindTv,
      OverlappingImageView socialIvStrip, ConstraintLayout socialProofHolder,
      MaterialTextView tvNstudentsGotAnswerStrip) {
    // 0 observable local fields: nothing in this layout is watched.
    super(_bindingComponent, _root, 0);
    this.askInCommunityPromptHolder = askInCommunityPromptHolder;
    this.btnAskStrip = btnAskStrip;
    this.dintFindTv = dintFindTv;
    this.socialIvStrip = socialIvStrip;
    this.socialProofHolder = socialProofHolder;
    this.tvNstudentsGotAnswerStrip = tvNstudentsGotAnswerStrip;
  }

  @NonNull
  public static LayoutAskInCommunityStripBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAskInCommunityStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAskInCommunityStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the resource into root, attaching when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<LayoutAskInCommunityStripBinding>inflateInternal(inflater, R.layout.layout_ask_in_community_strip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAskInCommunityStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAskInCommunityStripBinding>inflateInternal(inflater, R.layout.layout_ask_in_community_strip, null, false, component);
  }

  public static LayoutAskInCommunityStripBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAskInCommunityStripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_ask_in_community_strip.
    return (LayoutAskInCommunityStripBinding)bind(component, view, R.layout.layout_ask_in_community_strip);
  }
}
