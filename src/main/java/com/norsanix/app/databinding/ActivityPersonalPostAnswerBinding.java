/*
 * Declares the typed view holder for the personal post-answer screen layout, exposing its buttons,
 * text views, containers and the bindings of the layouts it includes. The static inflate overloads
 * create a new view tree from that layout, while the bind overloads wrap a tree that already
 * exists. Both resolve through ViewDataBinding to a concrete subclass, which fills these final
 * fields once through the constructor. Several fields are bindings of included layouts rather than
 * Views, so callers reach those sub-layouts' children through the nested binding.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityPersonalPostAnswerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerNowButton;

  @NonNull
  public final ConstraintLayout answerNowHolder;

  /**
   * Binding of an included layout, so its child views are reached as
   * askedQuestionContainer.someView rather than through this class directly.
   */
  @NonNull
  public final LayoutQuestionBinding askedQuestionContainer;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialTextView btnCamera;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clCameraHolder;

  @NonNull
  public final ConstraintLayout clOpenCameraBtn;

  @NonNull
  public final ShimmerPlaceholderFeedBinding feedShimmerView;

  @NonNull
  public final ConstraintLayout howToAnswerTooltip;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LayoutDontMissBannerBinding layoutDontMiss;

  @NonNull
  public final LayoutFlashbarBinding layoutFlashBar;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Typed as the generic error layout's binding; the field name is the only thing that ties it to
   * the no-internet state.
   */
  @NonNull
  public final LayoutErrorGenericBinding layoutNoInternet;

  @NonNull
  public final LayoutMultipleAnswersViewBinding multipleAnswerView;

  /**
   * Exposed only as the container view; no binding for anything inside it is declared here.
   */
  @NonNull
  public final RelativeLayout offlineSnackbar;

  @NonNull
  public final ConstraintLayout parentViewSelectSubject;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView questionCard;

  @NonNull
  public final StripHelpStudentPromptBinding scrollPromptHolder;

  @NonNull
  public final ConstraintLayout seeHowToAnswerHolder;

  @NonNull
  public final MaterialTextView seeHowToAnswerText;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final LayoutHowToAnswerTooltipBinding tutorialView;

  @NonNull
  public final MaterialTextView tvAnswerAndEarn;

  @NonNull
  public final MaterialTextView tvAnswerKiPhoto;

  @NonNull
  public final MaterialTextView tvDoYouHaveABetterAns;

  /**
   * Parameters follow the fields' alphabetical order. A subclass must pass each view or binding in
   * exactly that position, or the casts and assignments no longer line up.
   */
  public ActivityPersonalPostAnswerBinding(Object _bindingComponent, View _root,
      MaterialTextView answerNowButton, ConstraintLayout answerNowHolder,
      LayoutQuestionBinding askedQuestionContainer, AppCompatImageView backButton,
      MaterialTextView btnCamera, ConstraintLayout clActionBar, ConstraintLayout clCameraHolder,
      ConstraintLayout clOpenCameraBtn, ShimmerPlaceholderFeedBinding feedShimmerView,
      ConstraintLayout howToAnswerTooltip, ImageView infoImage,
      LayoutDontMissBannerBinding layoutDontMiss, LayoutFlashbarBinding layoutFlashBar,
      ConstraintLayout layoutMain, LayoutErrorGenericBinding layoutNoInternet,
      LayoutMultipleAnswersViewBinding multipleAnswerView, RelativeLayout offlineSnackbar,
      ConstraintLayout parentViewSelectSubject, ProgressBar progressBar, MaterialCardView questionCard,
      StripHelpStudentPromptBinding scrollPromptHolder, ConstraintLayout seeHowToAnswerHolder,
      MaterialTextView seeHowToAnswerText, NestedScrollView svContent,
      MaterialTextView toolbarTitle, LayoutHowToAnswerTooltipBinding tutorialView,
      MaterialTextView tvAnswerAndEarn, MaterialTextView tvAnswerKiPhoto,
      MaterialTextView tvDoYouHaveABetterAns) {
    // Reserves eight local-field slots for change observation. Eight of the field types here are
    // bindings of included layouts.
    super(_bindingComponent, _root, 8);
    this.answerNowButton = answerNowButton;
    this.answerNowHolder = answerNowHolder;
    this.askedQuestionContainer = askedQuestionContainer;
    this.backButton = backButton;
    this.btnCamera = btnCamera;
    this.clActionBar = clActionBar;
    this.clCameraHolder = clCameraHolder;
    this.clOpenCameraBtn = clOpenCameraBtn;
    this.feedShimmerView = feedShimmerView;
    this.howToAnswerTooltip = howToAnswerTooltip;
    this.infoImage = infoImage;
    this.layoutDontMiss = layoutDontMiss;
    this.layoutFlashBar = layoutFlashBar;
    this.layoutMain = layoutMain;
    this.layoutNoInternet = layoutNoInternet;
    this.multipleAnswerView = multipleAnswerView;
    this.offlineSnackbar = offlineSnackbar;
    this.parentViewSelectSubject = parentViewSelectSubject;
    this.progressBar = progressBar;
    this.questionCard = questionCard;
    this.scrollPromptHolder = scrollPromptHolder;
    this.seeHowToAnswerHolder = seeHowToAnswerHolder;
    this.seeHowToAnswerText = seeHowToAnswerText;
    this.svContent = svContent;
    this.toolbarTitle = toolbarTitle;
    this.tutorialView = tutorialView;
    this.tvAnswerAndEarn = tvAnswerAndEarn;
    this.tvAnswerKiPhoto = tvAnswerKiPhoto;
    this.tvDoYouHaveABetterAns = tvDoYouHaveABetterAns;
  }

  @NonNull
  public static ActivityPersonalPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_post_answer. The optional root only supplies layout params unless
    // attachToRoot is true, in which case the new root view is also added to it.
    return ViewDataBinding.<ActivityPersonalPostAnswerBinding>inflateInternal(inflater, com.norsanix.app.R.layout.activity_personal_post_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalPostAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalPostAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view, typically
    // through setContentView.
    return ViewDataBinding.<ActivityPersonalPostAnswerBinding>inflateInternal(inflater, com.norsanix.app.R.layout.activity_personal_post_answer, null, false, component);
  }

  public static ActivityPersonalPostAnswerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalPostAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from activity_personal_post_answer, because that
    // layout id decides which binding class is produced.
    return (ActivityPersonalPostAnswerBinding)bind(component, view, com.norsanix.app.R.layout.activity_personal_post_answer);
  }
}
