/*
 * Exposes the three views of layout_question_with_subjects as final fields and supplies static
 * factories for that layout. The views are a ConstraintLayout container, a top-crop image and a
 * text view. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and delegates to the overload that takes one. That overload passes
 * R.layout.layout_question_with_subjects to ViewDataBinding and casts the returned binding. No
 * local fields are observed, so the base class registers nothing for change callbacks.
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
import com.norsanix.app.nativemodules.common.util.TopCropImageView;

public abstract class LayoutQuestionWithSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestionContainer;

  @NonNull
  public final TopCropImageView ivQuestion;

  @NonNull
  public final MaterialTextView tvClassSubjectChapter;

  public LayoutQuestionWithSubjectsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clQuestionContainer, TopCropImageView ivQuestion,
      MaterialTextView tvClassSubjectChapter) {
    // The zero means no observable field slots exist, so the subclass's onFieldChange has no case
    // to handle.
    super(_bindingComponent, _root, 0);
    this.clQuestionContainer = clQuestionContainer;
    this.ivQuestion = ivQuestion;
    this.tvClassSubjectChapter = tvClassSubjectChapter;
  }

  @NonNull
  public static LayoutQuestionWithSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the default-component path and the explicit-component path identical.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionWithSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized by it.
    return (LayoutQuestionWithSubjectsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_with_subjects, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionWithSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionWithSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned unattached, and the caller must add it.
    return (LayoutQuestionWithSubjectsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_with_subjects, null, false, component);
  }

  public static LayoutQuestionWithSubjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionWithSubjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of layout_question_with_subjects, or the cast to this type
    // fails.
    return (LayoutQuestionWithSubjectsBinding) ViewDataBinding.bind(component, view, R.layout.layout_question_with_subjects);
  }
}
