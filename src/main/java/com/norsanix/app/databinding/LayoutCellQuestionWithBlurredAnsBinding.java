/*
 * Gives typed access to the views of the layout_cell_question_with_blurred_ans layout through
 * eight non-null final fields: two cards, three image views and three text views. Each static
 * inflate or bind factory without a component supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated overload. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. A subclass resolves the views and passes
 * them to the constructor.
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

/**
 * Abstract so that the view lookup lives in a subclass. Holders of this type only read the public
 * fields.
 */
public abstract class LayoutCellQuestionWithBlurredAnsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bestMatchTv;

  @NonNull
  public final ImageView blurredAnswerIV;

  @NonNull
  public final MaterialCardView cvBlurredAnswer;

  @NonNull
  public final MaterialCardView cvQuestion;

  @NonNull
  public final ImageView ivCropQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final MaterialTextView seeAnswerTV;

  @NonNull
  public final MaterialTextView tvQuestionNumber;

  public LayoutCellQuestionWithBlurredAnsBinding(Object _bindingComponent, View _root,
      MaterialTextView bestMatchTv, ImageView blurredAnswerIV,
      MaterialCardView cvBlurredAnswer, MaterialCardView cvQuestion, ImageView ivCropQuestion,
      ImageView ivQuestion, MaterialTextView seeAnswerTV, MaterialTextView tvQuestionNumber) {
    // Passing 0 local fields means nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.bestMatchTv = bestMatchTv;
    this.blurredAnswerIV = blurredAnswerIV;
    this.cvBlurredAnswer = cvBlurredAnswer;
    this.cvQuestion = cvQuestion;
    this.ivCropQuestion = ivCropQuestion;
    this.ivQuestion = ivQuestion;
    this.seeAnswerTV = seeAnswerTV;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  /**
   * Suited to list cells. Pass the parent with attachToRoot false so the cell gets the parent's
   * layout params, and let the list attach it.
   */
  @NonNull
  public static LayoutCellQuestionWithBlurredAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellQuestionWithBlurredAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a component end here, with the layout id fixed to
    // R.layout.layout_cell_question_with_blurred_ans.
    return ViewDataBinding.<LayoutCellQuestionWithBlurredAnsBinding>inflateInternal(inflater, R.layout.layout_cell_question_with_blurred_ans, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellQuestionWithBlurredAnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is created detached, and its root layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellQuestionWithBlurredAnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the overload above.
    return ViewDataBinding.<LayoutCellQuestionWithBlurredAnsBinding>inflateInternal(inflater, R.layout.layout_cell_question_with_blurred_ans, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutCellQuestionWithBlurredAnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellQuestionWithBlurredAnsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that ViewDataBinding.bind returns for this layout id.
    return (LayoutCellQuestionWithBlurredAnsBinding)bind(component, view, R.layout.layout_cell_question_with_blurred_ans);
  }
}
