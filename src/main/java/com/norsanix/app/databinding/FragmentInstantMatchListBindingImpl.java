/*
 * Connects the instant-match list screen's inflated view tree to one binding object. The static
 * tables tell ViewDataBinding.mapBindings where to find 23 views and included layouts. The
 * constructor hands those views to the parent class and adopts the seven included bindings as
 * children. The other methods keep a bit set of dirty flags in step with those children:
 * onFieldChange sets a child's bit when it reports a change, hasPendingBindings reads the bits and
 * asks each child, and executeBindings clears the bits and rebinds each child in turn. No values
 * of its own are bound; its work is routing invalidation, lifecycle owner and rebinding to the
 * included layouts.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class FragmentInstantMatchListBindingImpl extends FragmentInstantMatchListBinding {

    /**
     * Describes the layouts pulled in with include tags. The 23 passed here is the total number of
     * binding slots and must equal the array size passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 0 contains two includes, placed in slots 3 and 4: the toolbar with the
        // cross icon and the generic error layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_cross_icon", "layout_error_generic"},
            new int[] {3, 4},
            new int[] {R.layout.layout_toolbar_with_cross_icon,
                R.layout.layout_error_generic});
        // The view in slot 1 contains three includes, placed in slots 5, 6 and 7: the video
        // solution, the similar-kind-of-question layout and the community card.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ncert_video_solution", "layout_similar_kind_of_question", "layout_ask_in_community_card"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_ncert_video_solution,
                R.layout.layout_similar_kind_of_question,
                R.layout.layout_ask_in_community_card});
        // The view in slot 2 contains the help-student prompt strip and the community strip,
        // placed in slots 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"strip_help_student_prompt", "layout_ask_in_community_strip"},
            new int[] {8, 9},
            new int[] {R.layout.strip_help_student_prompt,
                R.layout.layout_ask_in_community_strip});
        // Views that carry an id but are neither includes nor tagged containers are given slots 10
        // to 22 here, so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchingMatchesLottieView, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.cvAskedQuestion, 12);
        sViewsWithIds.put(R.id.clAskedQuestionContainer, 13);
        sViewsWithIds.put(R.id.tvQuestion, 14);
        sViewsWithIds.put(R.id.tvQuestionSubject, 15);
        sViewsWithIds.put(R.id.cvQuestion, 16);
        sViewsWithIds.put(R.id.ivQuestion, 17);
        sViewsWithIds.put(R.id.ivCropQuestion, 18);
        sViewsWithIds.put(R.id.tvCropImage, 19);
        sViewsWithIds.put(R.id.ncertSimilarQuestionHeading_TV, 20);
        sViewsWithIds.put(R.id.tvSimilarQuestion, 21);
        sViewsWithIds.put(R.id.rvSimilarNew, 22);
    }

    /**
     * mapBindings walks root once and fills a 23-entry array whose index is the slot number used
     * in the static tables. The private constructor then casts each entry to its type.
     */
    public FragmentInstantMatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentInstantMatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in its slot. The argument order follows the
        // parent constructor's parameters, not the slot numbers, so bindings[9] is passed first
        // and bindings[0] is the fifteenth argument.
        super(bindingComponent, root
            , (com.norsanix.app.databinding.LayoutAskInCommunityStripBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.norsanix.app.databinding.LayoutAskInCommunityCardBinding) bindings[7]
            , (com.norsanix.app.databinding.LayoutSimilarKindOfQuestionBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.norsanix.app.databinding.LayoutErrorGenericBinding) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.norsanix.app.databinding.LayoutNcertVideoSolutionBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.norsanix.app.databinding.StripHelpStudentPromptBinding) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.norsanix.app.databinding.LayoutToolbarWithCrossIconBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            );
        // Each included binding is adopted as a contained child so that its rebind requests go
        // through this binding. The three plain containers instead have their lookup tags cleared.
        setContainedBinding(this.askInCommunityPromptHolder);
        this.bottomBannerHolder.setTag(null);
        this.clQuestion.setTag(null);
        setContainedBinding(this.containerAskInCommunityNew);
        setContainedBinding(this.containerSimilarQuestionView);
        setContainedBinding(this.errorHolder);
        setContainedBinding(this.ncertSimilarLayout);
        this.parentHolder.setTag(null);
        setContainedBinding(this.scrollPromptHolder);
        setContainedBinding(this.toolbar);
        // Storing this binding under the dataBinding tag lets later lookups on root return this
        // instance instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call comes after every field is assigned because it touches each included binding.
        // It replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is bit 7, which no included binding owns, so the flags stay non-zero and a rebind
        // stays pending even when no child has changed. Bits 0 to 6 map to the seven includes, as
        // the flag mapping below lists. The children are invalidated outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        errorHolder.invalidateAll();
        ncertSimilarLayout.invalidateAll();
        containerSimilarQuestionView.invalidateAll();
        containerAskInCommunityNew.invalidateAll();
        scrollPromptHolder.invalidateAll();
        askInCommunityPromptHolder.invalidateAll();
        // Schedules executeBindings to run later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. If they are zero, a single
        // child with pending work still makes this return true. The children are checked in the
        // same order that executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorHolder.hasPendingBindings()) {
            return true;
        }
        if (ncertSimilarLayout.hasPendingBindings()) {
            return true;
        }
        if (containerSimilarQuestionView.hasPendingBindings()) {
            return true;
        }
        if (containerAskInCommunityNew.hasPendingBindings()) {
            return true;
        }
        if (scrollPromptHolder.hasPendingBindings()) {
            return true;
        }
        if (askInCommunityPromptHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId says which included binding reported the change. Ids 0 to 6 each own the
        // flag bit 1 << id, so id 3 (the community card) sets 0x8. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerSimilarQuestionView((com.norsanix.app.databinding.LayoutSimilarKindOfQuestionBinding) variable, fieldId);
            case 1 :
                return onChangeToolbar((com.norsanix.app.databinding.LayoutToolbarWithCrossIconBinding) variable, fieldId);
            case 2 :
                return onChangeErrorHolder((com.norsanix.app.databinding.LayoutErrorGenericBinding) variable, fieldId);
            case 3 :
                return onChangeContainerAskInCommunityNew((com.norsanix.app.databinding.LayoutAskInCommunityCardBinding) variable, fieldId);
            case 4 :
                return onChangeScrollPromptHolder((com.norsanix.app.databinding.StripHelpStudentPromptBinding) variable, fieldId);
            case 5 :
                return onChangeAskInCommunityPromptHolder((com.norsanix.app.databinding.LayoutAskInCommunityStripBinding) variable, fieldId);
            case 6 :
                return onChangeNcertSimilarLayout((com.norsanix.app.databinding.LayoutNcertVideoSolutionBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id, so only a change to the whole included binding sets bit
     * 0. A single-property change returns false and leaves the flags as they were. The other six
     * handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeContainerSimilarQuestionView(com.norsanix.app.databinding.LayoutSimilarKindOfQuestionBinding ContainerSimilarQuestionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.norsanix.app.databinding.LayoutToolbarWithCrossIconBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorHolder(com.norsanix.app.databinding.LayoutErrorGenericBinding ErrorHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAskInCommunityNew(com.norsanix.app.databinding.LayoutAskInCommunityCardBinding ContainerAskInCommunityNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollPromptHolder(com.norsanix.app.databinding.StripHelpStudentPromptBinding ScrollPromptHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAskInCommunityPromptHolder(com.norsanix.app.databinding.LayoutAskInCommunityStripBinding AskInCommunityPromptHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNcertSimilarLayout(com.norsanix.app.databinding.LayoutNcertVideoSolutionBinding NcertSimilarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the parent and then to each of the seven included binding,
        // so that all of them observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorHolder.setLifecycleOwner(lifecycleOwner);
        ncertSimilarLayout.setLifecycleOwner(lifecycleOwner);
        containerSimilarQuestionView.setLifecycleOwner(lifecycleOwner);
        containerAskInCommunityNew.setLifecycleOwner(lifecycleOwner);
        scrollPromptHolder.setLifecycleOwner(lifecycleOwner);
        askInCommunityPromptHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared before the children run. A change reported while a child is
        // rebinding therefore sets a fresh bit and is picked up on the next pass instead of being
        // wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children rebind one after another in a fixed order: toolbar, error, video solution,
        // similar question, community card, help prompt, community strip.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(errorHolder);
        ViewDataBinding.executeBindingsOn(ncertSimilarLayout);
        ViewDataBinding.executeBindingsOn(containerSimilarQuestionView);
        ViewDataBinding.executeBindingsOn(containerAskInCommunityNew);
        ViewDataBinding.executeBindingsOn(scrollPromptHolder);
        ViewDataBinding.executeBindingsOn(askInCommunityPromptHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerSimilarQuestionView
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): errorHolder
        flag 3 (0x8L): containerAskInCommunityNew
        flag 4 (0x10L): scrollPromptHolder
        flag 5 (0x20L): askInCommunityPromptHolder
        flag 6 (0x40L): ncertSimilarLayout
        flag 7 (0x80L): null
    flag mapping end*/
}
