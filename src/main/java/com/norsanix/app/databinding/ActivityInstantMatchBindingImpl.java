/*
 * Binds the instant-match screen's view tree. mapBindings fills four slots; the superclass
 * receives the container ConstraintLayout from slot 3 and the snackbar host from slot 1. This
 * class keeps the root and the included snackbar binding. With no variables or observed fields, a
 * rebind only clears mDirtyFlags and runs the snackbar's pending bindings.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInstantMatchBindingImpl extends ActivityInstantMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the snackbar host, 2 the offline_snackbar binding that slot
        // 1 contains, and 3 the container found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"offline_snackbar"},
            new int[] {2},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.instantMatchesContainer_CL, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView1;

    public ActivityInstantMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same count of 4, so every index used by sIncludes and sViewsWithIds fits in
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInstantMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Named for its host slot 1, but it holds slot 2, the snackbar binding.
        this.mboundView1 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.offlineSnackbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once mboundView1 is set, because invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and executeBindings treats any non-zero value the same.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included snackbar observes with the same lifecycle owner as this
        // screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    // field change callback: this layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings of the included layout
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset before the child runs, so an invalidation raised meanwhile leaves a fresh flag
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
