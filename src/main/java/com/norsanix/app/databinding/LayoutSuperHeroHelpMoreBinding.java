/*
 * Gives typed access to the views of layout_super_hero_help_more through view binding. inflate
 * creates the view tree, and bind then looks up eleven child views by id under the root. The
 * lookups run in a fixed order inside a labeled block. The first lookup that returns null leaves
 * the block and ends in a NullPointerException that names that id's resource. A binding is built
 * only when all eleven views are found, and the root is then cast to ConstraintLayout.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSuperHeroHelpMoreBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnHelpMore;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civAvatar1;

  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final CircleImageView civAvatar3;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final ShapeableImageView questionImage1;

  @NonNull
  public final ShapeableImageView questionImage2;

  @NonNull
  public final ShapeableImageView questionImage3;

  @NonNull
  public final MaterialTextView superStudentMessageText;

  @NonNull
  public final MaterialTextView thanksMessageText;

  /**
   * Private, so bind is the only way to create an instance, and bind passes it a view it has
   * already found for every parameter.
   */
  private LayoutSuperHeroHelpMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnHelpMore, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civAvatar1, @NonNull CircleImageView civAvatar2,
      @NonNull CircleImageView civAvatar3, @NonNull ConstraintLayout contentHolder,
      @NonNull ShapeableImageView questionImage1, @NonNull ShapeableImageView questionImage2,
      @NonNull ShapeableImageView questionImage3,
      @NonNull MaterialTextView superStudentMessageText,
      @NonNull MaterialTextView thanksMessageText) {
    this.rootView = rootView;
    this.btnHelpMore = btnHelpMore;
    this.civAvatar = civAvatar;
    this.civAvatar1 = civAvatar1;
    this.civAvatar2 = civAvatar2;
    this.civAvatar3 = civAvatar3;
    this.contentHolder = contentHolder;
    this.questionImage1 = questionImage1;
    this.questionImage2 = questionImage2;
    this.questionImage3 = questionImage3;
    this.superStudentMessageText = superStudentMessageText;
    this.thanksMessageText = thanksMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuperHeroHelpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuperHeroHelpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given, so the parent only
    // supplies layout params. The view is added by hand below, which keeps the returned root as
    // the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_super_hero_help_more, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the new tree, so a layout that lacks any required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static LayoutSuperHeroHelpMoreBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this block early and falls through to the exception below; a run that
    // finds every view returns from inside the block.
    missingId: {
      id = R.id.btnHelpMore;
      // findChildViewById searches under rootView for the id. A null result means the view is
      // absent and stops the search.
      ConstraintLayout btnHelpMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpMore == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civAvatar1;
      CircleImageView civAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar1 == null) {
        break missingId;
      }

      id = R.id.civAvatar2;
      CircleImageView civAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar2 == null) {
        break missingId;
      }

      id = R.id.civAvatar3;
      CircleImageView civAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar3 == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      ConstraintLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.questionImage1;
      ShapeableImageView questionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage1 == null) {
        break missingId;
      }

      id = R.id.questionImage2;
      ShapeableImageView questionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage2 == null) {
        break missingId;
      }

      id = R.id.questionImage3;
      ShapeableImageView questionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (questionImage3 == null) {
        break missingId;
      }

      id = R.id.superStudentMessageText;
      MaterialTextView superStudentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (superStudentMessageText == null) {
        break missingId;
      }

      id = R.id.thanksMessageText;
      MaterialTextView thanksMessageText = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after every lookup has succeeded.
      return new LayoutSuperHeroHelpMoreBinding((ConstraintLayout) rootView, btnHelpMore, civAvatar,
          civAvatar1, civAvatar2, civAvatar3, contentHolder, questionImage1, questionImage2,
          questionImage3, superStudentMessageText, thanksMessageText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so a missing thanksMessageText gives a name ending in id/thanksMessageText. For an id the
    // resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
