/*
 * Binds the subject filter cell, where the text view is itself the layout root. Because of that,
 * no id table is needed, and mapBindings fills one slot with the root. No variables are bound. The
 * dirty bit is set by invalidateAll and cleared by executeBindings without updating the view.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CellSubjectFilterBindingImpl extends CellSubjectFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table can be null because the only bound view is the root in slot 0, which is
        // reached without an id.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public CellSubjectFilterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot, because the text view and the root are the same view.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private CellSubjectFilterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (com.google.android.material.textview.MaterialTextView) bindings[0]);
        // Clears the tag on the root, which here is the text view.
        this.tvSubjectName.setTag(null);
        // R here is the data binding library's R, imported above, so this uses the same
        // dataBinding key that the other bindings use.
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
        // Any id is reported as set, and nothing is stored.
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
            // Resets the flag only; the text view is left untouched.
            mDirtyFlags = 0x0L;
        }
    }
}
