/*
 * Declares the typed view holder for fragment_instant_match_list, and the static entry points that
 * inflate or attach to that layout. Each inflate and bind overload ends in a ViewDataBinding call
 * that creates the concrete subclass and casts the result to this type. The overloads without a
 * component argument supply DataBindingUtil's default component. The public final fields expose
 * plain views and nested include bindings, all set once in the constructor.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

/**
 * Subclasses fill every field through the constructor. The fields are final, so they cannot be
 * reassigned after binding.
 */
public abstract class FragmentInstantMatchListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LayoutAskInCommunityStripBinding askInCommunityPromptHolder;
  @NonNull
  public final ConstraintLayout bottomBannerHolder;
  @NonNull
  public final ConstraintLayout clAskedQuestionContainer;
  @NonNull
  public final ConstraintLayout clQuestion;
  @NonNull
  public final LayoutAskInCommunityCardBinding containerAskInCommunityNew;
  @NonNull
  public final LayoutSimilarKindOfQuestionBinding containerSimilarQuestionView;
  @NonNull
  public final MaterialCardView cvAskedQuestion;
  @NonNull
  public final MaterialCardView cvQuestion;
  @NonNull
  public final LayoutErrorGenericBinding errorHolder;
  @NonNull
  public final ImageView ivCropQuestion;
  @NonNull
  public final ShapeableImageView ivQuestion;
  @NonNull
  public final LayoutNcertVideoSolutionBinding ncertSimilarLayout;
  @NonNull
  public final MaterialTextView ncertSimilarQuestionHeadingTV;
  /**
   * Holds the scrollable content. The nested bindings below are separate objects from the plain
   * views here, even when they appear inside it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;
  @NonNull
  public final ConstraintLayout parentHolder;
  @NonNull
  public final RecyclerView rvSimilarNew;
  @NonNull
  public final StripHelpStudentPromptBinding scrollPromptHolder;
  @NonNull
  public final LottieAnimationView searchingMatchesLottieView;
  @NonNull
  public final LayoutToolbarWithCrossIconBinding toolbar;
  @NonNull
  public final MaterialTextView tvCropImage;
  @NonNull
  public final MaterialTextView tvQuestion;
  @NonNull
  public final MaterialTextView tvQuestionSubject;
  @NonNull
  public final MaterialTextView tvSimilarQuestion;

  public FragmentInstantMatchListBinding(Object _bindingComponent, View _root,
      LayoutAskInCommunityStripBinding askInCommunityPromptHolder,
      ConstraintLayout bottomBannerHolder, ConstraintLayout clAskedQuestionContainer,
      ConstraintLayout clQuestion, LayoutAskInCommunityCardBinding containerAskInCommunityNew,
      LayoutSimilarKindOfQuestionBinding containerSimilarQuestionView,
      MaterialCardView cvAskedQuestion, MaterialCardView cvQuestion,
      LayoutErrorGenericBinding errorHolder, ImageView ivCropQuestion,
      ShapeableImageView ivQuestion, LayoutNcertVideoSolutionBinding ncertSimilarLayout,
      MaterialTextView ncertSimilarQuestionHeadingTV, NestedScrollView nestedScrollView,
      ConstraintLayout parentHolder, RecyclerView rvSimilarNew,
      StripHelpStudentPromptBinding scrollPromptHolder,
      LottieAnimationView searchingMatchesLottieView, LayoutToolbarWithCrossIconBinding toolbar,
      MaterialTextView tvCropImage, MaterialTextView tvQuestion,
      MaterialTextView tvQuestionSubject, MaterialTextView tvSimilarQuestion) {
    // The third argument, 7, sizes the base class's table of locally observed fields. That table
    // is indexed by the local field ids a subclass passes to onFieldChange.
    super(_bindingComponent, _root, 7);
    this.askInCommunityPromptHolder = askInCommunityPromptHolder;
    this.bottomBannerHolder = bottomBannerHolder;
    this.clAskedQuestionContainer = clAskedQuestionContainer;
    this.clQuestion = clQuestion;
    this.containerAskInCommunityNew = containerAskInCommunityNew;
    this.containerSimilarQuestionView = containerSimilarQuestionView;
    this.cvAskedQuestion = cvAskedQuestion;
    this.cvQuestion = cvQuestion;
    this.errorHolder = errorHolder;
    this.ivCropQuestion = ivCropQuestion;
    this.ivQuestion = ivQuestion;
    this.ncertSimilarLayout = ncertSimilarLayout;
    this.ncertSimilarQuestionHeadingTV = ncertSimilarQuestionHeadingTV;
    this.nestedScrollView = nestedScrollView;
    this.parentHolder = parentHolder;
    this.rvSimilarNew = rvSimilarNew;
    this.scrollPromptHolder = scrollPromptHolder;
    this.searchingMatchesLottieView = searchingMatchesLottieView;
    this.toolbar = toolbar;
    this.tvCropImage = tvCropImage;
    this.tvQuestion = tvQuestion;
    this.tvQuestionSubject = tvQuestionSubject;
    this.tvSimilarQuestion = tvSimilarQuestion;
  }

  @NonNull
  public static FragmentInstantMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    // attachToRoot true adds the view to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because fragment_instant_match_list is mapped to a subclass of this
    // type.
    return (FragmentInstantMatchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instant_match_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstantMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the no-parent form: a null root and false for attach.
    return (FragmentInstantMatchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instant_match_list, null, false, component);
  }

  public static FragmentInstantMatchListBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantMatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_instant_match_list. Passing the
    // layout id lets the library choose the matching binding class.
    return (FragmentInstantMatchListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_instant_match_list);
  }

}
