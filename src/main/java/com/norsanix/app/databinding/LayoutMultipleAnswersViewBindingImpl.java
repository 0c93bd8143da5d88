/*
 * Concrete binding for the multiple-answers layout: it locates its four views once, at
 * construction, and tracks whether a rebind is pending. The public constructor maps the view tree
 * into an array with mapBindings. The private constructor then casts each slot to the type the
 * base constructor expects. No variables are bound, so mDirtyFlags is the only state.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero, each under the instance lock.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class LayoutMultipleAnswersViewBindingImpl extends LayoutMultipleAnswersViewBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * three ids take slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumberOfAnswer, 1);
        sViewsWithIds.put(R.id.tvFirstAnswerer, 2);
        sViewsWithIds.put(R.id.rvAnswer, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMultipleAnswersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root in slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMultipleAnswersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example,
        // rvAnswer comes from slot 3 and tvNumberOfAnswer from slot 1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.clMultipleAnswerView.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found from the
        // view. invalidateAll then schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x1, so hasPendingBindings stays true until executeBindings() resets
                // the flags to 0. Reads and writes both hold the instance lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this already returns true before the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
