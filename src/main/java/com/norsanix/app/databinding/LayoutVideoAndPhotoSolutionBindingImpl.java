/*
 * Connects the views of the video-and-photo solution layout to fields, and drives rebinding for
 * its two included child layouts. The static block records which slots of a ten-entry binding
 * array hold included layouts and which hold views found by id. The constructor casts those slots
 * into the superclass fields, registers both child bindings and marks everything dirty. Dirty
 * state lives in one bit mask: 0x1 and 0x2 follow changes reported by the photo and shimmer
 * children, and 0x4 is set only by a full invalidate. executeBindings sets no view values itself;
 * it clears the mask and then runs both children's pending bindings.
 */
package com.norsanix.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutVideoAndPhotoSolutionBindingImpl extends LayoutVideoAndPhotoSolutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The shimmer placeholder layout is included inside the view at slot 0, the root, and its
        // binding is stored in slot 3, which becomes shimmerViewLayout.
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_placeholder_video_photo_solution_view"},
            new int[] {3},
            new int[] {com.norsanix.app.R.layout.shimmer_placeholder_video_photo_solution_view});
        // The cell_solution layout is included inside the view at slot 1, which becomes
        // textSolutionIvHolder, and its binding lands in slot 2, which becomes
        // photoSolutionHolder.
        sIncludes.setIncludes(1, 
            new String[] {"cell_solution"},
            new int[] {2},
            new int[] {com.norsanix.app.R.layout.cell_solution});
        // Slots 4 to 9 are views looked up by id; with slots 0 to 3 they fill the ten entries that
        // mapBindings is asked to allocate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.solutionTabLayout, 4);
        sViewsWithIds.put(com.norsanix.app.R.id.videoSolutionIvHolder, 5);
        sViewsWithIds.put(com.norsanix.app.R.id.videoSolutionIv, 6);
        sViewsWithIds.put(com.norsanix.app.R.id.videoPlayIv, 7);
        sViewsWithIds.put(com.norsanix.app.R.id.videoSolutionIvGroup, 8);
        sViewsWithIds.put(com.norsanix.app.R.id.photoSolutionIvGroup, 9);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutVideoAndPhotoSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutVideoAndPhotoSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 9
        // comes third; each cast must match the view type inflated at that slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norsanix.app.databinding.CellSolutionBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view.
        this.parentView.setTag(null);
        // Registers each included binding as a child of this one, so its rebind requests are
        // routed through this parent.
        setContainedBinding(this.photoSolutionHolder);
        setContainedBinding(this.shimmerViewLayout);
        this.textSolutionIvHolder.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending child bits with 0x4, which neither
                // child callback sets.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well; otherwise their own views would keep stale values
        // after a full invalidate.
        photoSolutionHolder.invalidateAll();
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
        // Pending if this mask is non-zero or if either child has work; the children are checked
        // outside the lock.
        if (photoSolutionHolder.hasPendingBindings()) {
            return true;
        }
        if (shimmerViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the photo holder and 1 is the shimmer layout; any other id returns
        // false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoSolutionHolder((com.norsanix.app.databinding.CellSolutionBinding) object, fieldId);
            case 1 :
                return onChangeShimmerViewLayout((com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoSolutionHolder(com.norsanix.app.databinding.CellSolutionBinding PhotoSolutionHolder, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets 0x1; returning true tells the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerViewLayout(com.norsanix.app.databinding.ShimmerPlaceholderVideoPhotoSolutionViewBinding ShimmerViewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the children observe with the same owner as this
        // binding.
        photoSolutionHolder.setLifecycleOwner(lifecycleOwner);
        shimmerViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets its bit again and stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now instead of waiting for its own
        // frame callback.
        ViewDataBinding.executeBindingsOn(photoSolutionHolder);
        ViewDataBinding.executeBindingsOn(shimmerViewLayout);
    }
}
