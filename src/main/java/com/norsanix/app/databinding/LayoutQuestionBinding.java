/*
 * Holds typed references to the views of the layout_question layout and offers static factories
 * that inflate or bind that layout. The views are a profile image, a card container, an included
 * answer-flow binding, a menu icon and a user name text. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload hands R.layout.layout_question to ViewDataBinding, which builds the concrete
 * binding, and casts the result. The constructor tells the base class to track one local field,
 * which the subclass uses for the included binding.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final MaterialCardView clQuestionContainer;

  /**
   * A child binding rather than a view; it is the only member whose changes this binding observes.
   */
  @NonNull
  public final LayoutQuestionAnswerFlowBinding ivQuestion;

  @NonNull
  public final ImageView ivThreeDotMenu;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Each field is final and set once here; the subclass supplies the values from the array that
   * mapBindings fills.
   */
  public LayoutQuestionBinding(Object _bindingComponent, View _root,
      CircleImageView civProfile, MaterialCardView clQuestionContainer,
      LayoutQuestionAnswerFlowBinding ivQuestion, ImageView ivThreeDotMenu,
      MaterialTextView tvUserName) {
    // one observed local field: the included ivQuestion binding
    super(_bindingComponent, _root, 1);
    this.civProfile = civProfile;
    this.clQuestionContainer = clQuestionContainer;
    this.ivQuestion = ivQuestion;
    this.ivThreeDotMenu = ivThreeDotMenu;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Using the default component makes this call behave exactly like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (LayoutQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root comes back unattached, so the caller must add it to a
    // hierarchy.
    return (LayoutQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_question, null, false, component);
  }

  public static LayoutQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_question, so that the cast to this type holds.
    return (LayoutQuestionBinding) ViewDataBinding.bind(component, view, R.layout.layout_question);
  }
}
