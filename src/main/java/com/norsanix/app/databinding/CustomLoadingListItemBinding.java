/*
 * Exposes the progress bar and loading text of custom_loading_list_item. It also supplies the
 * factory methods that inflate that layout or bind an existing view of it. Calls without a
 * component go through DataBindingUtil's default component to the deprecated overloads, whose
 * inflateInternal or bind call yields the concrete binding.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsanix.app.R;

/**
 * Binding for custom_loading_list_item: the row shown while the next page loads.
 */
public abstract class CustomLoadingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  public CustomLoadingListItemBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar,
      TextView tvLoadingText) {
    // The 0 tells ViewDataBinding there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
  }

  @NonNull
  public static CustomLoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. The returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<CustomLoadingListItemBinding>inflateInternal(inflater, R.layout.custom_loading_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLoadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so layout params from a RecyclerView or other container are not
    // applied at inflate time.
    return ViewDataBinding.<CustomLoadingListItemBinding>inflateInternal(inflater, R.layout.custom_loading_list_item, null, false, component);
  }

  public static CustomLoadingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLoadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated custom_loading_list_item view instead of inflating a new one.
    return (CustomLoadingListItemBinding)bind(component, view, R.layout.custom_loading_list_item);
  }
}
