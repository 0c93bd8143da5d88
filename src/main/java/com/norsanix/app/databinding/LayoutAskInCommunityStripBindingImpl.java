/*
 * Concrete binding for the ask-in-community strip: it maps five id'd views plus the root into six
 * array slots, casts them into the superclass constructor and registers itself on the root view.
 * The root, slot 0, is exposed as the public askInCommunityPromptHolder field. A single dirty-flag
 * word is set by invalidateAll and cleared by executeBindings. With no variables, observed fields
 * or includes, a rebind changes no views.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;
import com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView;

public class LayoutAskInCommunityStripBindingImpl extends LayoutAskInCommunityStripBinding  {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5; e.g. btnAskStrip maps to 5 and becomes the second superclass argument,
        // right after the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dintFindTv, 1);
        sViewsWithIds.put(R.id.socialProofHolder, 2);
        sViewsWithIds.put(R.id.socialIvStrip, 3);
        sViewsWithIds.put(R.id.tvNstudentsGotAnswerStrip, 4);
        sViewsWithIds.put(R.id.btnAskStrip, 5);
    }

    public LayoutAskInCommunityStripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAskInCommunityStripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order, not slot order; a mismatch puts the wrong view in a field
        // or throws ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[1]
            , (OverlappingImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (MaterialTextView) bindings[4]
            );
        // This field holds the root, so this clears the tag mapBindings used to find it.
        this.askInCommunityPromptHolder.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Resets to the single full-rebind bit 0x1 and schedules a pass.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits; there are no view properties to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
