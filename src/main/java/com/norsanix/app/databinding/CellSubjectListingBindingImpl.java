/*
 * Binds the subject listing cell, whose root view is the check box itself. No id table is used;
 * mapBindings puts that root into a single slot, and the constructor hands it to the base. No
 * variables are bound, so the dirty bit only marks a requested rebind, which executeBindings
 * clears.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CellSubjectListingBindingImpl extends CellSubjectListingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null is enough, since the only bound view is the root in slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public CellSubjectListingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot, because the check box and the root are the same view.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private CellSubjectListingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]);
        // Clears the tag on the check box, which is also the root.
        this.cbSubject.setTag(null);
        // Uses the data binding library's R, imported above, for the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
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
        // Every id is accepted as set, and nothing is stored.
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
            // Only the flag is cleared; the check box keeps whatever state it has.
            mDirtyFlags = 0x0L;
        }
    }
}
