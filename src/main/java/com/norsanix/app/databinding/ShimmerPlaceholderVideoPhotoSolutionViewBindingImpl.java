/*
 * Concrete binding for the shimmer placeholder layout: the constructor maps the single root view,
 * stores itself on that view under the dataBinding key and calls invalidateAll so a rebind is
 * scheduled. The layout has no variables or observed fields, so mDirtyFlags is the only state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderVideoPhotoSolutionViewBindingImpl extends ShimmerPlaceholderVideoPhotoSolutionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShimmerPlaceholderVideoPhotoSolutionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 1 slot; slot 0 is the root ShimmerFrameLayout,
        // and with no includes or extra ids nothing more is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShimmerPlaceholderVideoPhotoSolutionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Clears the plain tag; the keyed tag set next is separate storage, so the two calls do
        // not interfere.
        this.shimmerViewContainerSolution.setTag(null);
        // Storing this binding under R.id.dataBinding lets later lookups start from the view and
        // find it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the field and tags are set, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value counts as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    // No observed fields in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value already counts as pending; the constructor's invalidateAll then
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
