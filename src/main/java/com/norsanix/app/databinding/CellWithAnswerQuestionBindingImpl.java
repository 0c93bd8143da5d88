/*
 * Concrete binding for the with-answer question cell that also drives the nested questionLayout
 * binding. Construction maps eight slots from the view tree, with the included layout at slot 1,
 * registers questionLayout as contained, tags the root and calls invalidateAll(). A single
 * dirty-flag word tracks two causes: 0x2 for a full invalidation and 0x1 for a whole-object change
 * reported by questionLayout. executeBindings() clears both flags and then runs questionLayout's
 * pending bindings. invalidateAll(), hasPendingBindings() and setLifecycleOwner() each pass
 * through to questionLayout as well.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class CellWithAnswerQuestionBindingImpl extends CellWithAnswerQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, declares one include, layout_question_with_subjects, whose binding
        // lands in slot 1 of the eight-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_question_with_subjects"},
                new int[]{1}, new int[]{R.layout.layout_question_with_subjects});
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 2 through 7, and the constructor casts each slot to the type
        // the parent expects.
        sViewsWithIds.put(R.id.sivAvatar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.ivThreeDotMenu, 4);
        sViewsWithIds.put(R.id.tvYouAnsweredThis, 5);
        sViewsWithIds.put(R.id.tvUnreadStatusName, 6);
        sViewsWithIds.put(R.id.btnSeeAnswer, 7);
    }

    private long mDirtyFlags = -1L;

    public CellWithAnswerQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CellWithAnswerQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[7], (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[4], (LayoutQuestionWithSubjectsBinding) bindings[1], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[3], (MaterialTextView) bindings[5]);
        clQuestionContainer.setTag(null);
        // questionLayout is passed to setContainedBinding() before the root tag is set and the first invalidation
        // runs.
        setContainedBinding(questionLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the nested binding the same owner, including null.
        questionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced: flags 0x1 become 0x2.
            mDirtyFlags = 0x2L;
        }
        questionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a clean cell still reports pending work if the nested
        // binding has any.
        if (questionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestionLayout((LayoutQuestionWithSubjectsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuestionLayout(LayoutQuestionWithSubjectsBinding QuestionLayout, int fieldId) {
        // Only fieldId 0 marks the cell dirty; for example, flags 0x2 become 0x3, while any other
        // id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then questionLayout is passed to executeBindingsOn().
        ViewDataBinding.executeBindingsOn(this.questionLayout);
    }

}
