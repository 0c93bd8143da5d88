/*
 * Gives typed access to the four views of the flashbar layout: an icon ImageView and three text
 * views for a submitted note, earned text and points. Static factories either inflate
 * layout_flashbar or bind a view already inflated from it. Short overloads add DataBindingUtil's
 * default component and forward to deprecated ones, which pass the layout id to ViewDataBinding
 * and cast the resulting binding to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutFlashbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlashbarIcon;

  @NonNull
  public final MaterialTextView tvAnswerSubmitted;

  @NonNull
  public final MaterialTextView tvEarnedText;

  @NonNull
  public final MaterialTextView tvPoints;

  public LayoutFlashbarBinding(Object _bindingComponent, View _root, ImageView ivFlashbarIcon,
      MaterialTextView tvAnswerSubmitted, MaterialTextView tvEarnedText,
      MaterialTextView tvPoints) {
    // The 0 is the number of observable fields to watch; this layout has none.
    super(_bindingComponent, _root, 0);
    this.ivFlashbarIcon = ivFlashbarIcon;
    this.tvAnswerSubmitted = tvAnswerSubmitted;
    this.tvEarnedText = tvEarnedText;
    this.tvPoints = tvPoints;
  }

  /**
   * Only a view inflated from layout_flashbar yields this binding, since that layout id picks the
   * class created.
   */
  public static LayoutFlashbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFlashbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutFlashbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutFlashbarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_flashbar);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutFlashbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutFlashbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_flashbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFlashbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutFlashbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attachment, so the caller must place the returned root view.
    return (LayoutFlashbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_flashbar, null, false, bindingComponent);
  }
}
