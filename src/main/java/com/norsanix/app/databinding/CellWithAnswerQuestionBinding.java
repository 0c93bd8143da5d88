/*
 * Defines the binding type for the cell_with_answer_question layout: seven views plus
 * questionLayout, a nested binding for an included layout, all stored as final fields by the
 * constructor. As in the other cell bindings, every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, it takes DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class CellWithAnswerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnSeeAnswer;

  @NonNull
  public final ConstraintLayout clQuestionContainer;

  @NonNull
  public final ShapeableImageView ivThreeDotMenu;

  /**
   * A binding object, not a view: the subclass registers it with setContainedBinding() and
   * forwards invalidation, pending checks, execution and the lifecycle owner to it.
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
  public final MaterialTextView tvYouAnsweredThis;

  /**
   * Arguments follow a fixed order that the subclass matches from its bindings array, for example
   * btnSeeAnswer from slot 7, clQuestionContainer from slot 0 and questionLayout from slot 1.
   * Swapping two views of the same type would still compile but bind the wrong views.
   */
  public CellWithAnswerQuestionBinding(Object _bindingComponent, View _root,
      MaterialTextView btnSeeAnswer, ConstraintLayout clQuestionContainer,
      ShapeableImageView ivThreeDotMenu, LayoutQuestionWithSubjectsBinding questionLayout,
      ShapeableImageView sivAvatar, MaterialTextView tvUnreadStatusName,
      MaterialTextView tvUserName, MaterialTextView tvYouAnsweredThis) {
    // The 1 is the single watched field, questionLayout. onFieldChange() handles only local field 0.
    super(_bindingComponent, _root, 1);
    this.btnSeeAnswer = btnSeeAnswer;
    this.clQuestionContainer = clQuestionContainer;
    this.ivThreeDotMenu = ivThreeDotMenu;
    this.questionLayout = questionLayout;
    this.sivAvatar = sivAvatar;
    this.tvUnreadStatusName = tvUnreadStatusName;
    this.tvUserName = tvUserName;
    this.tvYouAnsweredThis = tvYouAnsweredThis;
  }

  @NonNull
  public static CellWithAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; when root is given it also
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellWithAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellWithAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellWithAnswerQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_with_answer_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellWithAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellWithAnswerQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_with_answer_question, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout rather than inflating a new one.
   */
  public static CellWithAnswerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWithAnswerQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellWithAnswerQuestionBinding) ViewDataBinding.bind(component, view, R.layout.cell_with_answer_question);
  }
}
