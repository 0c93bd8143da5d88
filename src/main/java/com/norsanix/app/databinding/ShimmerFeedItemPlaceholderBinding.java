/*
 * Declares the views of the shimmer feed-item placeholder as final fields. There are six: an
 * AppCompatImageView, a ShimmerFrameLayout from the Facebook shimmer library, and four plain
 * Views. The static bind and inflate methods pass DataBindingUtil's default component when none is
 * given. They call ViewDataBinding helpers with R.layout.shimmer_feed_item_placeholder, which
 * build the concrete binding that is then cast back to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public abstract class ShimmerFeedItemPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView civProfile;

  /**
   * Typed as ShimmerFrameLayout, so callers can use the shimmer API on it without casting.
   */
  @NonNull
  public final ShimmerFrameLayout feedItemShimmerView;

  @NonNull
  public final View ivQuestion;

  @NonNull
  public final View ivQuestionBottom;

  @NonNull
  public final View skeletonName;

  @NonNull
  public final View tvExamSubjectTopic;

  public ShimmerFeedItemPlaceholderBinding(Object _bindingComponent, View _root,
      AppCompatImageView civProfile, ShimmerFrameLayout feedItemShimmerView,
      View ivQuestion, View ivQuestionBottom, View skeletonName, View tvExamSubjectTopic) {
    // Zero observed fields; the six views are stored in constructor order after the superclass
    // sets up the root.
    super(_bindingComponent, _root, 0);
    this.civProfile = civProfile;
    this.feedItemShimmerView = feedItemShimmerView;
    this.ivQuestion = ivQuestion;
    this.ivQuestionBottom = ivQuestionBottom;
    this.skeletonName = skeletonName;
    this.tvExamSubjectTopic = tvExamSubjectTopic;
  }

  /**
   * The view should be the root of an inflated shimmer_feed_item_placeholder layout.
   */
  public static ShimmerFeedItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerFeedItemPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (ShimmerFeedItemPlaceholderBinding)ViewDataBinding.bind(component, view, R.layout.shimmer_feed_item_placeholder);
  }

  @NonNull
  public static ShimmerFeedItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerFeedItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerFeedItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the variant below.
    return (ShimmerFeedItemPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_feed_item_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShimmerFeedItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params are applied.
    return (ShimmerFeedItemPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_feed_item_placeholder, null, false, component);
  }
}
