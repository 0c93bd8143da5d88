/*
 * Holds typed references to the thirteen views of layout_similar_kind_of_question and offers
 * static factories that either inflate that layout or bind an existing view to it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each with this same layout resource. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are filled only through the
 * constructor, which the subclass calls with views taken from its mapped bindings array.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutSimilarKindOfQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLQuestionHolder;

  @NonNull
  public final ConstraintLayout communicationHolderCL;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final MaterialCardView containerSimilarQuestionView;

  @NonNull
  public final ShapeableImageView emojiViewIV;

  @NonNull
  public final ImageView ivCropQuestionView;

  @NonNull
  public final MaterialTextView mainHeadingTV;

  @NonNull
  public final MaterialTextView negativeCtaTV;

  @NonNull
  public final MaterialTextView positiveCtaTV;

  @NonNull
  public final MaterialCardView questionViewCV;

  @NonNull
  public final ShapeableImageView questionViewIV;

  @NonNull
  public final MaterialTextView subHeadingTV;

  @NonNull
  public final MaterialTextView thanksYouTV;

  @NonNull
  public final ConstraintLayout userActionContainer;

  /**
   * Only assigns the views given. The 0 passed to the superclass is the count of observed local
   * fields, and this layout has none.
   */
  public LayoutSimilarKindOfQuestionBinding(Object _bindingComponent, View _root,
      ConstraintLayout cLQuestionHolder,
      ConstraintLayout communicationHolderCL, MaterialCardView containerSimilarQuestionView,
      ShapeableImageView emojiViewIV, ImageView ivCropQuestionView, MaterialTextView mainHeadingTV,
      MaterialTextView negativeCtaTV, MaterialTextView positiveCtaTV,
      MaterialCardView questionViewCV, ShapeableImageView questionViewIV,
      MaterialTextView subHeadingTV, MaterialTextView thanksYouTV,
      ConstraintLayout userActionContainer) {
    super(_bindingComponent, _root, 0);
    this.cLQuestionHolder = cLQuestionHolder;
    this.communicationHolderCL = communicationHolderCL;
    this.containerSimilarQuestionView = containerSimilarQuestionView;
    this.emojiViewIV = emojiViewIV;
    this.ivCropQuestionView = ivCropQuestionView;
    this.mainHeadingTV = mainHeadingTV;
    this.negativeCtaTV = negativeCtaTV;
    this.positiveCtaTV = positiveCtaTV;
    this.questionViewCV = questionViewCV;
    this.questionViewIV = questionViewIV;
    this.subHeadingTV = subHeadingTV;
    this.thanksYouTV = thanksYouTV;
    this.userActionContainer = userActionContainer;
  }

  /**
   * Delegates to the four-argument overload with the default component, so it behaves the same as
   * passing DataBindingUtil.getDefaultComponent() explicitly.
   */
  @NonNull
  public static LayoutSimilarKindOfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static LayoutSimilarKindOfQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimilarKindOfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is an instance of this type.
    return (LayoutSimilarKindOfQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_similar_kind_of_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSimilarKindOfQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSimilarKindOfQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_similar_kind_of_question, null, false, component);
  }

  /**
   * The view passed in must come from layout_similar_kind_of_question, because the cast in the
   * overload below depends on that layout id.
   */
  public static LayoutSimilarKindOfQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimilarKindOfQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimilarKindOfQuestionBinding) ViewDataBinding.bind(component, view, R.layout.layout_similar_kind_of_question);
  }
}
