/*
 * Resolves the upvote cell's views from an inflated tree and hands them to the parent constructor;
 * the layout has no variables, so binding state is a single dirty bit. The static table maps each
 * view id to a slot in the array that mapBindings fills. The private constructor reads slots 1 to
 * 4 back by those numbers, with slot 0 holding the root. After the root is tagged, invalidateAll
 * sets the bit and requests a rebind, and executeBindings only clears it.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class CellHelpMoreStudentsUpvoteBindingImpl extends CellHelpMoreStudentsUpvoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes read in the private constructor;
        // changing one side alone hands the wrong view to a field.
        sViewsWithIds.put(R.id.ivHelpMoreStudents, 1);
        sViewsWithIds.put(R.id.tvGladYouLiked, 2);
        sViewsWithIds.put(R.id.tvGetLikes, 3);
        sViewsWithIds.put(R.id.btnHelpMoreStudents, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellHelpMoreStudentsUpvoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id'd views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellHelpMoreStudentsUpvoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnHelpMoreStudents is
        // slot 4, ivHelpMoreStudents 1, tvGetLikes 3, tvGladYouLiked 2.
        super(bindingComponent, root
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind or getBinding on this root return this instance instead of building
        // another.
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
            // Stays true from the constructor's invalidateAll until executeBindings has run once.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the bit is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
