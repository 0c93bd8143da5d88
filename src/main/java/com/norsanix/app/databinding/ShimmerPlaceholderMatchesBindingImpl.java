/*
 * Builds the matches placeholder binding, whose root is a shimmer container wrapping a
 * LinearLayout that holds four copies of one placeholder cell layout. The constructor maps six
 * slots, registers each cell binding as a contained binding, and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each apply to this object first and
 * then to the four cells, in slot order 2 to 5. The object has no data of its own, so its own part
 * of the cycle is a single dirty bit.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public class ShimmerPlaceholderMatchesBindingImpl extends ShimmerPlaceholderMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the ShimmerFrameLayout root, 1 for the inner LinearLayout, 2 to 5 for
        // the four cells. setIncludes(1, ...) places all four cells under the slot 1 view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"placeholder_cell_similar_question", "placeholder_cell_similar_question", "placeholder_cell_similar_question", "placeholder_cell_similar_question"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.placeholder_cell_similar_question,
                R.layout.placeholder_cell_similar_question,
                R.layout.placeholder_cell_similar_question,
                R.layout.placeholder_cell_similar_question});
        // A null id table means no view is mapped by its id alone. Every slot comes from the root,
        // the tagged LinearLayout or the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final PlaceholderCellSimilarQuestionBinding mboundView11;
    @Nullable
    private final PlaceholderCellSimilarQuestionBinding mboundView12;
    @Nullable
    private final PlaceholderCellSimilarQuestionBinding mboundView13;
    @Nullable
    private final PlaceholderCellSimilarQuestionBinding mboundView14;

    public ShimmerPlaceholderMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerPlaceholderMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, in slot 0, becomes the public shimmerViewContainer.
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the inner layout's tag after mapBindings has used it to fill slot 1.
        this.mboundView1.setTag(null);
        this.mboundView11 = (PlaceholderCellSimilarQuestionBinding) bindings[2];
        // Each cell is linked as a contained binding right after it is read from its slot.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (PlaceholderCellSimilarQuestionBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (PlaceholderCellSimilarQuestionBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (PlaceholderCellSimilarQuestionBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.shimmerViewContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Invalidating all four cells means a single call schedules a full pass over the tree.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The cells are asked outside the lock, in slot order. The first true answer ends the
        // check.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Copies the same owner, which may be null, to every cell after the parent stores it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (0 in the parent constructor), so no change is ever
        // reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are reset first. The cells are then executed from slot 2 to slot 5.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    /**
     * The all-ones start value is replaced with 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
