/*
 * Abstract data binding for the text-detection-failed dialog layout, exposing twenty-three views
 * with IDs as public final fields: containers, frames, image views and text views. Static bind and
 * inflate factories resolve R.layout.dialog_text_detection_failed through ViewDataBinding. The
 * short forms fill in the default component and pass it to deprecated overloads that take it
 * explicitly. Nothing here reads the fields, so showing, hiding or filling in the views is left to
 * the code that holds the binding.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class DialogTextDetectionFailedBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so a caller may keep a
   * reference for as long as it keeps the binding.
   */
  @NonNull
  public final MaterialTextView askOneDoubtText;

  @NonNull
  public final ConstraintLayout clHandwritingContainer;

  @NonNull
  public final ConstraintLayout clNoTextFoundForAnswerContainer;

  @NonNull
  public final ConstraintLayout clNoTextFoundForQuestionContainer;

  @NonNull
  public final ConstraintLayout clPhotoRandom;

  @NonNull
  public final FrameLayout correctPhotoFrame;

  @NonNull
  public final ConstraintLayout correctPhotoHolder;

  @NonNull
  public final MaterialTextView correctPhotoText;

  @NonNull
  public final MaterialTextView correctSolutionText;

  @NonNull
  public final ShapeableImageView emojiImage;

  @NonNull
  public final ShapeableImageView ivHandwriting;

  @NonNull
  public final ShapeableImageView ivPhotoRandom;

  @NonNull
  public final MaterialTextView lessChanceText;

  @NonNull
  public final FrameLayout noHandWrittenPhotoFrame;

  @NonNull
  public final ConstraintLayout noHandWrittenPhotoHolder;

  @NonNull
  public final MaterialTextView noHandwrittenPhotoText;

  @NonNull
  public final FrameLayout noMultiPhotoFrame;

  @NonNull
  public final ConstraintLayout noMultiPhotoHolder;

  @NonNull
  public final MaterialTextView noMultiPhotoText;

  @NonNull
  public final MaterialTextView noTextFoundTitleText;

  @NonNull
  public final MaterialTextView retakePhotoButton;

  @NonNull
  public final MaterialTextView tvNoTextFoundTitle;

  @NonNull
  public final MaterialTextView tvRetakeAnswer;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass views in that order.
   * Many share a type (ten MaterialTextViews, seven ConstraintLayouts), so a swapped pair compiles
   * but wires the wrong view.
   */
  public DialogTextDetectionFailedBinding(Object _bindingComponent, View _root,
      MaterialTextView askOneDoubtText, ConstraintLayout clHandwritingContainer,
      ConstraintLayout clNoTextFoundForAnswerContainer,
      ConstraintLayout clNoTextFoundForQuestionContainer, ConstraintLayout clPhotoRandom,
      FrameLayout correctPhotoFrame, ConstraintLayout correctPhotoHolder,
      MaterialTextView correctPhotoText, MaterialTextView correctSolutionText,
      ShapeableImageView emojiImage, ShapeableImageView ivHandwriting,
      ShapeableImageView ivPhotoRandom, MaterialTextView lessChanceText,
      FrameLayout noHandWrittenPhotoFrame, ConstraintLayout noHandWrittenPhotoHolder,
      MaterialTextView noHandwrittenPhotoText, FrameLayout noMultiPhotoFrame,
      ConstraintLayout noMultiPhotoHolder, MaterialTextView noMultiPhotoText,
      MaterialTextView noTextFoundTitleText, MaterialTextView retakePhotoButton,
      MaterialTextView tvNoTextFoundTitle, MaterialTextView tvRetakeAnswer) {
    // Zero observable local fields: the views are fixed references, and nothing here listens for
    // data changes.
    super(_bindingComponent, _root, 0);
    this.askOneDoubtText = askOneDoubtText;
    this.clHandwritingContainer = clHandwritingContainer;
    this.clNoTextFoundForAnswerContainer = clNoTextFoundForAnswerContainer;
    this.clNoTextFoundForQuestionContainer = clNoTextFoundForQuestionContainer;
    this.clPhotoRandom = clPhotoRandom;
    this.correctPhotoFrame = correctPhotoFrame;
    this.correctPhotoHolder = correctPhotoHolder;
    this.correctPhotoText = correctPhotoText;
    this.correctSolutionText = correctSolutionText;
    this.emojiImage = emojiImage;
    this.ivHandwriting = ivHandwriting;
    this.ivPhotoRandom = ivPhotoRandom;
    this.lessChanceText = lessChanceText;
    this.noHandWrittenPhotoFrame = noHandWrittenPhotoFrame;
    this.noHandWrittenPhotoHolder = noHandWrittenPhotoHolder;
    this.noHandwrittenPhotoText = noHandwrittenPhotoText;
    this.noMultiPhotoFrame = noMultiPhotoFrame;
    this.noMultiPhotoHolder = noMultiPhotoHolder;
    this.noMultiPhotoText = noMultiPhotoText;
    this.noTextFoundTitleText = noTextFoundTitleText;
    this.retakePhotoButton = retakePhotoButton;
    this.tvNoTextFoundTitle = tvNoTextFoundTitle;
    this.tvRetakeAnswer = tvRetakeAnswer;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static DialogTextDetectionFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top element.
   */
  @NonNull
  public static DialogTextDetectionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextDetectionFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because
    // ViewDataBinding.bind picks the binding class by that layout ID.
    return (DialogTextDetectionFailedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_text_detection_failed);
  }

  @Deprecated
  @NonNull
  public static DialogTextDetectionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTextDetectionFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_detection_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextDetectionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // parameters and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextDetectionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return (DialogTextDetectionFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_detection_failed, null, false, component);
  }
}
