/*
 * Gives typed access to the six views of the dialog_classify_back_confirmation layout, which
 * include two text views named as buttons, an emoji image and a Space. Instances come from the
 * static factories, which either inflate the layout or attach to an existing view, through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Those library
 * calls choose the concrete subclass, and the result is cast back to this type. The forms without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public abstract class DialogClassifyBackConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeToAnswerMessageText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView stayButton;

  @NonNull
  public final TextView wantToCloseText;

  public DialogClassifyBackConfirmationBinding(Object _bindingComponent, View _root,
      TextView closeToAnswerMessageText, ImageView emojiImage,
      TextView goBackButton, Space spacer, TextView stayButton, TextView wantToCloseText) {
    // Passes 0 as the number of observable local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.closeToAnswerMessageText = closeToAnswerMessageText;
    this.emojiImage = emojiImage;
    this.goBackButton = goBackButton;
    this.spacer = spacer;
    this.stayButton = stayButton;
    this.wantToCloseText = wantToCloseText;
  }

  public static DialogClassifyBackConfirmationBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument form for the actual lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassifyBackConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which requires the library to map this layout id
    // to one of its subclasses.
    return (DialogClassifyBackConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_classify_back_confirmation);
  }

  @NonNull
  public static DialogClassifyBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClassifyBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClassifyBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a real parent, because the inflated tree is added to
    // it as a child.
    return (DialogClassifyBackConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_classify_back_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogClassifyBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching; the caller adds the returned root to a view hierarchy
    // later.
    return (DialogClassifyBackConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_classify_back_confirmation, null, false, component);
  }
}
