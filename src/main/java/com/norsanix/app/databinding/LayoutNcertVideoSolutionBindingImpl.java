/*
 * Concrete binding for the NCERT video-solution layout, which contains one included shimmer
 * layout. At construction, mapBindings fills a ten-slot array in which slot 1 holds the included
 * binding. The private constructor hands each slot to the base constructor and registers the
 * include as contained. mDirtyFlags uses bit 0x2 for a full invalidation and bit 0x1 for a change
 * reported by the include. Invalidation, pending checks, execution and setLifecycleOwner also
 * reach shimmerViewLayout, so the binding counts as pending while either it or the child has work.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norsanix.app.R;

public class LayoutNcertVideoSolutionBindingImpl extends LayoutNcertVideoSolutionBinding {

    /**
     * Describes the one include: it sits under the root at index 0, is inflated from the shimmer
     * layout and is stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and slot 1 the include, so the eight views with ids take slots 2 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_placeholder_video_photo_solution_view"},
            new int[] {1},
            new int[] {R.layout.shimmer_placeholder_video_photo_solution_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.solutionTabLayout, 2);
        sViewsWithIds.put(R.id.videoSolutionIvHolder, 3);
        sViewsWithIds.put(R.id.videoSolutionIv, 4);
        sViewsWithIds.put(R.id.videoPlayIv, 5);
        sViewsWithIds.put(R.id.videoSolutionIvGroup, 6);
        sViewsWithIds.put(R.id.textSolutionHolder_CL, 7);
        sViewsWithIds.put(R.id.wvSolution, 8);
        sViewsWithIds.put(R.id.textSolutionGroup, 9);
    }

    public LayoutNcertVideoSolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers slots 0 to 9: the root, the include and eight views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNcertVideoSolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example,
        // textSolutionGroup comes from slot 9 and wvSolution from slot 8.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.parentView.setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.shimmerViewLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run by this point, so mDirtyFlags goes from all ones to
        // 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Bit 0x1 is left for changes reported by the
                // include.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both bindings rebind on the next pass.
        shimmerViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the own flags and outside the lock, so either one pending
        // makes this true.
        if (shimmerViewLayout.hasPendingBindings()) {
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
    public final void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then the included binding runs whatever it has pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(shimmerViewLayout);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the included binding. Any other id is ignored and returns
                // false.
                return onChangeShimmerViewLayout((com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerViewLayout(com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBinding ShimmerViewLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true. Any other id leaves the flags
            // unchanged and returns false.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner, so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerViewLayout.setLifecycleOwner(lifecycleOwner);
    }
}
