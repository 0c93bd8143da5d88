/*
 * Declares the classify screen's view references and the factory methods that inflate or bind the
 * activity_classify layout. The overloads that take no component look up the default component and
 * pass it to the overloads that take one. Those go through ViewDataBinding and cast the subclass
 * that the library builds for this layout back to this type. Unlike the chapter-selection binding,
 * it exposes an included layout binding, networkErrorLayout, and passes 1 as its observable local
 * field count.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsanix.app.R;

/**
 * Every field is final and set exactly once in the constructor, so no reference can be reassigned
 * after binding; networkErrorLayout is the only field that holds a binding rather than a view.
 */
public abstract class ActivityClassifyBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout askButtonHolder;

  @NonNull
  public final TextView askDoubtButton;

  @NonNull
  public final ImageView backButtonImage;

  @NonNull
  public final TextView chapterNotInListTv;

  @NonNull
  public final ImageView chevronArrowIv;

  @NonNull
  public final ShapeableImageView croppedQuestionImageView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView endDottedLine;

  @NonNull
  public final RecyclerView moreSubjectsRecyclerView;

  /**
   * The error layout's own views are reached through this child binding, not through fields on
   * this class.
   */
  @NonNull
  public final LayoutErrorGenericBinding networkErrorLayout;

  /**
   * Declared as the RelativeLayout container rather than as a snackbar binding, so the snackbar's
   * inner views are not reachable from this class.
   */
  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView startDottedLine;

  @NonNull
  public final TextView staticSuggestedTv;

  @NonNull
  public final ConstraintLayout subjectSeeMoreHolder;

  @NonNull
  public final TextView subjectSeeMoreTv;

  @NonNull
  public final RecyclerView suggestedRecyclerView;

  @NonNull
  public final ConstraintLayout titleHolder;

  @NonNull
  public final TextView titleTextView;

  public ActivityClassifyBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout askButtonHolder, TextView askDoubtButton, ImageView backButtonImage,
                                    TextView chapterNotInListTv, ImageView chevronArrowIv, ShapeableImageView croppedQuestionImageView,
                                    View divider, ImageView endDottedLine, RecyclerView moreSubjectsRecyclerView,
                                    LayoutErrorGenericBinding networkErrorLayout, RelativeLayout offlineSnackbar,
                                    ProgressBar progressBar, ImageView startDottedLine, TextView staticSuggestedTv,
                                    ConstraintLayout subjectSeeMoreHolder, TextView subjectSeeMoreTv,
                                    RecyclerView suggestedRecyclerView,
                                    ConstraintLayout titleHolder, TextView titleTextView) {
    // The 1 sizes the base class's table of local field observers to a single entry, unlike the
    // chapter-selection binding, which passes 0.
    super(_bindingComponent, _root, 1);
    this.askButtonHolder = askButtonHolder;
    this.askDoubtButton = askDoubtButton;
    this.backButtonImage = backButtonImage;
    this.chapterNotInListTv = chapterNotInListTv;
    this.chevronArrowIv = chevronArrowIv;
    this.croppedQuestionImageView = croppedQuestionImageView;
    this.divider = divider;
    this.endDottedLine = endDottedLine;
    this.moreSubjectsRecyclerView = moreSubjectsRecyclerView;
    this.networkErrorLayout = networkErrorLayout;
    this.offlineSnackbar = offlineSnackbar;
    this.progressBar = progressBar;
    this.startDottedLine = startDottedLine;
    this.staticSuggestedTv = staticSuggestedTv;
    this.subjectSeeMoreHolder = subjectSeeMoreHolder;
    this.subjectSeeMoreTv = subjectSeeMoreTv;
    this.suggestedRecyclerView = suggestedRecyclerView;
    this.titleHolder = titleHolder;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library mapping activity_classify to a subclass of this type; the
    // overload is marked deprecated, which steers callers to the default component.
    return (ActivityClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where to install the
    // returned root, for example as an activity's content view.
    return (ActivityClassifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify, null, false, component);
  }

  /**
   * Binds an existing activity_classify tree, such as one the framework has already inflated,
   * using the default component.
   */
  public static ActivityClassifyBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id, so only a view whose tree comes from
    // activity_classify yields an object of this type.
    return (ActivityClassifyBinding) ViewDataBinding.bind(component, view, R.layout.activity_classify);
  }
}
