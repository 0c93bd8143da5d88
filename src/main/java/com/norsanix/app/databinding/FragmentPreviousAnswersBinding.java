/*
 * Exposes the previous-answers screen's views as public final fields. Its static methods get a
 * binding for the fragment_previous_answers layout, either by inflating the layout or by attaching
 * to a view already inflated from it. The constructor fills the fields once from the
 * implementation class, and they are not reassigned.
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

public abstract class FragmentPreviousAnswersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAskDoubtNow;

  @NonNull
  public final ConstraintLayout clNoAnswersContainer;

  @NonNull
  public final LayoutErrorGenericBinding genericErrorLayout;

  @NonNull
  public final LottieAnimationView noAnswerLottie;

  @NonNull
  public final RecyclerView rvPreviousAnswers;

  @NonNull
  public final ShimmerPlaceholderQuestionsBinding shimmer;

  public FragmentPreviousAnswersBinding(Object _bindingComponent, View _root,
      MaterialTextView btnAskDoubtNow, ConstraintLayout clNoAnswersContainer,
      LayoutErrorGenericBinding genericErrorLayout, LottieAnimationView noAnswerLottie,
      RecyclerView rvPreviousAnswers, ShimmerPlaceholderQuestionsBinding shimmer) {
    // 2 is the number of observable slots this binding reserves.
    // FragmentPreviousAnswersBindingImpl uses ids 0 and 1 for the shimmer and error includes.
    super(_bindingComponent, _root, 2);
    this.btnAskDoubtNow = btnAskDoubtNow;
    this.clNoAnswersContainer = clNoAnswersContainer;
    this.genericErrorLayout = genericErrorLayout;
    this.noAnswerLottie = noAnswerLottie;
    this.rvPreviousAnswers = rvPreviousAnswers;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentPreviousAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviousAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. The cast holds because
    // the layout resource is fixed to fragment_previous_answers.
    return (FragmentPreviousAnswersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_previous_answers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPreviousAnswersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_previous_answers, null, false, component);
  }

  /**
   * view is expected to have been inflated from fragment_previous_answers. The default component
   * is used for the binding.
   */
  public static FragmentPreviousAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviousAnswersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_previous_answers);
  }
}
