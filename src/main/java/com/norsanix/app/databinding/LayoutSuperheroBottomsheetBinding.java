/*
 * Holds typed references to the ten views of layout_superhero_bottomsheet and offers static
 * factories that inflate that layout or bind an existing view to it. One of the ten views is an
 * OverlappingImageView from the app's coinview package. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with this
 * layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView;

public abstract class LayoutSuperheroBottomsheetBinding extends ViewDataBinding {
  /**
   * A MaterialTextView here, unlike the ConstraintLayout of the same name in
   * LayoutSuperHeroHelpMoreBinding, because the two bindings cover different layouts.
   */
  @NonNull
  public final MaterialTextView btnHelpMore;

  @NonNull
  public final MaterialTextView dontHelpTv;

  @NonNull
  public final ConstraintLayout helpMoreStudentContainerCL;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivSuperHero;

  @NonNull
  public final OverlappingImageView oivStudents;

  /**
   * The layout's root view, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout parentBottomSheetView;

  @NonNull
  public final MaterialTextView tvBeASuperhero;

  @NonNull
  public final MaterialTextView tvJustLikeWe;

  @NonNull
  public final MaterialTextView tvManyStudents;

  /**
   * Only assigns the views. The 0 passed to the superclass is the count of observed local fields,
   * and this layout has none.
   */
  public LayoutSuperheroBottomsheetBinding(Object _bindingComponent, View _root,
      MaterialTextView btnHelpMore, MaterialTextView dontHelpTv,
      ConstraintLayout helpMoreStudentContainerCL, ShapeableImageView ivClose,
      ShapeableImageView ivSuperHero, OverlappingImageView oivStudents,
      ConstraintLayout parentBottomSheetView, MaterialTextView tvBeASuperhero,
      MaterialTextView tvJustLikeWe, MaterialTextView tvManyStudents) {
    super(_bindingComponent, _root, 0);
    this.btnHelpMore = btnHelpMore;
    this.dontHelpTv = dontHelpTv;
    this.helpMoreStudentContainerCL = helpMoreStudentContainerCL;
    this.ivClose = ivClose;
    this.ivSuperHero = ivSuperHero;
    this.oivStudents = oivStudents;
    this.parentBottomSheetView = parentBottomSheetView;
    this.tvBeASuperhero = tvBeASuperhero;
    this.tvJustLikeWe = tvJustLikeWe;
    this.tvManyStudents = tvManyStudents;
  }

  @NonNull
  public static LayoutSuperheroBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument overload with the default component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuperheroBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSuperheroBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is an instance of this type.
    return (LayoutSuperheroBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_superhero_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSuperheroBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSuperheroBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_superhero_bottomsheet, null, false, component);
  }

  /**
   * The view must come from layout_superhero_bottomsheet, because the cast in the overload below
   * depends on that layout id.
   */
  public static LayoutSuperheroBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuperheroBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSuperheroBottomsheetBinding) ViewDataBinding.bind(component, view, R.layout.layout_superhero_bottomsheet);
  }
}
