package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;

/**
 * Binding for cell_answer_algo_match: a matched solution image.
 */
public abstract class CellAnswerAlgoMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSolution;

  public CellAnswerAlgoMatchBinding(Object _bindingComponent, View _root,
      ImageView ivSolution) {
    super(_bindingComponent, _root, 0);
    this.ivSolution = ivSolution;
  }

  @NonNull
  public static CellAnswerAlgoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerAlgoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAnswerAlgoMatchBinding>inflateInternal(inflater, R.layout.cell_answer_algo_match, root, attachToRoot, component);
  }

  @NonNull
  public static CellAnswerAlgoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerAlgoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAnswerAlgoMatchBinding>inflateInternal(inflater, R.layout.cell_answer_algo_match, null, false, component);
  }

  public static CellAnswerAlgoMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAnswerAlgoMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellAnswerAlgoMatchBinding)bind(component, view, R.layout.cell_answer_algo_match);
  }
}
