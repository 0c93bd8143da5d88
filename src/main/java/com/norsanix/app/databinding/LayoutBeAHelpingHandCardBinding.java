/*
 * Gives typed access to the views of the layout_be_a_helping_hand_card layout through eleven
 * non-null final fields: four text views, three avatar images, three question images and the
 * image-stack container. Static factories build an instance either by inflating the layout or by
 * attaching to a view that was already inflated. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated overload. As a result, every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * A concrete subclass looks up each view and hands it to the constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because a subclass must resolve the view references before calling this constructor.
 * Callers only read the final fields.
 */
public abstract class LayoutBeAHelpingHandCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnHelpMore;

  @NonNull
  public final CircleImageView civAvatar1;

  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final CircleImageView civAvatar3;

  @NonNull
  public final ConstraintLayout imageStackCl;

  @NonNull
  public final MaterialTextView justLikeYouGotAnswerTv;

  @NonNull
  public final ShapeableImageView questionImage1;

  @NonNull
  public final ShapeableImageView questionImage2;

  @NonNull
  public final ShapeableImageView questionImage3;

  @NonNull
  public final MaterialTextView tvBeAHelpingHand;

  @NonNull
  public final MaterialTextView tvHelpStudentsForAns;

  public LayoutBeAHelpingHandCardBinding(Object _bindingComponent, View _root,
      MaterialTextView btnHelpMore, CircleImageView civAvatar1,
      CircleImageView civAvatar2, CircleImageView civAvatar3, ConstraintLayout imageStackCl,
      MaterialTextView justLikeYouGotAnswerTv, ShapeableImageView questionImage1,
      ShapeableImageView questionImage2, ShapeableImageView questionImage3,
      MaterialTextView tvBeAHelpingHand, MaterialTextView tvHelpStudentsForAns) {
    // The 0 tells ViewDataBinding that this layout has no observable local fields, so no change
    // listeners are kept for it.
    super(_bindingComponent, _root, 0);
    this.btnHelpMore = btnHelpMore;
    this.civAvatar1 = civAvatar1;
    this.civAvatar2 = civAvatar2;
    this.civAvatar3 = civAvatar3;
    this.imageStackCl = imageStackCl;
    this.justLikeYouGotAnswerTv = justLikeYouGotAnswerTv;
    this.questionImage1 = questionImage1;
    this.questionImage2 = questionImage2;
    this.questionImage3 = questionImage3;
    this.tvBeAHelpingHand = tvBeAHelpingHand;
    this.tvHelpStudentsForAns = tvHelpStudentsForAns;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot false, root only supplies layout params. With
   * true, the inflated card is also added to root.
   */
  @NonNull
  public static LayoutBeAHelpingHandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeAHelpingHandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_be_a_helping_hand_card and returns the binding tied
    // to the new root view.
    return ViewDataBinding.<LayoutBeAHelpingHandCardBinding>inflateInternal(inflater, R.layout.layout_be_a_helping_hand_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeAHelpingHandCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The result is the detached card, which the caller
    // must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeAHelpingHandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the card gets no parent layout params at
    // inflation time.
    return ViewDataBinding.<LayoutBeAHelpingHandCardBinding>inflateInternal(inflater, R.layout.layout_be_a_helping_hand_card, null, false, component);
  }

  /**
   * For a view inflated elsewhere, such as a recycled cell. The view is expected to be the root of
   * layout_be_a_helping_hand_card.
   */
  public static LayoutBeAHelpingHandCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeAHelpingHandCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (LayoutBeAHelpingHandCardBinding)bind(component, view, R.layout.layout_be_a_helping_hand_card);
  }
}
