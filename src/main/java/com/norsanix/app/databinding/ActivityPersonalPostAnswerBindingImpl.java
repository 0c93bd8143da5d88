/*
 * Wires the inflated post-answer screen into typed fields and keeps nine nested include bindings
 * in step with it. The static tables assign each slot of a 31-entry binding array either to an
 * include inside a tagged container or to a view id. The constructor casts those slots into
 * fields, registers the includes as contained bindings and marks itself dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the same nine include
 * bindings. onFieldChange sets one dirty bit per include when that include reports a whole-object
 * change, and the dirty word is only touched while synchronized on this.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norsanix.app.BR;
import com.norsanix.app.R;

public class ActivityPersonalPostAnswerBindingImpl extends ActivityPersonalPostAnswerBinding  {

    /**
     * Describes the includes: for container slot i, each listed layout name is inflated as an
     * include whose binding lands at the matching slot index within the 31-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the array length, covering slots 0 to 30, and 30 is the highest slot used below; a
        // new view or include needs a free slot and a larger count here and in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 0 holds five includes, placed at slots 5, 6, 10, 11 and 12; position k of each of
        // the three arrays describes one include, so they must stay the same length and in the
        // same order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_flashbar", "layout_dont_miss_banner", "layout_error_generic", "shimmer_placeholder_feed", "strip_help_student_prompt"},
            new int[] {5, 6, 10, 11, 12},
            new int[] {R.layout.layout_flashbar, R.layout.layout_dont_miss_banner, R.layout.layout_error_generic,
                R.layout.shimmer_placeholder_feed, R.layout.strip_help_student_prompt});
        sIncludes.setIncludes(1, 
            new String[] {"layout_multiple_answers_view"},
            new int[] {9},
            new int[] {R.layout.layout_multiple_answers_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_question"},
            new int[] {7},
            new int[] {R.layout.layout_question});
        sIncludes.setIncludes(3, 
            new String[] {"layout_how_to_answer_tooltip"},
            new int[] {8},
            new int[] {R.layout.layout_how_to_answer_tooltip});
        sIncludes.setIncludes(4, 
            new String[] {"offline_snackbar"},
            new int[] {13},
            new int[] {R.layout.offline_snackbar});
        // Views found by id rather than by tag take slots 14 to 30; for example R.id.progressBar
        // goes to slot 24, which the constructor casts to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clActionBar, 14);
        sViewsWithIds.put(R.id.backButton, 15);
        sViewsWithIds.put(R.id.toolbarTitle, 16);
        sViewsWithIds.put(R.id.svContent, 17);
        sViewsWithIds.put(R.id.questionCard, 18);
        sViewsWithIds.put(R.id.answerNowHolder, 19);
        sViewsWithIds.put(R.id.seeHowToAnswerHolder, 20);
        sViewsWithIds.put(R.id.infoImage, 21);
        sViewsWithIds.put(R.id.seeHowToAnswerText, 22);
        sViewsWithIds.put(R.id.answerNowButton, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.clCameraHolder, 25);
        sViewsWithIds.put(R.id.tvDoYouHaveABetterAns, 26);
        sViewsWithIds.put(R.id.tvAnswerAndEarn, 27);
        sViewsWithIds.put(R.id.btnCamera, 28);
        sViewsWithIds.put(R.id.clOpenCameraBtn, 29);
        sViewsWithIds.put(R.id.tvAnswerKiPhoto, 30);
    }
    /**
     * Container at slot 2 that holds the layout_question include; it is kept so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the offline_snackbar include at slot 13, nested in the container at slot 4; it
     * joins every fan-out call alongside the superclass's include fields.
     */
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView4;

    /**
     * mapBindings walks the root view and fills a 31-slot array using the two static tables; the
     * private constructor then reads that array.
     */
    public ActivityPersonalPostAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalPostAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot for one superclass field, so the order must match the
        // superclass constructor exactly; a wrong index throws ClassCastException or binds the
        // wrong view.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.norsanix.app.databinding.LayoutQuestionBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.norsanix.app.databinding.ShimmerPlaceholderFeedBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.norsanix.app.databinding.LayoutDontMissBannerBinding) bindings[6]
            , (com.norsanix.app.databinding.LayoutFlashbarBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.norsanix.app.databinding.LayoutErrorGenericBinding) bindings[10]
            , (com.norsanix.app.databinding.LayoutMultipleAnswersViewBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.norsanix.app.databinding.StripHelpStudentPromptBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            );
        // Registering each include as a contained binding lets its changes reach onFieldChange and
        // ties it to this binding's rebinds.
        setContainedBinding(this.askedQuestionContainer);
        setContainedBinding(this.feedShimmerView);
        // These container views were located through their layout tags; once the field holds the
        // view, the tag is cleared.
        this.howToAnswerTooltip.setTag(null);
        setContainedBinding(this.layoutDontMiss);
        setContainedBinding(this.layoutFlashBar);
        this.layoutMain.setTag(null);
        setContainedBinding(this.layoutNoInternet);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.multipleAnswerView);
        this.offlineSnackbar.setTag(null);
        this.parentViewSelectSubject.setTag(null);
        setContainedBinding(this.scrollPromptHolder);
        setContainedBinding(this.tutorialView);
        // Stores this binding on the root so the root view can later be mapped back to it, as
        // DataBindingUtil.getBinding does.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a full rebind pending so the first pass runs executeBindings on all
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which the flag mapping lists as null: it marks a full rebind
                // rather than any one include, and plain assignment replaces any bits already set.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated before requestRebind, so when the scheduled executeBindings
        // runs, every child also has work pending.
        layoutFlashBar.invalidateAll();
        layoutDontMiss.invalidateAll();
        askedQuestionContainer.invalidateAll();
        tutorialView.invalidateAll();
        multipleAnswerView.invalidateAll();
        layoutNoInternet.invalidateAll();
        feedShimmerView.invalidateAll();
        scrollPromptHolder.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFlashBar.hasPendingBindings()) {
            return true;
        }
        if (layoutDontMiss.hasPendingBindings()) {
            return true;
        }
        if (askedQuestionContainer.hasPendingBindings()) {
            return true;
        }
        if (tutorialView.hasPendingBindings()) {
            return true;
        }
        if (multipleAnswerView.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        if (feedShimmerView.hasPendingBindings()) {
            return true;
        }
        if (scrollPromptHolder.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFlashBar.setLifecycleOwner(lifecycleOwner);
        layoutDontMiss.setLifecycleOwner(lifecycleOwner);
        askedQuestionContainer.setLifecycleOwner(lifecycleOwner);
        tutorialView.setLifecycleOwner(lifecycleOwner);
        multipleAnswerView.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
        feedShimmerView.setLifecycleOwner(lifecycleOwner);
        scrollPromptHolder.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAskedQuestionContainer((com.norsanix.app.databinding.LayoutQuestionBinding) object, fieldId);
            case 1 :
                return onChangeScrollPromptHolder((com.norsanix.app.databinding.StripHelpStudentPromptBinding) object, fieldId);
            case 2 :
                return onChangeFeedShimmerView((com.norsanix.app.databinding.ShimmerPlaceholderFeedBinding) object, fieldId);
            case 3 :
                return onChangeTutorialView((com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFlashBar((com.norsanix.app.databinding.LayoutFlashbarBinding) object, fieldId);
            case 5 :
                return onChangeLayoutNoInternet((com.norsanix.app.databinding.LayoutErrorGenericBinding) object, fieldId);
            case 6 :
                return onChangeMultipleAnswerView((com.norsanix.app.databinding.LayoutMultipleAnswersViewBinding) object, fieldId);
            case 7 :
                return onChangeLayoutDontMiss((com.norsanix.app.databinding.LayoutDontMissBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAskedQuestionContainer(com.norsanix.app.databinding.LayoutQuestionBinding AskedQuestionContainer, int fieldId) {
        // Only a whole-binding change (BR._all) marks this include dirty; any narrower field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedShimmerView(com.norsanix.app.databinding.ShimmerPlaceholderFeedBinding FeedShimmerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 maps to 0x80, the highest include bit, leaving 0x100 for the full-rebind flag
     * set by invalidateAll.
     */
    private boolean onChangeLayoutDontMiss(com.norsanix.app.databinding.LayoutDontMissBannerBinding LayoutDontMiss, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFlashBar(com.norsanix.app.databinding.LayoutFlashbarBinding LayoutFlashBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.norsanix.app.databinding.LayoutErrorGenericBinding LayoutNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleAnswerView(com.norsanix.app.databinding.LayoutMultipleAnswersViewBinding MultipleAnswerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollPromptHolder(com.norsanix.app.databinding.StripHelpStudentPromptBinding ScrollPromptHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialView(com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding TutorialView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, in this fixed order, as part
        // of this binding's pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutFlashBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutDontMiss);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.askedQuestionContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tutorialView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.multipleAnswerView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutNoInternet);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.feedShimmerView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.scrollPromptHolder);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): askedQuestionContainer
        flag 1 (0x2L): scrollPromptHolder
        flag 2 (0x4L): feedShimmerView
        flag 3 (0x8L): tutorialView
        flag 4 (0x10L): layoutFlashBar
        flag 5 (0x20L): layoutNoInternet
        flag 6 (0x40L): multipleAnswerView
        flag 7 (0x80L): layoutDontMiss
        flag 8 (0x100L): null
    flag mapping end*/
}
