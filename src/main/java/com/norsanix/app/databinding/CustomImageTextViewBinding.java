/*
 * Gives typed access to the image and caption views of custom_image_text_view, and offers static
 * ways to inflate or bind that layout. The non-deprecated overloads fill in DataBindingUtil's
 * default component and call the deprecated ones. Those pass the layout id to ViewDataBinding,
 * which inflates or binds and returns the concrete binding.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;

/**
 * Binding for custom_image_text_view: an image with a caption below it.
 */
public abstract class CustomImageTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOutlineImage;

  @NonNull
  public final TextView tvCustomText;

  public CustomImageTextViewBinding(Object _bindingComponent, View _root,
      ImageView ivOutlineImage,
      TextView tvCustomText) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.ivOutlineImage = ivOutlineImage;
    this.tvCustomText = tvCustomText;
  }

  @NonNull
  public static CustomImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot behave as for LayoutInflater.inflate: with attachToRoot false, the
    // parent only supplies layout params.
    return ViewDataBinding.<CustomImageTextViewBinding>inflateInternal(inflater, R.layout.custom_image_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<CustomImageTextViewBinding>inflateInternal(inflater, R.layout.custom_image_text_view, null, false, component);
  }

  public static CustomImageTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomImageTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from custom_image_text_view. The cast narrows the generic result to
    // this type.
    return (CustomImageTextViewBinding)bind(component, view, R.layout.custom_image_text_view);
  }
}
