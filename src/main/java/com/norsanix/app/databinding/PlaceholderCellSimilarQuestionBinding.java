/*
 * Declares the views of the similar-question placeholder cell as final fields: three plain Views,
 * with no variables. The static bind and inflate methods pass DataBindingUtil's default component
 * when none is given. They call ViewDataBinding helpers with
 * R.layout.placeholder_cell_similar_question, which build the concrete binding that is then cast
 * back to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class PlaceholderCellSimilarQuestionBinding extends ViewDataBinding {

  @NonNull
  public final View buttonPlaceholder;

  @NonNull
  public final View imageBottomPlaceholder;

  @NonNull
  public final View topMostView;

  public PlaceholderCellSimilarQuestionBinding(Object _bindingComponent, View _root,
      View buttonPlaceholder, View imageBottomPlaceholder, View topMostView) {
    // Zero observed fields; the three views are stored after the superclass sets up the root.
    super(_bindingComponent, _root, 0);
    this.buttonPlaceholder = buttonPlaceholder;
    this.imageBottomPlaceholder = imageBottomPlaceholder;
    this.topMostView = topMostView;
  }

  /**
   * The view should be the root of an inflated placeholder_cell_similar_question layout.
   */
  public static PlaceholderCellSimilarQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderCellSimilarQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (PlaceholderCellSimilarQuestionBinding)ViewDataBinding.bind(component, view, R.layout.placeholder_cell_similar_question);
  }

  @NonNull
  public static PlaceholderCellSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderCellSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderCellSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the variant below.
    return (PlaceholderCellSimilarQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.placeholder_cell_similar_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaceholderCellSimilarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied.
    return (PlaceholderCellSimilarQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.placeholder_cell_similar_question, null, false, component);
  }
}
