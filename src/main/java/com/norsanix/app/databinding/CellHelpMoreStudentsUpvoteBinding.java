/*
 * Exposes the four views of the cell_help_more_students_upvote layout as final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every overload ends in ViewDataBinding.inflateInternal or the protected bind with this layout's
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A concrete
 * subclass resolves the views and passes them to the constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public abstract class CellHelpMoreStudentsUpvoteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnHelpMoreStudents;

  @NonNull
  public final AppCompatImageView ivHelpMoreStudents;

  @NonNull
  public final MaterialTextView tvGetLikes;

  @NonNull
  public final MaterialTextView tvGladYouLiked;

  public CellHelpMoreStudentsUpvoteBinding(Object _bindingComponent, View _root,
      MaterialTextView btnHelpMoreStudents,
      AppCompatImageView ivHelpMoreStudents, MaterialTextView tvGetLikes,
      MaterialTextView tvGladYouLiked) {
    // The third argument is the number of local fields the base class observes; 0 means this
    // binding watches none.
    super(_bindingComponent, _root, 0);
    this.btnHelpMoreStudents = btnHelpMoreStudents;
    this.ivHelpMoreStudents = ivHelpMoreStudents;
    this.tvGetLikes = tvGetLikes;
    this.tvGladYouLiked = tvGladYouLiked;
  }

  @NonNull
  public static CellHelpMoreStudentsUpvoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHelpMoreStudentsUpvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that set a global component get it without
    // passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHelpMoreStudentsUpvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view and the view is
    // not added to it.
    return ViewDataBinding.<CellHelpMoreStudentsUpvoteBinding>inflateInternal(inflater, R.layout.cell_help_more_students_upvote, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellHelpMoreStudentsUpvoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root has no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<CellHelpMoreStudentsUpvoteBinding>inflateInternal(inflater, R.layout.cell_help_more_students_upvote, null, false, component);
  }

  public static CellHelpMoreStudentsUpvoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHelpMoreStudentsUpvoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from cell_help_more_students_upvote; the base bind is
    // given that layout id to resolve the right binding class.
    return (CellHelpMoreStudentsUpvoteBinding)bind(component, view, R.layout.cell_help_more_students_upvote);
  }
}
