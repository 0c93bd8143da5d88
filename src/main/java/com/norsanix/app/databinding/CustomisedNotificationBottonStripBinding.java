/*
 * Holds typed references to the eight views of the customised_notification_botton_strip layout,
 * and creates that holder either by inflating the layout or by attaching to a view that is already
 * inflated. Every static factory ends in one of two ViewDataBinding entry points, bind or
 * inflateInternal. Each passes this layout's id so the library picks the matching concrete
 * binding, and the result is cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view instances through the
 * constructor, which stores each one once in a final field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class CustomisedNotificationBottonStripBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParenContainer;

  @NonNull
  public final ConstraintLayout clStripMainContainer;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  public CustomisedNotificationBottonStripBinding(Object _bindingComponent, View _root,
      ConstraintLayout clParenContainer,
      ConstraintLayout clStripMainContainer, ShapeableImageView ivCross,
      ShapeableImageView ivImage, AppCompatImageView ivRightArrow, MaterialTextView tvCount,
      MaterialTextView tvSubTitle, MaterialTextView tvTitle) {
    // The 0 is the number of observable local fields the library should track; this layout binds
    // no observable data, so there are none.
    super(_bindingComponent, _root, 0);
    this.clParenContainer = clParenContainer;
    this.clStripMainContainer = clStripMainContainer;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.ivRightArrow = ivRightArrow;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static CustomisedNotificationBottonStripBinding bind(@NonNull View view) {
    // Falls through to the two-argument form with the default component, so both bind paths share
    // one cast and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomisedNotificationBottonStripBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (CustomisedNotificationBottonStripBinding)ViewDataBinding.bind(component, view, R.layout.customised_notification_botton_strip);
  }

  @NonNull
  public static CustomisedNotificationBottonStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomisedNotificationBottonStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomisedNotificationBottonStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the root still lends its layout
    // parameters to the inflated view but does not receive it as a child.
    return (CustomisedNotificationBottonStripBinding)ViewDataBinding.inflateInternal(inflater, R.layout.customised_notification_botton_strip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomisedNotificationBottonStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // view tree itself.
    return (CustomisedNotificationBottonStripBinding)ViewDataBinding.inflateInternal(inflater, R.layout.customised_notification_botton_strip, null, false, component);
  }
}
