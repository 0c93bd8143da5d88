/*
 * Holds the five views of the cell_question layout: a card, two image views and two text views.
 * Static inflate and bind factories create or attach the binding. Each factory passes
 * R.layout.cell_question to ViewDataBinding.inflateInternal or the protected bind, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. The question-and-answer
 * cell binding holds one of these as cellNewQuestion for its included question section.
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

public abstract class CellQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvQuestion;

  @NonNull
  public final ImageView ivCropQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final MaterialTextView tvMatchType;

  @NonNull
  public final MaterialTextView tvQuestionNumber;

  public CellQuestionBinding(Object _bindingComponent, View _root,
      MaterialCardView cvQuestion, ImageView ivCropQuestion, ImageView ivQuestion,
      MaterialTextView tvMatchType, MaterialTextView tvQuestionNumber) {
    // 0 observed local fields: this binding tracks no changes through onFieldChange.
    super(_bindingComponent, _root, 0);
    this.cvQuestion = cvQuestion;
    this.ivCropQuestion = ivCropQuestion;
    this.ivQuestion = ivQuestion;
    this.tvMatchType = tvMatchType;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; the question view is not added to
    // it.
    return ViewDataBinding.<CellQuestionBinding>inflateInternal(inflater, R.layout.cell_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<CellQuestionBinding>inflateInternal(inflater, R.layout.cell_question, null, false, component);
  }

  public static CellQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cell_question, the layout id passed to the base
    // bind.
    return (CellQuestionBinding)bind(component, view, R.layout.cell_question);
  }
}
