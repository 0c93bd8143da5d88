/*
 * Gives typed access to the views of the multiple-answers layout: a root ConstraintLayout, a
 * RecyclerView and two MaterialTextViews, held in final fields. Callers get an instance in one of
 * two ways. An inflate overload inflates layout_multiple_answers_view, and bind wraps a view that
 * is already inflated. Both go through ViewDataBinding and cast the result to this abstract type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutMultipleAnswersViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMultipleAnswerView;
    @NonNull
    public final RecyclerView rvAnswer;
    @NonNull
    public final MaterialTextView tvFirstAnswerer;
    @NonNull
    public final MaterialTextView tvNumberOfAnswer;
    /**
     * Receives views that are already located in the inflated tree. The Impl pulls each one from a
     * fixed slot of its bindings array, so this parameter order must match those casts.
     */
    public LayoutMultipleAnswersViewBinding(Object _bindingComponent, View _root,
        ConstraintLayout clMultipleAnswerView, RecyclerView rvAnswer, MaterialTextView tvFirstAnswerer,
        MaterialTextView tvNumberOfAnswer) {
      // The 0 lines up with the Impl, whose onFieldChange() handles no local field id.
      super(_bindingComponent, _root, 0);
      this.clMultipleAnswerView = clMultipleAnswerView;
      this.rvAnswer = rvAnswer;
      this.tvFirstAnswerer = tvFirstAnswerer;
      this.tvNumberOfAnswer = tvNumberOfAnswer;
    }

    @NonNull
    public static LayoutMultipleAnswersViewBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMultipleAnswersViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // A null parent with false means the returned root has no parent, so the caller must add it
      // to a hierarchy.
      return (LayoutMultipleAnswersViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_multiple_answers_view, null, false, component);
    }

    @NonNull
    public static LayoutMultipleAnswersViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMultipleAnswersViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Forwards parent and attachToParent unchanged, together with this layout's id.
      return (LayoutMultipleAnswersViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_multiple_answers_view, parent, attachToParent, component);
    }

    public static LayoutMultipleAnswersViewBinding bind(@NonNull View view) {
      // Wraps an existing view instead of inflating a new one.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMultipleAnswersViewBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view was inflated from layout_multiple_answers_view.
      return (LayoutMultipleAnswersViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_multiple_answers_view);
    }
  }
