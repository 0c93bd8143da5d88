/*
 * Binds the report question reason cell. A single mapped id puts tvComment in slot 1, and slot 0
 * holds the root. The constructor passes them to the base as a TextView and a ConstraintLayout.
 * The layout binds no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty bit.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class CellReportQuestionReasonBindingImpl extends CellReportQuestionReasonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.tvComment, 1);
    }
    /**
     * -1 marks every bit dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellReportQuestionReasonBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the root and the one mapped view.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private CellReportQuestionReasonBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(root, (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], component);
        // parentLayout is bindings[0], the root itself, so this clears the root's own tag.
        this.parentLayout.setTag(null);
        // Registers this binding on the root, so later lookups for the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0x0L;
        }
    }
}
