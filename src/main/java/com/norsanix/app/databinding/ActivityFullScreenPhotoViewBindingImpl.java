/*
 * Concrete binding for the full-screen photo layout. A static table sets out 23 slots: three
 * containers (slots 1 to 3) host six included layouts in slots 4 to 9, and slots 10 to 22 are
 * views found by id. The layout has no data variables; the work here is owning the six child
 * bindings and forwarding invalidation, pending-binding checks, execution and the lifecycle owner
 * to each, in the same order. One dirty-flag word, guarded by the instance lock, holds a bit for
 * each of five observed includes plus a catch-all bit.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFullScreenPhotoViewBindingImpl extends ActivityFullScreenPhotoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 must equal the count the constructor passes to mapBindings and stay above the highest
        // slot, 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The container at index 1 (bottomLayoutHolder) hosts four includes, which go into slots 4
        // to 7 in name order; the three arrays are parallel and must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_upvote_downvote_fullscreen", "layout_feedback_clap", "layout_helpful_unhelpful", "layout_helpful_nothelpful"},
            new int[] {4, 5, 6, 7},
            new int[] {com.norsanix.app.R.layout.layout_upvote_downvote_fullscreen, com.norsanix.app.R.layout.layout_feedback_clap, com.norsanix.app.R.layout.layout_helpful_unhelpful, com.norsanix.app.R.layout.layout_helpful_nothelpful});
        // Index 2 is howToAnswerTooltip, which hosts the tutorial tooltip include in slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"layout_how_to_answer_tooltip"},
            new int[] {8},
            new int[] {com.norsanix.app.R.layout.layout_how_to_answer_tooltip});
        // Index 3 is the offlineSnackbar container, which hosts the snackbar include in slot 9;
        // that binding is kept here as mboundView3.
        sIncludes.setIncludes(3, 
            new String[] {"offline_snackbar"},
            new int[] {9},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        // Slots 10 to 22 are views that mapBindings finds by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.questionIv, 10);
        sViewsWithIds.put(com.norsanix.app.R.id.topLayout, 11);
        sViewsWithIds.put(com.norsanix.app.R.id.crossIv, 12);
        sViewsWithIds.put(com.norsanix.app.R.id.tvFoundHelpful, 13);
        sViewsWithIds.put(com.norsanix.app.R.id.goBackLayout, 14);
        sViewsWithIds.put(com.norsanix.app.R.id.goBackTv, 15);
        sViewsWithIds.put(com.norsanix.app.R.id.answerNowHolder, 16);
        sViewsWithIds.put(com.norsanix.app.R.id.seeHowToAnswerHolder, 17);
        sViewsWithIds.put(com.norsanix.app.R.id.infoImage, 18);
        sViewsWithIds.put(com.norsanix.app.R.id.seeHowToAnswerText, 19);
        sViewsWithIds.put(com.norsanix.app.R.id.answerNowButton, 20);
        sViewsWithIds.put(com.norsanix.app.R.id.tapToFeedbackHolder, 21);
        sViewsWithIds.put(com.norsanix.app.R.id.tooltipTextView, 22);
    }
    // views
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView3;

    /* flag mapping
        flag 0 (0x1L): tutorialView
        flag 1 (0x2L): clapLayout
        flag 2 (0x4L): helpfulUnhelpfulLayout
        flag 3 (0x8L): upvoteDownvoteLayout
        flag 4 (0x10L): helpfulNothelpfulLayout
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityFullScreenPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array from the view tree, which the private constructor then
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // For example, bottomLayoutHolder is slot 1 and parentView is slot 0, the root.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.norsanix.app.databinding.LayoutFeedbackClapBinding) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.norsanix.app.databinding.LayoutHelpfulNothelpfulBinding) bindings[7]
            , (com.norsanix.app.databinding.LayoutHelpfulUnhelpfulBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.norsanix.app.databinding.LayoutUpvoteDownvoteFullscreenBinding) bindings[4]
            );
        // Clearing tags on the root and the three containers drops the markers mapBindings used to
        // locate them.
        this.bottomLayoutHolder.setTag(null);
        // Each contained binding becomes a child of this one. tutorialView and
        // upvoteDownvoteLayout are registered further down, after mboundView3 has been read from
        // slot 9.
        setContainedBinding(this.clapLayout);
        setContainedBinding(this.helpfulNothelpfulLayout);
        setContainedBinding(this.helpfulUnhelpfulLayout);
        this.howToAnswerTooltip.setTag(null);
        this.mboundView3 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.offlineSnackbar.setTag(null);
        this.parentView.setTag(null);
        setContainedBinding(this.tutorialView);
        setContainedBinding(this.upvoteDownvoteLayout);
        // Storing this binding under the dataBinding id lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run last, because it calls all six child bindings assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all flag 5; assigning it replaces any per-include bits from
                // 0x1 to 0x10.
                mDirtyFlags = 0x20L;
        }
        // Every child is invalidated before requestRebind, so the scheduled pass finds work in all
        // six.
        this.upvoteDownvoteLayout.invalidateAll();
        this.clapLayout.invalidateAll();
        this.helpfulUnhelpfulLayout.invalidateAll();
        this.helpfulNothelpfulLayout.invalidateAll();
        this.tutorialView.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are then asked one by one, and the
        // first with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upvoteDownvoteLayout.hasPendingBindings()) {
            return true;
        }
        if (clapLayout.hasPendingBindings()) {
            return true;
        }
        if (helpfulUnhelpfulLayout.hasPendingBindings()) {
            return true;
        }
        if (helpfulNothelpfulLayout.hasPendingBindings()) {
            return true;
        }
        if (tutorialView.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during their execution sets a
            // new bit instead of being lost.
            mDirtyFlags = 0L;
        }
        // Children run in the same order used by invalidateAll and hasPendingBindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(upvoteDownvoteLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clapLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(helpfulUnhelpfulLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(helpfulNothelpfulLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tutorialView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Maps local field ids to flag bits: 0 tutorialView 0x1, 1 clapLayout 0x2, 2
        // helpfulUnhelpfulLayout 0x4, 3 upvoteDownvoteLayout 0x8, 4 helpfulNothelpfulLayout 0x10;
        // any other id returns false. mboundView3 has no id, so it is not observed. For example,
        // when clapLayout reports field 0 with flags at 0, flags become 0x2 and hasPendingBindings
        // returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialView((com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding) variable, fieldId);
            case 1 :
                return onChangeClapLayout((com.norsanix.app.databinding.LayoutFeedbackClapBinding) variable, fieldId);
            case 2 :
                return onChangeHelpfulUnhelpfulLayout((com.norsanix.app.databinding.LayoutHelpfulUnhelpfulBinding) variable, fieldId);
            case 3 :
                return onChangeUpvoteDownvoteLayout((com.norsanix.app.databinding.LayoutUpvoteDownvoteFullscreenBinding) variable, fieldId);
            case 4 :
                return onChangeHelpfulNothelpfulLayout((com.norsanix.app.databinding.LayoutHelpfulNothelpfulBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialView(com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding TutorialView, int fieldId) {
        // Only field id 0 marks the include dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClapLayout(com.norsanix.app.databinding.LayoutFeedbackClapBinding ClapLayout, int fieldId) {
        // Same rule as for the tooltip, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpfulUnhelpfulLayout(com.norsanix.app.databinding.LayoutHelpfulUnhelpfulBinding HelpfulUnhelpfulLayout, int fieldId) {
        // Same rule, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpvoteDownvoteLayout(com.norsanix.app.databinding.LayoutUpvoteDownvoteFullscreenBinding UpvoteDownvoteLayout, int fieldId) {
        // Same rule, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpfulNothelpfulLayout(com.norsanix.app.databinding.LayoutHelpfulNothelpfulBinding HelpfulNothelpfulLayout, int fieldId) {
        // Same rule, bit 0x10, the highest per-include bit, just below the catch-all 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to all six children keeps the data they observe on this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        upvoteDownvoteLayout.setLifecycleOwner(lifecycleOwner);
        clapLayout.setLifecycleOwner(lifecycleOwner);
        helpfulUnhelpfulLayout.setLifecycleOwner(lifecycleOwner);
        helpfulNothelpfulLayout.setLifecycleOwner(lifecycleOwner);
        tutorialView.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
}
