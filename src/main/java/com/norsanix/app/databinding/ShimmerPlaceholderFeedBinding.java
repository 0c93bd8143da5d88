/*
 * Declares the public face of a feed placeholder binding: a shimmer container view and one
 * included item-placeholder binding, both fixed at construction. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the shimmer_placeholder_feed layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class ShimmerPlaceholderFeedBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout middleShimmerView;

  @NonNull
  public final ShimmerFeedItemPlaceholderBinding shimmer;

  public ShimmerPlaceholderFeedBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout, ShimmerFeedItemPlaceholderBinding shimmerFeedItemPlaceholderBinding) {
    // The 1 reserves one observable local field slot. The implementation class answers for it in
    // onFieldChange case 0.
    super(obj, view, 1);
    this.middleShimmerView = shimmerFrameLayout;
    this.shimmer = shimmerFeedItemPlaceholderBinding;
  }

  @NonNull
  public static ShimmerPlaceholderFeedBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShimmerPlaceholderFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerPlaceholderFeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // z is the attach-to-parent flag. With a non-null viewGroup and z false, the parent is used
    // only to resolve the root's layout params.
    return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderFeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    // The cast relies on inflateInternal building the binding class registered for this layout id.
    return (ShimmerPlaceholderFeedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shimmer_placeholder_feed, viewGroup, z, obj);
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderFeedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (ShimmerPlaceholderFeedBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shimmer_placeholder_feed, null, false, obj);
  }

  @Deprecated
  public static ShimmerPlaceholderFeedBinding bind(@NonNull View view, @Nullable Object obj) {
    // Expects a view inflated from shimmer_placeholder_feed, since the result is cast to this
    // binding type.
    return (ShimmerPlaceholderFeedBinding) ViewDataBinding.bind(obj, view, R.layout.shimmer_placeholder_feed);
  }
}
