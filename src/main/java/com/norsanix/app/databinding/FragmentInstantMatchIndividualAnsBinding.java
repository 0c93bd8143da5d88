/*
 * Abstract data binding for the instant-match answer fragment layout. Besides plain views such as
 * the scroll view, card and containers, nine of its fields hold the binding objects of other
 * layouts, so their views are reached one level down, for example through toolbar. Static bind and
 * inflate factories resolve R.layout.fragment_instant_match_individual_ans through
 * ViewDataBinding. The short forms supply DataBindingUtil's default component to deprecated
 * overloads that take it explicitly.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class FragmentInstantMatchIndividualAnsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers that need a specific widget API must cast.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Holds another layout's binding rather than a view; views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final CellQuestionBinding cellNewQuestion;

  @NonNull
  public final CellSolutionBinding cellNewSolution;

  @NonNull
  public final LayoutVideoAndPhotoSolutionBinding cellVideoPhotoSolution;

  @NonNull
  public final ConstraintLayout clQnaContainer;

  @NonNull
  public final ConstraintLayout clSolutionContainer;

  @NonNull
  public final LayoutCorrectWorngSolutionFeedbackBinding feedbackLayout;

  @NonNull
  public final LayoutBeAHelpingHandCardBinding helpfulHelpMoreHolder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialCardView questionCardHolderCV;

  @NonNull
  public final LayoutSeeRemainingMatchingQuestionCtaBinding seeRemainingMatchingQuestionHolder;

  @NonNull
  public final MaterialTextView thanksForFeedback;

  @NonNull
  public final LayoutToolbarWithCrossIconBinding toolbar;

  @NonNull
  public final LayoutThankyouHelpstudentsTooltipBinding tooltipHolder;

  @NonNull
  public final LayoutUnhelpfulFeedbackOptionsBinding unhelpfulOptions;

  /**
   * Parameters run alphabetically by field name and must arrive in this order. Three of them are
   * ConstraintLayouts, so swapped arguments compile but wire the wrong container.
   */
  public FragmentInstantMatchIndividualAnsBinding(Object _bindingComponent, View _root,
      View backgroundView, CellQuestionBinding cellNewQuestion,
      CellSolutionBinding cellNewSolution, LayoutVideoAndPhotoSolutionBinding cellVideoPhotoSolution,
      ConstraintLayout clQnaContainer, ConstraintLayout clSolutionContainer,
      LayoutCorrectWorngSolutionFeedbackBinding feedbackLayout,
      LayoutBeAHelpingHandCardBinding helpfulHelpMoreHolder, NestedScrollView nestedScrollView,
      ConstraintLayout parent, MaterialCardView questionCardHolderCV,
      LayoutSeeRemainingMatchingQuestionCtaBinding seeRemainingMatchingQuestionHolder,
      MaterialTextView thanksForFeedback, LayoutToolbarWithCrossIconBinding toolbar,
      LayoutThankyouHelpstudentsTooltipBinding tooltipHolder,
      LayoutUnhelpfulFeedbackOptionsBinding unhelpfulOptions) {
    // Reserves nine local-field slots, the same number as the nested binding fields:
    // cellNewQuestion, cellNewSolution, cellVideoPhotoSolution, feedbackLayout,
    // helpfulHelpMoreHolder, seeRemainingMatchingQuestionHolder, toolbar, tooltipHolder and
    // unhelpfulOptions.
    super(_bindingComponent, _root, 9);
    this.backgroundView = backgroundView;
    this.cellNewQuestion = cellNewQuestion;
    this.cellNewSolution = cellNewSolution;
    this.cellVideoPhotoSolution = cellVideoPhotoSolution;
    this.clQnaContainer = clQnaContainer;
    this.clSolutionContainer = clSolutionContainer;
    this.feedbackLayout = feedbackLayout;
    this.helpfulHelpMoreHolder = helpfulHelpMoreHolder;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.questionCardHolderCV = questionCardHolderCV;
    this.seeRemainingMatchingQuestionHolder = seeRemainingMatchingQuestionHolder;
    this.thanksForFeedback = thanksForFeedback;
    this.toolbar = toolbar;
    this.tooltipHolder = tooltipHolder;
    this.unhelpfulOptions = unhelpfulOptions;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentInstantMatchIndividualAnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentInstantMatchIndividualAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantMatchIndividualAnsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class by this layout ID, and the cast assumes the
    // view came from this layout.
    return (FragmentInstantMatchIndividualAnsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_instant_match_individual_ans);
  }

  @Deprecated
  @NonNull
  public static FragmentInstantMatchIndividualAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstantMatchIndividualAnsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instant_match_individual_ans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantMatchIndividualAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantMatchIndividualAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attachToRoot, matching the single-argument inflate.
    return (FragmentInstantMatchIndividualAnsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instant_match_individual_ans, null, false, component);
  }
}
