/*
 * Holds final, typed references to the views and included-layout bindings of the ask-in-community
 * screen, so callers use fields instead of looking views up. All the static bind and inflate
 * overloads end in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_ask_in_community. The overloads without a component argument pass
 * DataBindingUtil's default component. ActivityAskInCommunityBindingImpl extends this class: it
 * fills these fields from one mapped view array and drives the rebinding of the included layouts.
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
import com.norsanix.app.R;
import com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView;

/**
 * Callers hold this abstract type. The subclass supplies the rebinding logic, and every field is
 * assigned exactly once in the constructor.
 */
public abstract class ActivityAskInCommunityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnExploreMoreQuestions;

  @NonNull
  public final ConstraintLayout clCountDownContainer;

  @NonNull
  public final ConstraintLayout clExploreMoreContainer;

  @NonNull
  public final ConstraintLayout clQuestionAndTimerContainer;

  @NonNull
  public final ConstraintLayout clSimilarQuesContainer;

  @NonNull
  public final ConstraintLayout clTimerOuterContainer;

  /**
   * This is the binding of an included layout, not a plain view, so the error layout's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutErrorGenericBinding genericErrorLayout;

  @NonNull
  public final ShapeableImageView ivSuperhero;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is only the outer RelativeLayout. The binding of the snackbar layout included inside it
   * is kept privately by ActivityAskInCommunityBindingImpl and is not exposed here.
   */
  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final OverlappingImageView overlappingView;

  @NonNull
  public final View purpleView;

  /**
   * Like questionShimmer, shimmer and toolbar, this is an included-layout binding. The subclass
   * registers each of them as a contained binding so that it is invalidated and rebound together
   * with this one.
   */
  @NonNull
  public final LayoutQuestionWithSubjectsBinding questionLayout;

  @NonNull
  public final ShimmerSingleQuestionBinding questionShimmer;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final MaterialTextView separator;

  @NonNull
  public final ShimmerPlaceholderMatchesBinding shimmer;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvBeASuperhero;

  @NonNull
  public final MaterialTextView tvLabelQuestionPostedInCommunity;

  @NonNull
  public final MaterialTextView tvMinutes;

  @NonNull
  public final MaterialTextView tvMinutesLabel;

  @NonNull
  public final MaterialTextView tvSeconds;

  @NonNull
  public final MaterialTextView tvSecondsLabel;

  @NonNull
  public final MaterialTextView tvSomoneWillAns;

  @NonNull
  public final MaterialTextView tvStudentsAreLooking;

  @NonNull
  public final MaterialTextView tvTillThen;

  /**
   * Each argument is stored unchanged in the field of the same name. A subclass must pass the
   * views in the order of the parameters, which matches the order the fields are declared in.
   */
  public ActivityAskInCommunityBinding(Object _bindingComponent, View _root,
      MaterialTextView btnExploreMoreQuestions, ConstraintLayout clCountDownContainer,
      ConstraintLayout clExploreMoreContainer, ConstraintLayout clQuestionAndTimerContainer,
      ConstraintLayout clSimilarQuesContainer, ConstraintLayout clTimerOuterContainer,
      LayoutErrorGenericBinding genericErrorLayout, ShapeableImageView ivSuperhero,
      NestedScrollView nestedScrollView, RelativeLayout offlineSnackbar,
      OverlappingImageView overlappingView, View purpleView,
      LayoutQuestionWithSubjectsBinding questionLayout, ShimmerSingleQuestionBinding questionShimmer,
      RecyclerView rvQuestions, MaterialTextView separator, ShimmerPlaceholderMatchesBinding shimmer,
      LayoutToolbarBinding toolbar, MaterialTextView tvBeASuperhero,
      MaterialTextView tvLabelQuestionPostedInCommunity, MaterialTextView tvMinutes,
      MaterialTextView tvMinutesLabel, MaterialTextView tvSeconds, MaterialTextView tvSecondsLabel,
      MaterialTextView tvSomoneWillAns, MaterialTextView tvStudentsAreLooking,
      MaterialTextView tvTillThen) {
    // The 5 sizes the base class's table of local observed fields. The subclass's onFieldChange
    // handles local ids 0 to 4, one for each included binding it watches.
    super(_bindingComponent, _root, 5);
    this.btnExploreMoreQuestions = btnExploreMoreQuestions;
    this.clCountDownContainer = clCountDownContainer;
    this.clExploreMoreContainer = clExploreMoreContainer;
    this.clQuestionAndTimerContainer = clQuestionAndTimerContainer;
    this.clSimilarQuesContainer = clSimilarQuesContainer;
    this.clTimerOuterContainer = clTimerOuterContainer;
    this.genericErrorLayout = genericErrorLayout;
    this.ivSuperhero = ivSuperhero;
    this.nestedScrollView = nestedScrollView;
    this.offlineSnackbar = offlineSnackbar;
    this.overlappingView = overlappingView;
    this.purpleView = purpleView;
    this.questionLayout = questionLayout;
    this.questionShimmer = questionShimmer;
    this.rvQuestions = rvQuestions;
    this.separator = separator;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvBeASuperhero = tvBeASuperhero;
    this.tvLabelQuestionPostedInCommunity = tvLabelQuestionPostedInCommunity;
    this.tvMinutes = tvMinutes;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvSeconds = tvSeconds;
    this.tvSecondsLabel = tvSecondsLabel;
    this.tvSomoneWillAns = tvSomoneWillAns;
    this.tvStudentsAreLooking = tvStudentsAreLooking;
    this.tvTillThen = tvTillThen;
  }

  /**
   * Binds a view already inflated from this layout, using the default component. The call
   * continues into the two-argument bind below.
   */
  public static ActivityAskInCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and adds it to root only when attachToRoot is true. With a null root, no
   * parent layout parameters are applied to the inflated root view.
   */
  @NonNull
  public static ActivityAskInCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view passed in must come from
   * activity_ask_in_community.
   */
  @Deprecated
  public static ActivityAskInCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAskInCommunityBinding)bind(component, view, R.layout.activity_ask_in_community);
  }

  /**
   * Does the same as the three-argument inflate, but takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityAskInCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAskInCommunityBinding)inflateInternal(inflater, R.layout.activity_ask_in_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as the last overload with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityAskInCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskInCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAskInCommunityBinding)inflateInternal(inflater, R.layout.activity_ask_in_community, null, false, component);
  }
}
