/*
 * Defines the binding type for the cell_suggested_chapter_subject layout, exposing its nameText
 * label and parentLayout container as final fields set once in the constructor. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent().
 * The class is abstract, so every instance returned is a subclass that locates the views and fills
 * these fields.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class CellSuggestedChapterSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The two views arrive already located: the subclass passes bindings[1] as nameText and
   * bindings[0], the layout's root, as parentLayout.
   */
  public CellSuggestedChapterSubjectBinding(View _root, TextView nameText,
      ConstraintLayout parentLayout, Object _bindingComponent) {
    // The 0 matches the subclass, whose onFieldChange() never handles a field change.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static CellSuggestedChapterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSuggestedChapterSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached until a caller adds its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSuggestedChapterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellSuggestedChapterSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_suggested_chapter_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSuggestedChapterSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellSuggestedChapterSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_suggested_chapter_subject, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellSuggestedChapterSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSuggestedChapterSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSuggestedChapterSubjectBinding) ViewDataBinding.bind(component, view, R.layout.cell_suggested_chapter_subject);
  }
}
