/*
 * Concrete binding for layout_superhero_bottomsheet. mapBindings fills a 10-slot array, with the
 * root in slot 0 and the nine id-tagged views in slots 1 to 9, and the constructor passes these
 * views to the parent in the parent's own parameter order. The constructor then stores this
 * binding as the root's data-binding tag and marks one pending rebind. A single dirty long,
 * guarded by synchronized(this), links the three methods that use it: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

/**
 * This layout declares no binding variables and no observed fields. So executeBindings() only clears the dirty
 * flags, and onFieldChange() always returns false.
 */
public class LayoutSuperheroBottomsheetBindingImpl extends LayoutSuperheroBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry because it belongs to the root; the nine ids fill slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.dontHelpTv, 2);
        sViewsWithIds.put(R.id.helpMoreStudentContainer_CL, 3);
        sViewsWithIds.put(R.id.ivSuperHero, 4);
        sViewsWithIds.put(R.id.tvJustLikeWe, 5);
        sViewsWithIds.put(R.id.tvBeASuperhero, 6);
        sViewsWithIds.put(R.id.oivStudents, 7);
        sViewsWithIds.put(R.id.tvManyStudents, 8);
        sViewsWithIds.put(R.id.btnHelpMore, 9);
    }

    public LayoutSuperheroBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus nine ids, so this count and the map above must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSuperheroBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map, not the parameter order. For example, btnHelpMore comes from
        // slot 9 and parentBottomSheetView from slot 0, so each cast must match the view
        // registered at that slot.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the root's plain tag. The binding is then stored under the separate dataBinding
        // key.
        this.parentBottomSheetView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one pending bit, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one pending bit. The flag stays set
                // until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the all-ones start value also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so setting and clearing the flag never
            // interleave.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
