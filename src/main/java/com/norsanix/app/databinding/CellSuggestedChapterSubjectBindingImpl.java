/*
 * Concrete binding for the suggested-chapter-subject cell; it holds no variables and evaluates no
 * expressions. The constructor maps the inflated tree into a two-slot array, passes the slots to
 * the parent, tags the root with itself and calls invalidateAll(). invalidateAll() sets a dirty
 * flag and requests a rebind, and executeBindings() later only clears that flag, so this class
 * never writes to a view.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class CellSuggestedChapterSubjectBindingImpl extends CellSuggestedChapterSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // nameText gets slot 1 because slot 0 is the root, parentLayout, which is why mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.nameText, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true even before the
     * constructor's invalidateAll() replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellSuggestedChapterSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellSuggestedChapterSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        this.parentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
