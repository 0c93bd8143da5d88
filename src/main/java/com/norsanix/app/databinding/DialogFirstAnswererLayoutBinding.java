/*
 * Exposes the nine views of the dialog_first_answerer_layout layout: a Lottie animation view, a
 * card, three image views, two material text views, a text view named as a button and a nested
 * ConstraintLayout. The static factories create an instance either by inflating that layout or by
 * attaching to an existing view. Both paths hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which selects the concrete subclass, and the returned binding is cast
 * to this type. The overloads that take no component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the ones that do.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class DialogFirstAnswererLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView crackersAnimationView;

  @NonNull
  public final CardView firstAnswererDialogCard;

  @NonNull
  public final AppCompatImageView gemsImage;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialTextView partMsgTv;

  @NonNull
  public final AppCompatImageView starOne;

  @NonNull
  public final TextView yayThanksBtn;

  @NonNull
  public final MaterialTextView youHaveEarnedTv;

  public DialogFirstAnswererLayoutBinding(Object _bindingComponent, View _root,
      LottieAnimationView crackersAnimationView,
      CardView firstAnswererDialogCard, AppCompatImageView gemsImage, AppCompatImageView headerIv,
      ConstraintLayout parentLayout, MaterialTextView partMsgTv, AppCompatImageView starOne,
      TextView yayThanksBtn, MaterialTextView youHaveEarnedTv) {
    // 0 observable local fields are declared, so the library sets up no field listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.crackersAnimationView = crackersAnimationView;
    this.firstAnswererDialogCard = firstAnswererDialogCard;
    this.gemsImage = gemsImage;
    this.headerIv = headerIv;
    this.parentLayout = parentLayout;
    this.partMsgTv = partMsgTv;
    this.starOne = starOne;
    this.yayThanksBtn = yayThanksBtn;
    this.youHaveEarnedTv = youHaveEarnedTv;
  }

  public static DialogFirstAnswererLayoutBinding bind(@NonNull View view) {
    // Defaults the component and lets the two-argument form do the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstAnswererLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (DialogFirstAnswererLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_first_answerer_layout);
  }

  @NonNull
  public static DialogFirstAnswererLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstAnswererLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstAnswererLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root as a child, so root must not be
    // null in that case.
    return (DialogFirstAnswererLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_answerer_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstAnswererLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller must add the root to a hierarchy before it is
    // shown.
    return (DialogFirstAnswererLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_answerer_layout, null, false, component);
  }
}
