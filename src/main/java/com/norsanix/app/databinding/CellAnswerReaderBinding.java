/*
 * Typed handle for the cell_answer_reader layout. Its final fields hold the avatar, the reader
 * container, three nested layout bindings (clap, help-more-students upvote and upvote/downvote),
 * one image view and three text views. Static factories inflate the layout or attach to an
 * existing view. Each factory resolves to a ViewDataBinding call keyed by
 * R.layout.cell_answer_reader, which builds the concrete subclass that passes the mapped views to
 * this constructor.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CellAnswerReaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ConstraintLayout clReaderContainer;

  @NonNull
  public final LayoutFeedbackClapBinding clapLayout;

  @NonNull
  public final CellHelpMoreStudentsUpvoteBinding helpMoreStudentContainer;

  @NonNull
  public final ImageView ivSolution;

  @NonNull
  public final MaterialTextView tvFoundHelpful;

  @NonNull
  public final MaterialTextView tvTimeAgo;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final LayoutUpvoteDownvoteBinding upvoteDownvoteLayout;

  public CellAnswerReaderBinding(Object _bindingComponent, View _root,
      CircleImageView civProfile, ConstraintLayout clReaderContainer,
      LayoutFeedbackClapBinding clapLayout,
      CellHelpMoreStudentsUpvoteBinding helpMoreStudentContainer, ImageView ivSolution,
      MaterialTextView tvFoundHelpful, MaterialTextView tvTimeAgo, MaterialTextView tvUserName,
      LayoutUpvoteDownvoteBinding upvoteDownvoteLayout) {
    // Three observable local fields, one per nested binding; CellAnswerReaderBindingImpl maps
    // localFieldId 0, 1 and 2 to upvoteDownvoteLayout, clapLayout and helpMoreStudentContainer.
    super(_bindingComponent, _root, 3);
    this.civProfile = civProfile;
    this.clReaderContainer = clReaderContainer;
    this.clapLayout = clapLayout;
    this.helpMoreStudentContainer = helpMoreStudentContainer;
    this.ivSolution = ivSolution;
    this.tvFoundHelpful = tvFoundHelpful;
    this.tvTimeAgo = tvTimeAgo;
    this.tvUserName = tvUserName;
    this.upvoteDownvoteLayout = upvoteDownvoteLayout;
  }

  @NonNull
  public static CellAnswerReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form is the
    // one that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellAnswerReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAnswerReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellAnswerReaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_answer_reader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellAnswerReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // params, so the caller must add it.
    return (CellAnswerReaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_answer_reader, null, false, component);
  }

  public static CellAnswerReaderBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAnswerReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for this view, and the cast assumes
    // that class is this one.
    return (CellAnswerReaderBinding)bind(component, view, R.layout.cell_answer_reader);
  }
}
