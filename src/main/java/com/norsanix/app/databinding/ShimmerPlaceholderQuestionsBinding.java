/*
 * Declares the public face of a questions placeholder binding, which exposes just its shimmer
 * container. Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the shimmer_placeholder_questions layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public abstract class ShimmerPlaceholderQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  public ShimmerPlaceholderQuestionsBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
    // The 0 means no observable local fields, which is why the implementation's onFieldChange
    // never reports a change.
    super(obj, view, 0);
    this.shimmerViewContainer = shimmerFrameLayout;
  }

  @NonNull
  public static ShimmerPlaceholderQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Goes through the deprecated two-argument form using the default component. It inflates with
    // no parent and does not attach.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShimmerPlaceholderQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerPlaceholderQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // z controls whether the inflated root is attached to viewGroup or only receives layout params
    // from it.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    // The cast depends on inflateInternal creating the binding registered for this layout id.
    return (ShimmerPlaceholderQuestionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shimmer_placeholder_questions, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (ShimmerPlaceholderQuestionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shimmer_placeholder_questions, null, false, obj);
  }

  @Deprecated
  public static ShimmerPlaceholderQuestionsBinding bind(@NonNull View view, @Nullable Object obj) {
    // The view passed in has to be from shimmer_placeholder_questions for the cast to succeed.
    return (ShimmerPlaceholderQuestionsBinding) ViewDataBinding.bind(obj, view, R.layout.shimmer_placeholder_questions);
  }
}
