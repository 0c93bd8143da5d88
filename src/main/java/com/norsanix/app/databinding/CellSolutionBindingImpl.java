/*
 * Binds the solution cell with data binding. Six view ids map to slots 1–6, and mapBindings fills
 * a seven-slot array with the root ConstraintLayout in slot 0. The private constructor casts each
 * slot to the type CellSolutionBinding expects. No variables are bound, so the dirty bit only
 * tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class CellSolutionBindingImpl extends CellSolutionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are the bindings[] indexes read below: 2 is the container, 4 the card, 6
        // the crop image, 5 the solution image, 1 the type text and 3 the answer text. The
        // constructor lists them in the base's parameter order, not in number order.
        sViewsWithIds.put(R.id.tvSolutionType, 1);
        sViewsWithIds.put(R.id.clTopMatchContainer, 2);
        sViewsWithIds.put(R.id.tvTopAnswer, 3);
        sViewsWithIds.put(R.id.cvSolution, 4);
        sViewsWithIds.put(R.id.ivSolution, 5);
        sViewsWithIds.put(R.id.ivCropSolution, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps all bits dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellSolutionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSolutionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets later binding lookups on this root return this instance.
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
            // The flag is nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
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
            // Resets the flag only, because there is nothing to write to the views.
            mDirtyFlags = 0x0L;
        }
    }
}
