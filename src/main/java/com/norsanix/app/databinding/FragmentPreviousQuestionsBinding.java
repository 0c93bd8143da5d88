/*
 * Exposes the previous-questions screen's views as public final fields. Its static methods get a
 * binding for the fragment_previous_questions layout, either by inflating the layout or by
 * attaching to a view already inflated from it. The constructor assigns each field once, and the
 * fields are not reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class FragmentPreviousQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAskDoubtNow;

  @NonNull
  public final ConstraintLayout clNoQuestionsContainer;

  @NonNull
  public final LayoutErrorGenericBinding genericErrorLayout;

  @NonNull
  public final LottieAnimationView noQuestionsLottie;

  @NonNull
  public final RecyclerView rvPreviousQuestions;

  @NonNull
  public final ShimmerPlaceholderQuestionsBinding shimmer;

  public FragmentPreviousQuestionsBinding(Object _bindingComponent, View _root,
      MaterialTextView btnAskDoubtNow,
      ConstraintLayout clNoQuestionsContainer, LayoutErrorGenericBinding genericErrorLayout,
      LottieAnimationView noQuestionsLottie, RecyclerView rvPreviousQuestions,
      ShimmerPlaceholderQuestionsBinding shimmer) {
    // Reserves two observable slots, the same count as the previous-answers binding, for the two
    // included layouts: the shimmer and the generic error layout.
    super(_bindingComponent, _root, 2);
    this.btnAskDoubtNow = btnAskDoubtNow;
    this.clNoQuestionsContainer = clNoQuestionsContainer;
    this.genericErrorLayout = genericErrorLayout;
    this.noQuestionsLottie = noQuestionsLottie;
    this.rvPreviousQuestions = rvPreviousQuestions;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentPreviousQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviousQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; the default component fills the last
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is always given fragment_previous_questions as the
    // layout.
    return (FragmentPreviousQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_previous_questions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPreviousQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_previous_questions, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_previous_questions hierarchy. The default
   * component is used for the binding.
   */
  public static FragmentPreviousQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviousQuestionsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_previous_questions);
  }
}
