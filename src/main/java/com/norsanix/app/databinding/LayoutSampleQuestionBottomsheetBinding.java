/*
 * Gives typed access to the six views of layout_sample_question_bottomsheet and supplies the
 * static inflate and bind entry points for it. The views are a holder ConstraintLayout, two
 * ShapeableImageViews for a cross button and a preview, and three text views for a main heading, a
 * sub-heading and a try-now call to action. Each overload without a component takes
 * DataBindingUtil's default component and calls the deprecated overload with the same arguments.
 * That overload passes the layout id to ViewDataBinding and casts the result. The base constructor
 * is given zero observed local fields.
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

public abstract class LayoutSampleQuestionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView crossButtonIV;

  @NonNull
  public final MaterialTextView mainHeadingTV;

  @NonNull
  public final ShapeableImageView previewSampleQuestionIV;

  @NonNull
  public final ConstraintLayout sampleQuestionBottomSheetHolderCL;

  @NonNull
  public final MaterialTextView subHeadingTV;

  @NonNull
  public final MaterialTextView tryNowCTATV;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the subclass maps array
   * slots onto this order, so the two must change together.
   */
  public LayoutSampleQuestionBottomsheetBinding(Object _bindingComponent, View _root,
      ShapeableImageView crossButtonIV, MaterialTextView mainHeadingTV,
      ShapeableImageView previewSampleQuestionIV,
      ConstraintLayout sampleQuestionBottomSheetHolderCL, MaterialTextView subHeadingTV,
      MaterialTextView tryNowCTATV) {
    // Zero observed local fields, so no change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.crossButtonIV = crossButtonIV;
    this.mainHeadingTV = mainHeadingTV;
    this.previewSampleQuestionIV = previewSampleQuestionIV;
    this.sampleQuestionBottomSheetHolderCL = sampleQuestionBottomSheetHolderCL;
    this.subHeadingTV = subHeadingTV;
    this.tryNowCTATV = tryNowCTATV;
  }

  @NonNull
  public static LayoutSampleQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this behave the same as the explicit four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSampleQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with false, root only supplies layout
    // params.
    return (LayoutSampleQuestionBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_question_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSampleQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSampleQuestionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated sheet detached for the caller to
    // place.
    return (LayoutSampleQuestionBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sample_question_bottomsheet, null, false, component);
  }

  public static LayoutSampleQuestionBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSampleQuestionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_sample_question_bottomsheet for the cast to succeed.
    return (LayoutSampleQuestionBottomsheetBinding) ViewDataBinding.bind(component, view, R.layout.layout_sample_question_bottomsheet);
  }
}
