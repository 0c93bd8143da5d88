/*
 * Declares the binding for the community-question placeholder cell, which exposes no views as
 * fields. The constructor takes the root before the component, unlike the other bindings here, and
 * passes them to the superclass in component-first order with zero observed fields. The static
 * bind and inflate methods pass DataBindingUtil's default component when none is given. They call
 * ViewDataBinding with R.layout.placeholder_cell_community_question, and the helper builds the
 * concrete binding.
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

public abstract class PlaceholderCellCommunityQuestionBinding extends ViewDataBinding {

  public PlaceholderCellCommunityQuestionBinding(View _root, Object _bindingComponent) {
    // Argument order is swapped here to match the superclass; zero observed fields.
    super(_bindingComponent, _root, 0);
  }

  /**
   * The view should be the root of an inflated placeholder_cell_community_question layout.
   */
  public static PlaceholderCellCommunityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderCellCommunityQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (PlaceholderCellCommunityQuestionBinding)ViewDataBinding.bind(component, view, R.layout.placeholder_cell_community_question);
  }

  @NonNull
  public static PlaceholderCellCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaceholderCellCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaceholderCellCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlaceholderCellCommunityQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.placeholder_cell_community_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaceholderCellCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied.
    return (PlaceholderCellCommunityQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.placeholder_cell_community_question, null, false, component);
  }
}
