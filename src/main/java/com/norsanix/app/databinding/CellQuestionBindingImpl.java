/*
 * Binds the question cell layout with data binding. The static table sends five view ids to slots
 * 1–5, and mapBindings fills a six-slot array in which slot 0 holds the root ConstraintLayout. The
 * private constructor then casts each slot to the type that CellQuestionBinding expects. No
 * variables or observable fields are bound, so the dirty flag only records that a rebind was
 * requested. executeBindings clears that flag without touching any view.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class CellQuestionBindingImpl extends CellQuestionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the bindings[] index the view lands in. The private constructor reads [3]
        // as the card, [5] and [4] as the images, and [1] and [2] as the text views, so changing a
        // number here means changing the matching cast.
        sViewsWithIds.put(R.id.tvMatchType, 1);
        sViewsWithIds.put(R.id.tvQuestionNumber, 2);
        sViewsWithIds.put(R.id.cvQuestion, 3);
        sViewsWithIds.put(R.id.ivQuestion, 4);
        sViewsWithIds.put(R.id.ivCropQuestion, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellQuestionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 6 is the root plus the five mapped ids. A smaller size would leave a mapped slot
        // out of range.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private CellQuestionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups for the same view return
        // this object instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first executeBindings pass through requestRebind.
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
            // Returns true from construction or invalidateAll until the next executeBindings,
            // since only those write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so any id is reported as set and nothing is stored.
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
            // Only the flag is reset. No view changes, because no expressions are bound.
            mDirtyFlags = 0x0L;
        }
    }
}
