/*
 * Abstract binding for the subject listing screen that exposes the add button, offline snackbar
 * container, subject RecyclerView and toolbar include, with static inflate and bind methods that
 * all resolve to R.layout.activity_subject_listing.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class ActivitySubjectListingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAdd;

  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final RecyclerView rvSubjectListing;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivitySubjectListingBinding(Object _bindingComponent, View _root,
      MaterialTextView btnAdd, RelativeLayout offlineSnackbar,
      RecyclerView rvSubjectListing, LayoutToolbarBinding toolbar) {
    // One observable local field, matching the single toolbar include.
    super(_bindingComponent, _root, 1);
    this.btnAdd = btnAdd;
    this.offlineSnackbar = offlineSnackbar;
    this.rvSubjectListing = rvSubjectListing;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySubjectListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the root provides layout params and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectListingBinding>inflateInternal(inflater, R.layout.activity_subject_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both non-deprecated inflate forms end here or in the overload above, passing the default
    // component in place of an explicit one.
    return ViewDataBinding.<ActivitySubjectListingBinding>inflateInternal(inflater, R.layout.activity_subject_listing, null, false, component);
  }

  public static ActivitySubjectListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated activity_subject_listing layout.
    return (ActivitySubjectListingBinding)bind(component, view, R.layout.activity_subject_listing);
  }
}
