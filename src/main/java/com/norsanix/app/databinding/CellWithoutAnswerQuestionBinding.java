/*
 * Defines the binding type for the cell_without_answer_question layout: six views and
 * questionLayout, a nested binding for an included layout, held in final fields set by the
 * constructor. Unlike the with-answer cell, it exposes no field for the root container. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. DataBindingUtil's default component is filled in when none is passed.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class CellWithoutAnswerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAnswerNow;

  @NonNull
  public final ShapeableImageView ivThreeDotMenu;

  /**
   * Not a view but the included layout's binding; the subclass forwards invalidation, pending
   * checks, execution and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutQuestionWithSubjectsBinding questionLayout;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final MaterialTextView tvUnreadStatusName;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvYouWillGetYourAnsSoon;

  /**
   * The subclass fills these parameters, in order, from slots 7, 4, 1, 2, 6, 3 and 5 of its
   * bindings array.
   */
  public CellWithoutAnswerQuestionBinding(Object _bindingComponent, View _root,
      MaterialTextView btnAnswerNow, ShapeableImageView ivThreeDotMenu,
      LayoutQuestionWithSubjectsBinding questionLayout, ShapeableImageView sivAvatar,
      MaterialTextView tvUnreadStatusName, MaterialTextView tvUserName,
      MaterialTextView tvYouWillGetYourAnsSoon) {
    // One observed-field slot, local id 0, which the subclass routes to questionLayout.
    super(_bindingComponent, _root, 1);
    this.btnAnswerNow = btnAnswerNow;
    this.ivThreeDotMenu = ivThreeDotMenu;
    this.questionLayout = questionLayout;
    this.sivAvatar = sivAvatar;
    this.tvUnreadStatusName = tvUnreadStatusName;
    this.tvUserName = tvUserName;
    this.tvYouWillGetYourAnsSoon = tvYouWillGetYourAnsSoon;
  }

  @NonNull
  public static CellWithoutAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, with attachToRoot true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellWithoutAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWithoutAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellWithoutAnswerQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_without_answer_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellWithoutAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellWithoutAnswerQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_without_answer_question, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of creating one.
   */
  public static CellWithoutAnswerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWithoutAnswerQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellWithoutAnswerQuestionBinding) ViewDataBinding.bind(component, view, R.layout.cell_without_answer_question);
  }
}
