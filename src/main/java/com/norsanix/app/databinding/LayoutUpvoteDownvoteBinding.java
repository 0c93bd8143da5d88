/*
 * Exposes the seven views of the upvote/downvote layout as typed public fields: the outer
 * container, both vote labels and the texts shown around them. Callers get an instance from a
 * static inflate method, or from bind when the view already exists. The overloads without a
 * component fetch the default component and forward to the deprecated ones, which pass
 * R.layout.layout_upvote_downvote to the data binding library. The library then builds the
 * concrete subclass, whose constructor assigns every field before the caller sees the object.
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

public abstract class LayoutUpvoteDownvoteBinding extends ViewDataBinding {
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
   * Parameters are ordered by field name, not by where the views sit in the layout, so a subclass
   * has to pass its mapped views in this same order.
   */
  public LayoutUpvoteDownvoteBinding(Object _bindingComponent, View _root,
      ConstraintLayout clUpvoteDownvoteContainer, MaterialTextView encourageGoodAnswerText,
      MaterialTextView likedItText, ConstraintLayout likedMessageHolder,
      MaterialTextView thankYouForFeedbackTv, MaterialTextView tvDownvote, MaterialTextView tvUpvote) {
    // Zero observed local fields, because the layout has nothing the base class must watch.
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
  public static LayoutUpvoteDownvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the forwarded call accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpvoteDownvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; with false, the caller
    // must attach the binding's root view itself.
    return (LayoutUpvoteDownvoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_upvote_downvote, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpvoteDownvoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpvoteDownvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no layout parameters come from a container.
    return (LayoutUpvoteDownvoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_upvote_downvote, null, false, component);
  }

  public static LayoutUpvoteDownvoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpvoteDownvoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id lets the library pick the matching
    // concrete binding.
    return (LayoutUpvoteDownvoteBinding)ViewDataBinding.bind(component, view, R.layout.layout_upvote_downvote);
  }
}
