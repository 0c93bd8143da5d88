/*
 * Declares the typed view holder for the match-history screen layout, giving callers direct
 * references to its widgets and to the bindings of its included sub-layouts. The static inflate
 * overloads create a new view tree from that layout. The bind overloads attach to a view tree that
 * already exists. Both paths go through ViewDataBinding, which builds the concrete
 * ActivityMatchHistoryBindingImpl and fills these final fields through the constructor, so every
 * field is set once and never changes afterwards.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityMatchHistoryBinding extends ViewDataBinding {
  /**
   * Typed as a binding of an included layout rather than as a View; its own root and child views
   * are reached through that binding.
   */
  @NonNull
  public final LayoutAskInCommunityStripBinding askInCommunityPromptHolder;

  @NonNull
  public final ConstraintLayout bottomBannerHolder;

  @NonNull
  public final ConstraintLayout clQuestionContainer;

  @NonNull
  public final LayoutAskInCommunityCardBinding containerAskInCommunityNew;

  @NonNull
  public final LayoutErrorGenericBinding genericErrorLayout;

  @NonNull
  public final LayoutNcertVideoSolutionBinding ncertSimilarLayout;

  @NonNull
  public final MaterialTextView ncertSimilarQuestionHeadingTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is the container view only; the binding of the offline-snackbar layout included inside it
   * is held privately by the implementation and is not exposed here.
   */
  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final LayoutQuestionWithSubjectsBinding questionLayout;

  @NonNull
  public final RecyclerView rvQuestionAndAnswer;

  @NonNull
  public final StripHelpStudentPromptBinding scrollPromptHolder;

  @NonNull
  public final ShimmerPlaceholderMatchesBinding shimmer;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvTotalMatches;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Argument order must match the order in which ActivityMatchHistoryBindingImpl passes its cast
   * binding slots; because all the parameter types differ, swapping two of them would make the
   * cast or the assignment fail.
   */
  public ActivityMatchHistoryBinding(Object _bindingComponent, View _root,
      LayoutAskInCommunityStripBinding askInCommunityPromptHolder,
      ConstraintLayout bottomBannerHolder, ConstraintLayout clQuestionContainer,
      LayoutAskInCommunityCardBinding containerAskInCommunityNew,
      LayoutErrorGenericBinding genericErrorLayout,
      LayoutNcertVideoSolutionBinding ncertSimilarLayout,
      MaterialTextView ncertSimilarQuestionHeadingTV, NestedScrollView nestedScrollView,
      RelativeLayout offlineSnackbar, LayoutQuestionWithSubjectsBinding questionLayout,
      RecyclerView rvQuestionAndAnswer, StripHelpStudentPromptBinding scrollPromptHolder,
      ShimmerPlaceholderMatchesBinding shimmer, ShapeableImageView sivAvatar,
      LayoutToolbarBinding toolbar, MaterialTextView tvTotalMatches, MaterialTextView tvUserName) {
    // Reserves eight local-field slots for change observation; the implementation's onFieldChange
    // handles ids 0 through 7, one for each included-layout binding field.
    super(_bindingComponent, _root, 8);
    this.askInCommunityPromptHolder = askInCommunityPromptHolder;
    this.bottomBannerHolder = bottomBannerHolder;
    this.clQuestionContainer = clQuestionContainer;
    this.containerAskInCommunityNew = containerAskInCommunityNew;
    this.genericErrorLayout = genericErrorLayout;
    this.ncertSimilarLayout = ncertSimilarLayout;
    this.ncertSimilarQuestionHeadingTV = ncertSimilarQuestionHeadingTV;
    this.nestedScrollView = nestedScrollView;
    this.offlineSnackbar = offlineSnackbar;
    this.questionLayout = questionLayout;
    this.rvQuestionAndAnswer = rvQuestionAndAnswer;
    this.scrollPromptHolder = scrollPromptHolder;
    this.shimmer = shimmer;
    this.sivAvatar = sivAvatar;
    this.toolbar = toolbar;
    this.tvTotalMatches = tvTotalMatches;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding typed to this class. The root is passed
    // through so the root view's layout params resolve against it, and the root view is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMatchHistoryBinding>inflateInternal(inflater, com.norsanix.app.R.layout.activity_match_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached and the
    // caller must add it to a hierarchy (for example through setContentView).
    return ViewDataBinding.<ActivityMatchHistoryBinding>inflateInternal(inflater, com.norsanix.app.R.layout.activity_match_history, null, false, component);
  }

  public static ActivityMatchHistoryBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from activity_match_history, because the layout
    // id selects which binding class is built.
    return (ActivityMatchHistoryBinding)bind(component, view, com.norsanix.app.R.layout.activity_match_history);
  }
}
