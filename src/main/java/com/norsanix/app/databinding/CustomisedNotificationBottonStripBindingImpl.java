/*
 * Binds the notification strip layout. It maps the inflated tree into an array of views, hands the
 * array slots to the parent constructor as typed views, and tags the root so the binding can be
 * found from that view later. The layout has no variables or observable fields, so the dirty flags
 * record only whether a rebind is pending: invalidateAll sets a flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class CustomisedNotificationBottonStripBindingImpl extends CustomisedNotificationBottonStripBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The ids take 1 to 7; slot 0 is not
        // listed here, and the constructor reads it as clParenContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.clStripMainContainer, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.ivRightArrow, 7);
    }

    public CustomisedNotificationBottonStripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 has to exceed the highest index above, which is 7; a smaller array would
        // leave ivRightArrow with no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomisedNotificationBottonStripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order. For example,
        // ivCross comes third in the list but reads bindings[1], the index registered for
        // R.id.ivCross above.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Resets the slot 0 container's tag to null once the views are mapped.
        this.clParenContainer.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, which is where
        // the library looks up a view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a binding as pending and schedules a rebind, so executeBindings is due to run
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A write to a long is not guaranteed to be atomic, so the flags are changed under the
        // same lock that hasPendingBindings and executeBindings take.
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
        // Accepts any variable id and stores nothing, returning true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags: the layout has no expressions, so nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so bindings count as pending until executeBindings() clears them. The
     * constructor's invalidateAll then narrows the flags to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
