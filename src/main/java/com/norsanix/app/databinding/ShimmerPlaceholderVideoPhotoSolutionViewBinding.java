/*
 * Abstract data-binding type for the shimmer_placeholder_video_photo_solution_view layout,
 * exposing the layout's ShimmerFrameLayout as a public field. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, with the result cast to this type. The forms without a component argument
 * fill in DataBindingUtil's default component, and the subclass in
 * ShimmerPlaceholderVideoPhotoSolutionViewBindingImpl supplies the dirty-flag handling.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public abstract class ShimmerPlaceholderVideoPhotoSolutionViewBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerSolution;

  public ShimmerPlaceholderVideoPhotoSolutionViewBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerViewContainerSolution) {
    // The 0 passed up is the number of observable fields this layout tracks, which is why the
    // subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.shimmerViewContainerSolution = shimmerViewContainerSolution;
  }

  @NonNull
  public static ShimmerPlaceholderVideoPhotoSolutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPlaceholderVideoPhotoSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout params are not resolved against any parent.
    return (ShimmerPlaceholderVideoPhotoSolutionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_placeholder_video_photo_solution_view, null, false, component);
  }

  @NonNull
  public static ShimmerPlaceholderVideoPhotoSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPlaceholderVideoPhotoSolutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; with true the inflated
    // view is also added to root.
    return (ShimmerPlaceholderVideoPhotoSolutionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_placeholder_video_photo_solution_view, root, attachToRoot, component);
  }

  public static ShimmerPlaceholderVideoPhotoSolutionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPlaceholderVideoPhotoSolutionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first and the view second, the reverse of the public overloads.
    return (ShimmerPlaceholderVideoPhotoSolutionViewBinding) ViewDataBinding.bind(component, view, R.layout.shimmer_placeholder_video_photo_solution_view);
  }
}
