/*
 * Builds the question-and-answer cell from an inflated tree, wiring seven included layouts as
 * child bindings and tracking them with one dirty-flag word. The static tables tell mapBindings
 * which slots hold includes, nested under slots 0 and 1, and which hold plain views found by id;
 * the private constructor reads those slots back. Each child is registered with
 * setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to all seven. A rebind only runs the children's pending work, as
 * this layout sets no values of its own.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class CellQuestionAndAnswerWithFeedbackBindingImpl extends CellQuestionAndAnswerWithFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes directly under slot 0: name, target slot and layout id are paired by position,
        // so layout_thankyou_helpstudents_tooltip, the fourth entry, lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"cell_question", "layout_correct_worng_solution_feedback", "layout_unhelpful_feedback_options", "layout_thankyou_helpstudents_tooltip", "layout_be_a_helping_hand_card"},
            new int[] {2, 5, 6, 7, 8},
            new int[] {R.layout.cell_question, R.layout.layout_correct_worng_solution_feedback, R.layout.layout_unhelpful_feedback_options, R.layout.layout_thankyou_helpstudents_tooltip, R.layout.layout_be_a_helping_hand_card});
        // Includes under slot 1, the solution container: cell_solution goes to slot 3 and
        // layout_video_and_photo_solution to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"cell_solution", "layout_video_and_photo_solution"},
            new int[] {3, 4},
            new int[] {R.layout.cell_solution, R.layout.layout_video_and_photo_solution});
        // Plain id'd views: thanksForFeedback at slot 9 and backgroundView at slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thanksForFeedback, 9);
        sViewsWithIds.put(R.id.backgroundView, 10);
    }

    public CellQuestionAndAnswerWithFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellQuestionAndAnswerWithFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; each index must agree with the tables
        // above, for example tooltipHolder reads slot 7 as set by the first setIncludes call.
        super(bindingComponent, root
            , (View) bindings[10]
            , (CellQuestionBinding) bindings[2]
            , (CellSolutionBinding) bindings[3]
            , (LayoutVideoAndPhotoSolutionBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (LayoutCorrectWorngSolutionFeedbackBinding) bindings[5]
            , (LayoutBeAHelpingHandCardBinding) bindings[8]
            , (MaterialTextView) bindings[9]
            , (LayoutThankyouHelpstudentsTooltipBinding) bindings[7]
            , (LayoutUnhelpfulFeedbackOptionsBinding) bindings[6]
            );
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.cellNewQuestion);
        setContainedBinding(this.cellNewSolution);
        setContainedBinding(this.cellVideoPhotoSolution);
        // Clears the tags mapBindings used to locate the two containers.
        this.clQnaContainer.setTag(null);
        this.clSolutionContainer.setTag(null);
        setContainedBinding(this.feedbackLayout);
        setContainedBinding(this.helpfulHelpMoreHolder);
        setContainedBinding(this.tooltipHolder);
        setContainedBinding(this.unhelpfulOptions);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80L is flag 7, the bit tied to no child; the children are not marked through
                // their bits here but are invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        cellNewQuestion.invalidateAll();
        cellNewSolution.invalidateAll();
        cellVideoPhotoSolution.invalidateAll();
        feedbackLayout.invalidateAll();
        unhelpfulOptions.invalidateAll();
        tooltipHolder.invalidateAll();
        helpfulHelpMoreHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own bits are clear, pending work can only sit in a child; the first
        // child that reports some ends the check with true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner, null included, so each included layout observes data under this
        // cell's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cellNewQuestion.setLifecycleOwner(lifecycleOwner);
        cellNewSolution.setLifecycleOwner(lifecycleOwner);
        cellVideoPhotoSolution.setLifecycleOwner(lifecycleOwner);
        feedbackLayout.setLifecycleOwner(lifecycleOwner);
        unhelpfulOptions.setLifecycleOwner(lifecycleOwner);
        tooltipHolder.setLifecycleOwner(lifecycleOwner);
        helpfulHelpMoreHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks a child and the bit it sets: 0 sets 0x1L for cellNewQuestion, up to 6
        // setting 0x40L for cellNewSolution. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellNewQuestion((CellQuestionBinding) object, fieldId);
            case 1 :
                return onChangeCellVideoPhotoSolution((LayoutVideoAndPhotoSolutionBinding) object, fieldId);
            case 2 :
                return onChangeUnhelpfulOptions((LayoutUnhelpfulFeedbackOptionsBinding) object, fieldId);
            case 3 :
                return onChangeHelpfulHelpMoreHolder((LayoutBeAHelpingHandCardBinding) object, fieldId);
            case 4 :
                return onChangeTooltipHolder((LayoutThankyouHelpstudentsTooltipBinding) object, fieldId);
            case 5 :
                return onChangeFeedbackLayout((LayoutCorrectWorngSolutionFeedbackBinding) object, fieldId);
            case 6 :
                return onChangeCellNewSolution((CellSolutionBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the "all fields" id
    private boolean onChangeCellNewQuestion(CellQuestionBinding CellNewQuestion, int fieldId) {
        // Only a whole-object change marks this child dirty; returning true is what makes the base
        // class request a rebind, and a specific fieldId returns false without one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellVideoPhotoSolution(LayoutVideoAndPhotoSolutionBinding CellVideoPhotoSolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnhelpfulOptions(LayoutUnhelpfulFeedbackOptionsBinding UnhelpfulOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpfulHelpMoreHolder(LayoutBeAHelpingHandCardBinding HelpfulHelpMoreHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTooltipHolder(LayoutThankyouHelpstudentsTooltipBinding TooltipHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackLayout(LayoutCorrectWorngSolutionFeedbackBinding FeedbackLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellNewSolution(CellSolutionBinding CellNewSolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a child change that arrives during
            // these calls sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order listed; since this layout binds no
        // values itself, this is the whole rebind.
        executeBindingsOn(cellNewQuestion);
        executeBindingsOn(cellNewSolution);
        executeBindingsOn(cellVideoPhotoSolution);
        executeBindingsOn(feedbackLayout);
        executeBindingsOn(unhelpfulOptions);
        executeBindingsOn(tooltipHolder);
        executeBindingsOn(helpfulHelpMoreHolder);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellNewQuestion
        flag 1 (0x2L): cellVideoPhotoSolution
        flag 2 (0x4L): unhelpfulOptions
        flag 3 (0x8L): helpfulHelpMoreHolder
        flag 4 (0x10L): tooltipHolder
        flag 5 (0x20L): feedbackLayout
        flag 6 (0x40L): cellNewSolution
        flag 7 (0x80L): null
    flag mapping end*/
}
