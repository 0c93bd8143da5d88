/*
 * Gives typed access to the cell_question_and_answer_with_feedback layout: two ConstraintLayout
 * containers, a background view, a text view and seven included layouts, each held as its own
 * binding object rather than as a plain view. Static inflate and bind overloads all end in
 * inflateInternal or the protected bind with this layout's id. Where no component is given, they
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass builds the instance, passes each
 * resolved child into the constructor and keeps the included bindings' pending state in step with
 * its own.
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

public abstract class CellQuestionAndAnswerWithFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  /**
   * Binding of the included cell_question layout; its views are reached through it, for example
   * cellNewQuestion.tvQuestionNumber.
   */
  @NonNull
  public final CellQuestionBinding cellNewQuestion;

  @NonNull
  public final CellSolutionBinding cellNewSolution;

  @NonNull
  public final LayoutVideoAndPhotoSolutionBinding cellVideoPhotoSolution;

  /**
   * Root of the layout; the subclass fills it from slot 0, the parent of the question and feedback
   * includes.
   */
  @NonNull
  public final ConstraintLayout clQnaContainer;

  /**
   * Filled from slot 1, the container under which the cell_solution and
   * layout_video_and_photo_solution includes sit.
   */
  @NonNull
  public final ConstraintLayout clSolutionContainer;

  /**
   * Binding of the included layout_correct_worng_solution_feedback layout.
   */
  @NonNull
  public final LayoutCorrectWorngSolutionFeedbackBinding feedbackLayout;

  @NonNull
  public final LayoutBeAHelpingHandCardBinding helpfulHelpMoreHolder;

  @NonNull
  public final MaterialTextView thanksForFeedback;

  @NonNull
  public final LayoutThankyouHelpstudentsTooltipBinding tooltipHolder;

  @NonNull
  public final LayoutUnhelpfulFeedbackOptionsBinding unhelpfulOptions;

  public CellQuestionAndAnswerWithFeedbackBinding(Object _bindingComponent, View _root,
      View backgroundView, CellQuestionBinding cellNewQuestion,
      CellSolutionBinding cellNewSolution,
      LayoutVideoAndPhotoSolutionBinding cellVideoPhotoSolution,
      ConstraintLayout clQnaContainer, ConstraintLayout clSolutionContainer,
      LayoutCorrectWorngSolutionFeedbackBinding feedbackLayout,
      LayoutBeAHelpingHandCardBinding helpfulHelpMoreHolder, MaterialTextView thanksForFeedback,
      LayoutThankyouHelpstudentsTooltipBinding tooltipHolder,
      LayoutUnhelpfulFeedbackOptionsBinding unhelpfulOptions) {
    // 7 is the number of local fields the base class tracks, one for each included binding,
    // indexed 0 to 6 in the subclass's onFieldChange.
    super(_bindingComponent, _root, 7);
    this.backgroundView = backgroundView;
    this.cellNewQuestion = cellNewQuestion;
    this.cellNewSolution = cellNewSolution;
    this.cellVideoPhotoSolution = cellVideoPhotoSolution;
    this.clQnaContainer = clQnaContainer;
    this.clSolutionContainer = clSolutionContainer;
    this.feedbackLayout = feedbackLayout;
    this.helpfulHelpMoreHolder = helpfulHelpMoreHolder;
    this.thanksForFeedback = thanksForFeedback;
    this.tooltipHolder = tooltipHolder;
    this.unhelpfulOptions = unhelpfulOptions;
  }

  @NonNull
  public static CellQuestionAndAnswerWithFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellQuestionAndAnswerWithFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellQuestionAndAnswerWithFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated cell is not added to
    // it.
    return ViewDataBinding.<CellQuestionAndAnswerWithFeedbackBinding>inflateInternal(inflater, R.layout.cell_question_and_answer_with_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellQuestionAndAnswerWithFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the cell gets layout params only when the caller adds it to a
    // container.
    return ViewDataBinding.<CellQuestionAndAnswerWithFeedbackBinding>inflateInternal(inflater, R.layout.cell_question_and_answer_with_feedback, null, false, component);
  }

  public static CellQuestionAndAnswerWithFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQuestionAndAnswerWithFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's tree was inflated from cell_question_and_answer_with_feedback, whose
    // layout id is passed to the base bind.
    return (CellQuestionAndAnswerWithFeedbackBinding)bind(component, view, R.layout.cell_question_and_answer_with_feedback);
  }
}
