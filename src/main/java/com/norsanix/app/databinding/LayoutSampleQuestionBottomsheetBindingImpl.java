/*
 * Builds LayoutSampleQuestionBottomsheetBinding by having mapBindings collect six views into an
 * array. The root holder is at slot 0 and the five views with ids are at slots 1 to 5. The
 * constructor passes them to the base constructor in that class's parameter order, then tags the
 * root with this binding and fully invalidates it. With no variables or observed fields, the
 * single dirty bit only marks a pending pass, which executeBindings clears.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class LayoutSampleQuestionBottomsheetBindingImpl extends LayoutSampleQuestionBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: cross 1, main heading 2, sub-heading 3, preview 4, call to
        // action 5. The constructor reorders them, for example passing slot 4 third as the preview
        // image.
        sViewsWithIds.put(R.id.crossButton_IV, 1);
        sViewsWithIds.put(R.id.mainHeading_TV, 2);
        sViewsWithIds.put(R.id.subHeading_TV, 3);
        sViewsWithIds.put(R.id.previewSampleQuestion_IV, 4);
        sViewsWithIds.put(R.id.tryNowCTA_TV, 5);
    }

    public LayoutSampleQuestionBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers the root plus the five views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSampleQuestionBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ShapeableImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the root holder.
        this.sampleQuestionBottomSheetHolderCL.setTag(null);
        // Tagging the root lets a later bind call find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit makes hasPendingBindings true until the next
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is reported as set without storing anything.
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
            // There is nothing to bind into the views, so resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
