/*
 * Concrete binding for the offline snackbar. It maps six slots: slot 0 is the root LinearLayout
 * and slots 1 to 5 are views found by id. The layout has no variables or observed fields, so its
 * binding work amounts to setting and clearing a one-bit dirty mask.
 */
package com.norsanix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OfflineSnackbarBindingImpl extends OfflineSnackbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root, not listed here, fills slot 0 and becomes mainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.layout_snackbar_skeleton, 1);
        sViewsWithIds.put(com.norsanix.app.R.id.no_internet_image, 2);
        sViewsWithIds.put(com.norsanix.app.R.id.no_internet_text, 3);
        sViewsWithIds.put(com.norsanix.app.R.id.retryButton, 4);
        sViewsWithIds.put(com.norsanix.app.R.id.retryLoader, 5);
    }
    /**
     * All bits set at creation, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public OfflineSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Six is the slot count and must exceed the highest index, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,sIncludes, sViewsWithIds));
    }
    private OfflineSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 1, the skeleton layout, is
        // passed first and the root second.
        super(bindingComponent, root
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (android.widget.Button) bindings[4]
              , (android.widget.ProgressBar) bindings[5]
              );
        this.mainLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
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
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is all that binding does here; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
