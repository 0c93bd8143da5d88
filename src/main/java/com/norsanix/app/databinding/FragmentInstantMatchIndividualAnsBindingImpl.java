/*
 * Binds a fragment layout whose own views carry no expressions and that wraps nine included
 * sub-bindings. The static tables tell mapBindings where each included layout and id-bearing view
 * goes in a 17-slot array. The constructor hands those slots to the base class and registers each
 * include as a child binding. One dirty bitmask tracks the work: bits 0 to 8 are set when an
 * include reports a whole-binding change, and bit 9 is set by invalidateAll. executeBindings
 * clears the mask and then rebinds every include.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.BR;
import com.norsanix.app.R;

public class FragmentInstantMatchIndividualAnsBindingImpl extends FragmentInstantMatchIndividualAnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one for each view or include that mapBindings can fill, numbered 0 to
        // 16. The constructor reads exactly these indices from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0 is the root ConstraintLayout, and it contains the toolbar include at slot 4. In
        // each setIncludes call, the name, slot and layout-id arrays must line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_cross_icon"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_with_cross_icon});
        // Slot 1 is mboundView1. Its only include is the call-to-action layout, placed at slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"layout_see_remaining_matching_question_cta"},
            new int[] {12},
            new int[] {R.layout.layout_see_remaining_matching_question_cta});
        // Slot 2 is clQnaContainer. It holds five includes, placed at slots 5, 8, 9, 10 and 11 in
        // the same order as the names.
        sIncludes.setIncludes(2, 
            new String[] {"cell_question", "layout_correct_worng_solution_feedback", "layout_unhelpful_feedback_options", "layout_thankyou_helpstudents_tooltip", "layout_be_a_helping_hand_card"},
            new int[] {5, 8, 9, 10, 11},
            new int[] {R.layout.cell_question, R.layout.layout_correct_worng_solution_feedback, R.layout.layout_unhelpful_feedback_options, R.layout.layout_thankyou_helpstudents_tooltip, R.layout.layout_be_a_helping_hand_card});
        // Slot 3 is clSolutionContainer. Its two includes go to slots 6 and 7.
        sIncludes.setIncludes(3, 
            new String[] {"cell_solution", "layout_video_and_photo_solution"},
            new int[] {6, 7},
            new int[] {R.layout.cell_solution, R.layout.layout_video_and_photo_solution});
        // These are plain views found by resource id rather than by a binding tag. They fill the
        // last four slots, 13 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.questionCardHolder_CV, 14);
        sViewsWithIds.put(R.id.thanksForFeedback, 15);
        sViewsWithIds.put(R.id.backgroundView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentInstantMatchIndividualAnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts below must match the parameter order of the superclass constructor. A
     * slot index that differs from the static tables would give a ClassCastException or the wrong
     * view.
     */
    private FragmentInstantMatchIndividualAnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[16]
            , (com.norsanix.app.databinding.CellQuestionBinding) bindings[5]
            , (com.norsanix.app.databinding.CellSolutionBinding) bindings[6]
            , (com.norsanix.app.databinding.LayoutVideoAndPhotoSolutionBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.norsanix.app.databinding.LayoutCorrectWorngSolutionFeedbackBinding) bindings[8]
            , (com.norsanix.app.databinding.LayoutBeAHelpingHandCardBinding) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.norsanix.app.databinding.LayoutSeeRemainingMatchingQuestionCtaBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.norsanix.app.databinding.LayoutToolbarWithCrossIconBinding) bindings[4]
            , (com.norsanix.app.databinding.LayoutThankyouHelpstudentsTooltipBinding) bindings[10]
            , (com.norsanix.app.databinding.LayoutUnhelpfulFeedbackOptionsBinding) bindings[9]
            );
        // setContainedBinding registers each include as a child. Its changes then reach
        // onFieldChange under its own local field id.
        setContainedBinding(this.cellNewQuestion);
        setContainedBinding(this.cellNewSolution);
        setContainedBinding(this.cellVideoPhotoSolution);
        // Clears the tag that was used to locate this view during mapping. This is done only for
        // the tagged containers, not for id-mapped views.
        this.clQnaContainer.setTag(null);
        this.clSolutionContainer.setTag(null);
        setContainedBinding(this.feedbackLayout);
        setContainedBinding(this.helpfulHelpMoreHolder);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setContainedBinding(this.seeRemainingMatchingQuestionHolder);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.tooltipHolder);
        setContainedBinding(this.unhelpfulOptions);
        // Stores this binding on the root view. A later lookup from the root can then return this
        // instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mask begins as all ones from its field initializer. This call resets it to bit 9 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing into it. Any per-include bits that
                // were pending are dropped in favour of the single bit 9, because every include is
                // invalidated below anyway.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        cellNewQuestion.invalidateAll();
        cellNewSolution.invalidateAll();
        cellVideoPhotoSolution.invalidateAll();
        feedbackLayout.invalidateAll();
        unhelpfulOptions.invalidateAll();
        tooltipHolder.invalidateAll();
        helpfulHelpMoreHolder.invalidateAll();
        seeRemainingMatchingQuestionHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, under the same lock its writers use. Each include
        // is then asked in turn, and the first one that reports pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (cellNewQuestion.hasPendingBindings()) {
            return true;
        }
        if (cellNewSolution.hasPendingBindings()) {
            return true;
        }
        if (cellVideoPhotoSolution.hasPendingBindings()) {
            return true;
        }
        if (feedbackLayout.hasPendingBindings()) {
            return true;
        }
        if (unhelpfulOptions.hasPendingBindings()) {
            return true;
        }
        if (tooltipHolder.hasPendingBindings()) {
            return true;
        }
        if (helpfulHelpMoreHolder.hasPendingBindings()) {
            return true;
        }
        if (seeRemainingMatchingQuestionHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 8 matches dirty bits 0 to 8 in the flag mapping, so the include at id
        // 5 (toolbar) sets 0x20. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellNewQuestion((com.norsanix.app.databinding.CellQuestionBinding) object, fieldId);
            case 1 :
                return onChangeCellVideoPhotoSolution((com.norsanix.app.databinding.LayoutVideoAndPhotoSolutionBinding) object, fieldId);
            case 2 :
                return onChangeHelpfulHelpMoreHolder((com.norsanix.app.databinding.LayoutBeAHelpingHandCardBinding) object, fieldId);
            case 3 :
                return onChangeTooltipHolder((com.norsanix.app.databinding.LayoutThankyouHelpstudentsTooltipBinding) object, fieldId);
            case 4 :
                return onChangeSeeRemainingMatchingQuestionHolder((com.norsanix.app.databinding.LayoutSeeRemainingMatchingQuestionCtaBinding) object, fieldId);
            case 5 :
                return onChangeToolbar((com.norsanix.app.databinding.LayoutToolbarWithCrossIconBinding) object, fieldId);
            case 6 :
                return onChangeUnhelpfulOptions((com.norsanix.app.databinding.LayoutUnhelpfulFeedbackOptionsBinding) object, fieldId);
            case 7 :
                return onChangeFeedbackLayout((com.norsanix.app.databinding.LayoutCorrectWorngSolutionFeedbackBinding) object, fieldId);
            case 8 :
                return onChangeCellNewSolution((com.norsanix.app.databinding.CellSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellNewQuestion(com.norsanix.app.databinding.CellQuestionBinding CellNewQuestion, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty. Changes to single
        // properties are handled inside the include itself and return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeCellVideoPhotoSolution(com.norsanix.app.databinding.LayoutVideoAndPhotoSolutionBinding CellVideoPhotoSolution, int fieldId) {
        // A whole-binding change from the video and photo solution include sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpfulHelpMoreHolder(com.norsanix.app.databinding.LayoutBeAHelpingHandCardBinding HelpfulHelpMoreHolder, int fieldId) {
        // A whole-binding change from the helping-hand card include sets bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipHolder(com.norsanix.app.databinding.LayoutThankyouHelpstudentsTooltipBinding TooltipHolder, int fieldId) {
        // A whole-binding change from the tooltip include sets bit 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeeRemainingMatchingQuestionHolder(com.norsanix.app.databinding.LayoutSeeRemainingMatchingQuestionCtaBinding SeeRemainingMatchingQuestionHolder, int fieldId) {
        // A whole-binding change from the see-remaining call-to-action include sets bit 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.norsanix.app.databinding.LayoutToolbarWithCrossIconBinding Toolbar, int fieldId) {
        // A whole-binding change from the toolbar include sets bit 5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnhelpfulOptions(com.norsanix.app.databinding.LayoutUnhelpfulFeedbackOptionsBinding UnhelpfulOptions, int fieldId) {
        // A whole-binding change from the unhelpful-options include sets bit 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackLayout(com.norsanix.app.databinding.LayoutCorrectWorngSolutionFeedbackBinding FeedbackLayout, int fieldId) {
        // A whole-binding change from the feedback layout include sets bit 7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellNewSolution(com.norsanix.app.databinding.CellSolutionBinding CellNewSolution, int fieldId) {
        // A whole-binding change from the solution cell include sets bit 8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every include so that their observable data follows the same
        // lifecycle as this parent. A null owner is forwarded unchanged.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        cellNewQuestion.setLifecycleOwner(lifecycleOwner);
        cellNewSolution.setLifecycleOwner(lifecycleOwner);
        cellVideoPhotoSolution.setLifecycleOwner(lifecycleOwner);
        feedbackLayout.setLifecycleOwner(lifecycleOwner);
        unhelpfulOptions.setLifecycleOwner(lifecycleOwner);
        tooltipHolder.setLifecycleOwner(lifecycleOwner);
        helpfulHelpMoreHolder.setLifecycleOwner(lifecycleOwner);
        seeRemainingMatchingQuestionHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run. A change that arrives during the pass
            // therefore sets a fresh bit and triggers another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        // Rebinds every include, whatever the mask held, in the same order used by invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(cellNewQuestion);
        executeBindingsOn(cellNewSolution);
        executeBindingsOn(cellVideoPhotoSolution);
        executeBindingsOn(feedbackLayout);
        executeBindingsOn(unhelpfulOptions);
        executeBindingsOn(tooltipHolder);
        executeBindingsOn(helpfulHelpMoreHolder);
        executeBindingsOn(seeRemainingMatchingQuestionHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellNewQuestion
        flag 1 (0x2L): cellVideoPhotoSolution
        flag 2 (0x4L): helpfulHelpMoreHolder
        flag 3 (0x8L): tooltipHolder
        flag 4 (0x10L): seeRemainingMatchingQuestionHolder
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): unhelpfulOptions
        flag 7 (0x80L): feedbackLayout
        flag 8 (0x100L): cellNewSolution
        flag 9 (0x200L): null
    flag mapping end*/
}
