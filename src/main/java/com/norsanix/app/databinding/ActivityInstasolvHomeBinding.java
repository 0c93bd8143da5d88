/*
 * Declares typed references for the home screen layout, R.layout.activity_instasolv_home, and the
 * static bind and inflate entry points that produce them through ViewDataBinding. Most fields are
 * views. Four of them, bottomAskDoubtButton, feedShimmer, genericErrorLayout and toolbar, are
 * bindings of included layouts, which the implementing class keeps in step with this one. The
 * constructor only stores what it is handed, so the caller's argument order alone decides which
 * view lands in which field.
 */
package com.norsanix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;
import com.norsanix.app.nativemodules.instasolv.notification.CustomisedNotificationBottomStrip;

public abstract class ActivityInstasolvHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialTextView askQuestionTooltipViewTV;

    /**
     * A nested binding of an included layout rather than a view; reach its root view through
     * getRoot().
     */
    @NonNull
    public final LayoutAskDoubtStripBinding bottomAskDoubtButton;

    @NonNull
    public final MaterialTextView btnAddSubject;

    @NonNull
    public final AppCompatButton btnMyDoubtsAndAns;

    @NonNull
    public final LottieAnimationView cameraLottie;

    @NonNull
    public final ConstraintLayout clAskDoubtContainer;

    @NonNull
    public final ConstraintLayout clFilterContainer;

    /**
     * Binding of the shimmer placeholder include; the implementing class dispatches its change
     * reports as local field 0.
     */
    @NonNull
    public final ShimmerPlaceholderQuestionsBinding feedShimmer;

    @NonNull
    public final LayoutErrorGenericSmallBinding genericErrorLayout;

    /**
     * An app-specific view type, so the implementing class's cast succeeds only if the layout
     * declares this exact class.
     */
    @NonNull
    public final CustomisedNotificationBottomStrip notificationStrip;

    /**
     * The RelativeLayout hosting the offline snackbar include; the snackbar's own binding is not
     * exposed here.
     */
    @NonNull
    public final RelativeLayout offlineSnackbar;

    @NonNull
    public final MaterialCardView progressHolder;

    @NonNull
    public final RecyclerView rvFeed;

    @NonNull
    public final RecyclerView rvSubjectFilter;

    /**
     * Binding of the included toolbar layout, not a toolbar view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final MaterialTextView tvAskDoubtAndGetSol;

    @NonNull
    public final MaterialTextView tvCommunityQna;

    public ActivityInstasolvHomeBinding(Object _bindingComponent, View _root,
                                           AppBarLayout appBarLayout, MaterialTextView askQuestionTooltipViewTV,
                                           LayoutAskDoubtStripBinding bottomAskDoubtButton, MaterialTextView btnAddSubject,
                                           AppCompatButton btnMyDoubtsAndAns, LottieAnimationView cameraLottie,
                                           ConstraintLayout clAskDoubtContainer, ConstraintLayout clFilterContainer,
                                           ShimmerPlaceholderQuestionsBinding feedShimmer, LayoutErrorGenericSmallBinding genericErrorLayout, CustomisedNotificationBottomStrip notificationStrip,
                                           RelativeLayout offlineSnackbar, MaterialCardView progressHolder,
                                           RecyclerView rvFeed, RecyclerView rvSubjectFilter, LayoutToolbarBinding toolbar,
                                           MaterialTextView tvAskDoubtAndGetSol, MaterialTextView tvCommunityQna) {
        // The 4 matches local field ids 0 to 3 that the Impl's onFieldChange() dispatches, one for each public
        // included binding. Adding or removing an include changes this count.
        super(_bindingComponent, _root, 4);
        // Parameters share types (four MaterialTextViews, two ConstraintLayouts, two
        // RecyclerViews), so a caller that swaps two of them still compiles but wires the wrong
        // views; callers must follow this signature's order.
        this.appBarLayout = appBarLayout;
        this.askQuestionTooltipViewTV = askQuestionTooltipViewTV;
        this.bottomAskDoubtButton = bottomAskDoubtButton;
        this.btnAddSubject = btnAddSubject;
        this.btnMyDoubtsAndAns = btnMyDoubtsAndAns;
        this.cameraLottie = cameraLottie;
        this.clAskDoubtContainer = clAskDoubtContainer;
        this.clFilterContainer = clFilterContainer;
        this.feedShimmer = feedShimmer;
        this.genericErrorLayout = genericErrorLayout;
        this.notificationStrip = notificationStrip;
        this.offlineSnackbar = offlineSnackbar;
        this.progressHolder = progressHolder;
        this.rvFeed = rvFeed;
        this.rvSubjectFilter = rvSubjectFilter;
        this.toolbar = toolbar;
        this.tvAskDoubtAndGetSol = tvAskDoubtAndGetSol;
        this.tvCommunityQna = tvCommunityQna;
    }

    /**
     * Wraps a view inflated elsewhere, using DataBindingUtil's default component.
     */
    public static ActivityInstasolvHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInstasolvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInstasolvHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout id is not
        // this type.
        return (ActivityInstasolvHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_instasolv_home);
    }
    @Deprecated
    @NonNull
    public static ActivityInstasolvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses root for layout parameters and, when attachToRoot is true, adds the new view to it.
        return (ActivityInstasolvHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_instasolv_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInstasolvHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstasolvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the view is not attached and gets no layout parameters
        // from a parent.
        return (ActivityInstasolvHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_instasolv_home, null, false, bindingComponent);
    }
}
