/*
 * Declares typed handles for the views of the full-screen photo layout, plus the static ways to
 * obtain them. Each field is final and is assigned once in the constructor from views a subclass
 * has already located. Included layouts appear as their own binding types (clap, helpful and
 * not-helpful, how-to-answer tooltip, upvote and downvote) rather than as plain views. inflate
 * builds the view tree from activity_full_screen_photo_view, and bind wraps a tree that already
 * exists; both cast the library's result to this type.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

/**
 * A concrete subclass supplies the views to the constructor and implements the binding steps;
 * callers usually get an instance through inflate or bind.
 */
public abstract class ActivityFullScreenPhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView answerNowButton;
    @NonNull
    public final ConstraintLayout answerNowHolder;
    @NonNull
    public final ConstraintLayout bottomLayoutHolder;
    /**
     * This is the binding of an included layout, so the views inside it are reached through this
     * object, not through fields here.
     */
    @NonNull
    public final LayoutFeedbackClapBinding clapLayout;
    @NonNull
    public final ImageView crossIv;
    @NonNull
    public final ConstraintLayout goBackLayout;
    @NonNull
    public final TextView goBackTv;
    @NonNull
    public final LayoutHelpfulNothelpfulBinding helpfulNothelpfulLayout;
    @NonNull
    public final LayoutHelpfulUnhelpfulBinding helpfulUnhelpfulLayout;
    @NonNull
    public final ConstraintLayout howToAnswerTooltip;
    @NonNull
    public final AppCompatImageView infoImage;
    /**
     * The snackbar include's own binding inside this container is not exposed by this class; only
     * the container is.
     */
    @NonNull
    public final RelativeLayout offlineSnackbar;
    @NonNull
    public final ConstraintLayout parentView;
    /**
     * PhotoView is an ImageView from the PhotoView library that adds pinch-to-zoom and panning to
     * the question image.
     */
    @NonNull
    public final PhotoView questionIv;
    @NonNull
    public final ConstraintLayout seeHowToAnswerHolder;
    @NonNull
    public final MaterialTextView seeHowToAnswerText;
    @NonNull
    public final ConstraintLayout tapToFeedbackHolder;
    @NonNull
    public final MaterialTextView tooltipTextView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final LayoutHowToAnswerTooltipBinding tutorialView;
    @NonNull
    public final MaterialTextView tvFoundHelpful;
    @NonNull
    public final LayoutUpvoteDownvoteFullscreenBinding upvoteDownvoteLayout;
    /**
     * Parameters run in alphabetical field order, and the subclass's super call must match it
     * exactly. Many share ConstraintLayout or MaterialTextView, so a swapped pair would compile
     * but attach the wrong views.
     */
    public ActivityFullScreenPhotoViewBinding(Object _bindingComponent, View _root,
            MaterialTextView answerNowButton,
            ConstraintLayout answerNowHolder,
            ConstraintLayout bottomLayoutHolder,
            LayoutFeedbackClapBinding clapLayout,
            ImageView crossIv,
            ConstraintLayout goBackLayout,
            TextView goBackTv,
            LayoutHelpfulNothelpfulBinding helpfulNothelpfulLayout,
            LayoutHelpfulUnhelpfulBinding helpfulUnhelpfulLayout,
            ConstraintLayout howToAnswerTooltip,
            AppCompatImageView infoImage,
            RelativeLayout offlineSnackbar,
            ConstraintLayout parentView,
            PhotoView questionIv,
            ConstraintLayout seeHowToAnswerHolder,
            MaterialTextView seeHowToAnswerText,
            ConstraintLayout tapToFeedbackHolder,
            MaterialTextView tooltipTextView,
            ConstraintLayout topLayout,
            LayoutHowToAnswerTooltipBinding tutorialView,
            MaterialTextView tvFoundHelpful,
            LayoutUpvoteDownvoteFullscreenBinding upvoteDownvoteLayout) {
        // 5 is the number of observable local fields the base class tracks, one for each included
        // binding the subclass watches in onFieldChange (ids 0 to 4).
        super(_bindingComponent, _root, 5);
        this.answerNowButton = answerNowButton;
        this.answerNowHolder = answerNowHolder;
        this.bottomLayoutHolder = bottomLayoutHolder;
        this.clapLayout = clapLayout;
        this.crossIv = crossIv;
        this.goBackLayout = goBackLayout;
        this.goBackTv = goBackTv;
        this.helpfulNothelpfulLayout = helpfulNothelpfulLayout;
        this.helpfulUnhelpfulLayout = helpfulUnhelpfulLayout;
        this.howToAnswerTooltip = howToAnswerTooltip;
        this.infoImage = infoImage;
        this.offlineSnackbar = offlineSnackbar;
        this.parentView = parentView;
        this.questionIv = questionIv;
        this.seeHowToAnswerHolder = seeHowToAnswerHolder;
        this.seeHowToAnswerText = seeHowToAnswerText;
        this.tapToFeedbackHolder = tapToFeedbackHolder;
        this.tooltipTextView = tooltipTextView;
        this.topLayout = topLayout;
        this.tutorialView = tutorialView;
        this.tvFoundHelpful = tvFoundHelpful;
        this.upvoteDownvoteLayout = upvoteDownvoteLayout;
    }

    @NonNull
    public static ActivityFullScreenPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters for the tree's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are marked deprecated; the plain ones pass
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    @NonNull
    public static ActivityFullScreenPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        return (ActivityFullScreenPhotoViewBinding) inflateInternal(inflater, R.layout.activity_full_screen_photo_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFullScreenPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFullScreenPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout_ attributes on the XML root have nothing to resolve against
        // and are not applied.
        return (ActivityFullScreenPhotoViewBinding) inflateInternal(inflater, R.layout.activity_full_screen_photo_view, null, false, component);
    }

    /**
     * The view must be the root of activity_full_screen_photo_view, because the library matches it
     * against that layout before building the binding.
     */
    public static ActivityFullScreenPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFullScreenPhotoViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns a general ViewDataBinding, so the cast relies on the layout id
        // selecting this binding's subclass.
        return (ActivityFullScreenPhotoViewBinding)bind(component, view, R.layout.activity_full_screen_photo_view);
    }
}
