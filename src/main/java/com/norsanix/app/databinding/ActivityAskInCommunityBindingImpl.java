/*
 * Maps the inflated ask-in-community view tree into a 30-slot array and passes each slot, cast to
 * its type, to the abstract parent's constructor. Nothing here writes view properties directly.
 * Its work is bookkeeping for six included-layout bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to them in slot order. The bit field
 * mDirtyFlags records pending work: onFieldChange sets one bit per observed include, invalidateAll
 * sets this binding's own bit, and executeBindings clears all bits before rebinding the includes.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsanix.app.BR;
import com.norsanix.app.R;

public class ActivityAskInCommunityBindingImpl extends ActivityAskInCommunityBinding {

    /**
     * Records which layouts are included inside which bound view and the array slot each included
     * binding takes. The 30 is the total slot count that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The root view, slot 0, directly includes the toolbar and the generic error layout, whose
        // bindings land in slots 4 and 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_error_generic"},
            new int[] {4, 8},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_error_generic});
        // The container in slot 1 includes the matches shimmer (slot 7). Slot 2 includes the
        // single-question shimmer and the question layout (slots 5 and 6). Slot 3 includes the
        // offline snackbar (slot 9).
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_placeholder_matches"},
            new int[] {7},
            new int[] {R.layout.shimmer_placeholder_matches});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_single_question", "layout_question_with_subjects"},
            new int[] {5, 6},
            new int[] {R.layout.shimmer_single_question,
                R.layout.layout_question_with_subjects});
        sIncludes.setIncludes(3, 
            new String[] {"offline_snackbar"},
            new int[] {9},
            new int[] {R.layout.offline_snackbar});
        // Views that are found only by id take slots 10 to 29. For example,
        // R.id.btnExploreMoreQuestions goes to bindings[29], which the constructor passes as
        // btnExploreMoreQuestions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tvLabelQuestionPostedInCommunity, 11);
        sViewsWithIds.put(R.id.clTimerOuterContainer, 12);
        sViewsWithIds.put(R.id.tvSomoneWillAns, 13);
        sViewsWithIds.put(R.id.clCountDownContainer, 14);
        sViewsWithIds.put(R.id.tvMinutes, 15);
        sViewsWithIds.put(R.id.separator, 16);
        sViewsWithIds.put(R.id.tvSeconds, 17);
        sViewsWithIds.put(R.id.tvMinutesLabel, 18);
        sViewsWithIds.put(R.id.tvSecondsLabel, 19);
        sViewsWithIds.put(R.id.overlappingView, 20);
        sViewsWithIds.put(R.id.tvStudentsAreLooking, 21);
        sViewsWithIds.put(R.id.clSimilarQuesContainer, 22);
        sViewsWithIds.put(R.id.ivSuperhero, 23);
        sViewsWithIds.put(R.id.tvTillThen, 24);
        sViewsWithIds.put(R.id.tvBeASuperhero, 25);
        sViewsWithIds.put(R.id.purpleView, 26);
        sViewsWithIds.put(R.id.rvQuestions, 27);
        sViewsWithIds.put(R.id.clExploreMoreContainer, 28);
        sViewsWithIds.put(R.id.btnExploreMoreQuestions, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The containers in slots 0 and 1 have no public field. They are kept here only so that their
     * tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This is the snackbar's own included binding (slot 9), separate from its RelativeLayout
     * container offlineSnackbar in slot 3.
     */
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView3;

    /**
     * Walks the inflated tree once through mapBindings. The private constructor then indexes the
     * resulting array.
     */
    public ActivityAskInCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAskInCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must agree with sIncludes and sViewsWithIds. Slots 0 to 3 are
        // tagged views, 4 to 9 are included bindings, and 10 to 29 are views found by id. If a
        // number disagreed, the cast would fail or the wrong view would land in a field.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.norsanix.app.databinding.LayoutErrorGenericBinding) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView) bindings[20]
            , (android.view.View) bindings[26]
            , (com.norsanix.app.databinding.LayoutQuestionWithSubjectsBinding) bindings[6]
            , (com.norsanix.app.databinding.ShimmerSingleQuestionBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.norsanix.app.databinding.ShimmerPlaceholderMatchesBinding) bindings[7]
            , (com.norsanix.app.databinding.LayoutToolbarBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            );
        // Clearing the tags of the bound views removes the markers that were needed only to locate
        // them during mapping.
        this.clQuestionAndTimerContainer.setTag(null);
        // setContainedBinding makes each included binding belong to this one, so it is rebound as
        // part of this binding's pass.
        setContainedBinding(this.genericErrorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.offlineSnackbar.setTag(null);
        setContainedBinding(this.questionLayout);
        setContainedBinding(this.questionShimmer);
        setContainedBinding(this.shimmer);
        setContainedBinding(this.toolbar);
        // Tagging the root with this instance lets a later lookup on the same view return this
        // binding instead of mapping the tree again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first rebind after construction run executeBindings on every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 5, this binding's own bit, which drops any
                // include bits set by onFieldChange. The includes are invalidated directly in the
                // lines below.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        questionShimmer.invalidateAll();
        questionLayout.invalidateAll();
        shimmer.invalidateAll();
        genericErrorLayout.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first sign of work, checking this binding's flags first and then
            // each include in slot order 4 to 9. It returns false only when all of them are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (questionShimmer.hasPendingBindings()) {
            return true;
        }
        if (questionLayout.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        if (genericErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        questionShimmer.setLifecycleOwner(lifecycleOwner);
        questionLayout.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
        genericErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 identifies which observed include changed, and each handler sets
        // that include's bit from the flag mapping. For example, id 2 (shimmer) sets 0x4. Any
        // other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.norsanix.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeGenericErrorLayout((com.norsanix.app.databinding.LayoutErrorGenericBinding) object, fieldId);
            case 2 :
                return onChangeShimmer((com.norsanix.app.databinding.ShimmerPlaceholderMatchesBinding) object, fieldId);
            case 3 :
                return onChangeQuestionLayout((com.norsanix.app.databinding.LayoutQuestionWithSubjectsBinding) object, fieldId);
            case 4 :
                return onChangeQuestionShimmer((com.norsanix.app.databinding.ShimmerSingleQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.norsanix.app.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change sets the bit. Any other fieldId returns false and leaves
        // mDirtyFlags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericErrorLayout(com.norsanix.app.databinding.LayoutErrorGenericBinding GenericErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmer(com.norsanix.app.databinding.ShimmerPlaceholderMatchesBinding Shimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionLayout(com.norsanix.app.databinding.LayoutQuestionWithSubjectsBinding QuestionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionShimmer(com.norsanix.app.databinding.ShimmerSingleQuestionBinding QuestionShimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes rebind, so a change that arrives during the
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Rebinds each include in slot order 4 to 9. This binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(toolbar);
        executeBindingsOn(questionShimmer);
        executeBindingsOn(questionLayout);
        executeBindingsOn(shimmer);
        executeBindingsOn(genericErrorLayout);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): genericErrorLayout
        flag 2 (0x4L): shimmer
        flag 3 (0x8L): questionLayout
        flag 4 (0x10L): questionShimmer
        flag 5 (0x20L): null
    flag mapping end*/
}
