/*
 * Concrete binding for the similar-question placeholder. The root ConstraintLayout goes in slot 0
 * and is kept private, and three placeholder views fill slots 1 to 3 by id. The constructor passes
 * them to the superclass in reverse slot order to match its parameters. Nothing is observed and no
 * variables exist, so binding only sets and clears a one-bit dirty mask.
 */
package com.norsanix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlaceholderCellSimilarQuestionBindingImpl extends PlaceholderCellSimilarQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topMostView takes slot 1, imageBottomPlaceholder slot 2 and buttonPlaceholder slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.topMostView, 1);
        sViewsWithIds.put(com.norsanix.app.R.id.imageBottomPlaceholder, 2);
        sViewsWithIds.put(com.norsanix.app.R.id.buttonPlaceholder, 3);
    }
    /**
     * All bits set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlaceholderCellSimilarQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Four slots cover the root plus the three id-mapped views, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,sIncludes, sViewsWithIds));
    }
    private PlaceholderCellSimilarQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        Object[] bindings) {
        super(bindingComponent, root,
             (android.view.View) bindings[3] // buttonPlaceholder
            , (android.view.View) bindings[2] // imageBottomPlaceholder
            , (android.view.View) bindings[1] // topMostView
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; requestRebind then schedules executeBindings.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind step; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
