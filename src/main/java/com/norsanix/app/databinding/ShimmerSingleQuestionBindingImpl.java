/*
 * Concrete binding for shimmer_single_question, whose root includes a
 * placeholder_cell_similar_question layout. The constructor maps two bindings, the root
 * ShimmerFrameLayout in slot 0 and the included PlaceholderCellSimilarQuestionBinding in slot 1,
 * then links the child to this binding. Every lifecycle step fans out to that child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's dirty flag and then on mboundView0, so the pair refresh together.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public class ShimmerSingleQuestionBindingImpl extends ShimmerSingleQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 2 bound views, matching the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // For the root at index 0, records one include tagged placeholder_cell_similar_question
        // whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"placeholder_cell_similar_question"},
            new int[] {1},
            new int[] {R.layout.placeholder_cell_similar_question});
        sViewsWithIds = null;
    }
    @Nullable
    private final PlaceholderCellSimilarQuestionBinding mboundView0;

    public ShimmerSingleQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShimmerSingleQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // Slot 1 holds the included layout's binding that mapBindings created from the include
        // entry above.
        this.mboundView0 = (PlaceholderCellSimilarQuestionBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.shimmerViewContainer.setTag(null);
        // Names the library's dataBinding id in full because this file imports the app's R.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both levels.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flag is clear.
        if (mboundView0.hasPendingBindings()) {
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
        // Forwards the owner so the included binding works against the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    // No observed fields in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags, then binds the included layout.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is bound right after this one's flags are cleared.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    /**
     * Starts with every bit set, so it reads as pending until the constructor's invalidateAll sets
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
