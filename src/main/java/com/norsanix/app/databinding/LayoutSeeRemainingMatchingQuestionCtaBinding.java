/*
 * Exposes the single text view of layout_see_remaining_matching_question_cta as a final field and
 * provides static inflate and bind factories for that layout. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding and cast the returned binding. No local fields are observed.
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

public abstract class LayoutSeeRemainingMatchingQuestionCtaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView seeRemainingMatchingQuestionsTv;

  public LayoutSeeRemainingMatchingQuestionCtaBinding(Object _bindingComponent, View _root,
      MaterialTextView seeRemainingMatchingQuestionsTv) {
    // Zero observed fields, so the subclass never receives field-change callbacks to handle.
    super(_bindingComponent, _root, 0);
    this.seeRemainingMatchingQuestionsTv = seeRemainingMatchingQuestionsTv;
  }

  @NonNull
  public static LayoutSeeRemainingMatchingQuestionCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps both inflate paths identical.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeRemainingMatchingQuestionCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot chooses between adding the card to root and only taking layout params from it.
    return (LayoutSeeRemainingMatchingQuestionCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_see_remaining_matching_question_cta, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeeRemainingMatchingQuestionCtaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeRemainingMatchingQuestionCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the card is returned unattached for the caller to add.
    return (LayoutSeeRemainingMatchingQuestionCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_see_remaining_matching_question_cta, null, false, component);
  }

  public static LayoutSeeRemainingMatchingQuestionCtaBinding bind(@NonNull View view) {
    // Uses the default component, as the other component-less factories do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeeRemainingMatchingQuestionCtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, so that the cast to this binding type holds.
    return (LayoutSeeRemainingMatchingQuestionCtaBinding) ViewDataBinding.bind(component, view, R.layout.layout_see_remaining_matching_question_cta);
  }
}
