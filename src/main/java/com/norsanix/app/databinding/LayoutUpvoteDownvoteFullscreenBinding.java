/*
 * Gives typed references to the views of the fullscreen upvote/downvote layout: a container, the
 * two vote labels, a liked-message holder with its text, and two further texts. The factories
 * differ only in how the view tree is obtained. Inflate builds it from
 * R.layout.layout_upvote_downvote_fullscreen, and bind wraps one that already exists. The plain
 * overloads use the default component and forward to the deprecated overloads that take it
 * explicitly. The library creates the concrete subclass, and that subclass's constructor assigns
 * all seven fields in the order of this class's constructor parameters.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class LayoutUpvoteDownvoteFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUpvoteDownvoteContainer;

  @NonNull
  public final MaterialTextView encourageGoodAnswerText;

  @NonNull
  public final MaterialTextView likedItText;

  @NonNull
  public final ConstraintLayout likedMessageHolder;

  @NonNull
  public final MaterialTextView thankYouForFeedbackTv;

  @NonNull
  public final MaterialTextView tvDownvote;

  @NonNull
  public final MaterialTextView tvUpvote;

  /**
   * A subclass must supply the views in this parameter order, which follows field names
   * alphabetically and not their position in the layout.
   */
  public LayoutUpvoteDownvoteFullscreenBinding(Object _bindingComponent, View _root,
      ConstraintLayout clUpvoteDownvoteContainer,
      MaterialTextView encourageGoodAnswerText, MaterialTextView likedItText,
      ConstraintLayout likedMessageHolder, MaterialTextView thankYouForFeedbackTv,
      MaterialTextView tvDownvote, MaterialTextView tvUpvote) {
    // Tells the base class to track no observable local fields.
    super(_bindingComponent, _root, 0);
    this.clUpvoteDownvoteContainer = clUpvoteDownvoteContainer;
    this.encourageGoodAnswerText = encourageGoodAnswerText;
    this.likedItText = likedItText;
    this.likedMessageHolder = likedMessageHolder;
    this.thankYouForFeedbackTv = thankYouForFeedbackTv;
    this.tvDownvote = tvDownvote;
    this.tvUpvote = tvUpvote;
  }

  @NonNull
  public static LayoutUpvoteDownvoteFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpvoteDownvoteFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return (LayoutUpvoteDownvoteFullscreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_upvote_downvote_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpvoteDownvoteFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpvoteDownvoteFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root starts detached and without
    // parent-derived layout parameters.
    return (LayoutUpvoteDownvoteFullscreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_upvote_downvote_fullscreen, null, false, component);
  }

  public static LayoutUpvoteDownvoteFullscreenBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpvoteDownvoteFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding for the view from the layout id passed here.
    return (LayoutUpvoteDownvoteFullscreenBinding)ViewDataBinding.bind(component, view, R.layout.layout_upvote_downvote_fullscreen);
  }
}
