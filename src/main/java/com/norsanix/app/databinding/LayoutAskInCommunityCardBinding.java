/*
 * Declares the public view fields of the ask-in-community card and the static calls that inflate
 * or bind that layout through the data-binding library. Each inflate overload either supplies
 * DataBindingUtil's default component or takes one from the caller, and all end in
 * ViewDataBinding.inflateInternal with the layout_ask_in_community_card resource. bind goes
 * through ViewDataBinding.bind with the same resource. The library then creates the concrete
 * binding, whose constructor passes the mapped views into this class's constructor. Every field is
 * final and set once there.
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

public abstract class LayoutAskInCommunityCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAsk;

  /**
   * The layout's root view itself, filled from slot 0 by the concrete binding.
   */
  @NonNull
  public final ConstraintLayout containerAskInCommunityNew;

  /**
   * The only field whose type is a view class from this app rather than a library.
   */
  @NonNull
  public final OverlappingImageView socialIv;

  @NonNull
  public final ConstraintLayout socialProofHolder;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvNstudentsGotAnswer;

  @NonNull
  public final MaterialTextView tvOtherWillHelpMessage;

  /**
   * Parameters must arrive in this order; the concrete binding casts each array slot to match, so
   * reordering here means reordering those casts.
   */
  public LayoutAskInCommunityCardBinding(Object _bindingComponent, View _root,
      MaterialTextView btnAsk,
      ConstraintLayout containerAskInCommunityNew, OverlappingImageView socialIv,
      ConstraintLayout socialProofHolder, MaterialTextView tvMessage,
      MaterialTextView tvNstudentsGotAnswer, MaterialTextView tvOtherWillHelpMessage) {
    // 0 observable local fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.btnAsk = btnAsk;
    this.containerAskInCommunityNew = containerAskInCommunityNew;
    this.socialIv = socialIv;
    this.socialProofHolder = socialProofHolder;
    this.tvMessage = tvMessage;
    this.tvNstudentsGotAnswer = tvNstudentsGotAnswer;
    this.tvOtherWillHelpMessage = tvOtherWillHelpMessage;
  }

  @NonNull
  public static LayoutAskInCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAskInCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAskInCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the resource into root, attaching when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<LayoutAskInCommunityCardBinding>inflateInternal(inflater, R.layout.layout_ask_in_community_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAskInCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAskInCommunityCardBinding>inflateInternal(inflater, R.layout.layout_ask_in_community_card, null, false, component);
  }

  public static LayoutAskInCommunityCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAskInCommunityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_ask_in_community_card.
    return (LayoutAskInCommunityCardBinding)bind(component, view, R.layout.layout_ask_in_community_card);
  }
}
