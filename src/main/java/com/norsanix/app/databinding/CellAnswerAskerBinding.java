/*
 * Typed handle for the cell_answer_asker layout. Its final fields hold the asker avatar, the
 * container, two nested layout bindings, two image views and two text views. Static factories
 * either inflate the layout or attach to a view that already exists. Each factory ends in a
 * ViewDataBinding call keyed by R.layout.cell_answer_asker, which builds the concrete subclass
 * that passes the mapped views to this constructor, and callers then read the fields directly.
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

public abstract class CellAnswerAskerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final ConstraintLayout clAskerContainer;

  @NonNull
  public final LayoutSuperHeroHelpMoreBinding helpMoreStudentContainer;

  @NonNull
  public final LayoutHelpfulNothelpfulBinding helpfulNothelpfulLayout;

  @NonNull
  public final ImageView ivSolution;

  @NonNull
  public final ImageView ivThreeDotMenu;

  @NonNull
  public final MaterialTextView tvTimeAgo;

  @NonNull
  public final MaterialTextView tvUserName;

  public CellAnswerAskerBinding(Object _bindingComponent, View _root,
      CircleImageView civProfile, ConstraintLayout clAskerContainer,
      LayoutSuperHeroHelpMoreBinding helpMoreStudentContainer,
      LayoutHelpfulNothelpfulBinding helpfulNothelpfulLayout, ImageView ivSolution,
      ImageView ivThreeDotMenu, MaterialTextView tvTimeAgo, MaterialTextView tvUserName) {
    // The third argument is the count of observable local fields this binding tracks; one matches
    // the single localFieldId 0, for helpfulNothelpfulLayout, handled in
    // CellAnswerAskerBindingImpl.
    super(_bindingComponent, _root, 1);
    this.civProfile = civProfile;
    this.clAskerContainer = clAskerContainer;
    this.helpMoreStudentContainer = helpMoreStudentContainer;
    this.helpfulNothelpfulLayout = helpfulNothelpfulLayout;
    this.ivSolution = ivSolution;
    this.ivThreeDotMenu = ivThreeDotMenu;
    this.tvTimeAgo = tvTimeAgo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static CellAnswerAskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument form, so both
    // give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellAnswerAskerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAnswerAskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellAnswerAskerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_answer_asker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellAnswerAskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return (CellAnswerAskerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_answer_asker, null, false, component);
  }

  public static CellAnswerAskerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAnswerAskerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // relies on that class being this one.
    return (CellAnswerAskerBinding)bind(component, view, R.layout.cell_answer_asker);
  }
}
