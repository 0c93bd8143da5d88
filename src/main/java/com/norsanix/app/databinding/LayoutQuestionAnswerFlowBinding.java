/*
 * Gives typed access to the question-answer flow layout: its root ConstraintLayout, an
 * AppCompatImageView and a MaterialTextView, held in final fields. Instances come from an inflate
 * overload, which inflates layout_question_answer_flow through ViewDataBinding, or from bind,
 * which wraps an already inflated view. Either way the result is cast to this abstract type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that accept one.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutQuestionAnswerFlowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clQuestionContainer;
    @NonNull
    public final AppCompatImageView ivQuestion;
    @NonNull
    public final MaterialTextView tvClassSubjectChapter;
    /**
     * Takes the views in the order the Impl casts them out of its bindings array.
     */
    public LayoutQuestionAnswerFlowBinding(Object _bindingComponent, View _root,
        ConstraintLayout clQuestionContainer, AppCompatImageView ivQuestion,
        MaterialTextView tvClassSubjectChapter) {
      // The 0 lines up with the Impl, whose onFieldChange() handles no local field id.
      super(_bindingComponent, _root, 0);
      this.clQuestionContainer = clQuestionContainer;
      this.ivQuestion = ivQuestion;
      this.tvClassSubjectChapter = tvClassSubjectChapter;
    }

    @NonNull
    public static LayoutQuestionAnswerFlowBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQuestionAnswerFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // A null parent with false means the caller must add the returned root to a hierarchy.
      return (LayoutQuestionAnswerFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_answer_flow, null, false, component);
    }

    @NonNull
    public static LayoutQuestionAnswerFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Fills in the default component and keeps parent and attachToParent as given.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQuestionAnswerFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Forwards parent and attachToParent unchanged, together with this layout's id.
      return (LayoutQuestionAnswerFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_answer_flow, parent, attachToParent, component);
    }

    public static LayoutQuestionAnswerFlowBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuestionAnswerFlowBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps an existing view. The cast assumes the view was inflated from
      // layout_question_answer_flow.
      return (LayoutQuestionAnswerFlowBinding)ViewDataBinding.bind(component, view, R.layout.layout_question_answer_flow);
    }
  }
