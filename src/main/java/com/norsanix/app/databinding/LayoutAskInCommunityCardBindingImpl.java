/*
 * Concrete binding for the ask-in-community card: it tells mapBindings which id fills each of
 * seven slots, casts those slots into the superclass constructor and registers itself on the root.
 * The root, slot 0, is exposed as the public containerAskInCommunityNew field rather than held
 * privately. The dirty-flag word is set by invalidateAll and cleared by executeBindings. With no
 * variables, observed fields or includes, a rebind sets no view properties.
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

public class LayoutAskInCommunityCardBindingImpl extends LayoutAskInCommunityCardBinding  {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6; e.g. socialIv maps to 4 and is cast to OverlappingImageView as the third
        // superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.tvOtherWillHelpMessage, 2);
        sViewsWithIds.put(R.id.socialProofHolder, 3);
        sViewsWithIds.put(R.id.socialIv, 4);
        sViewsWithIds.put(R.id.tvNstudentsGotAnswer, 5);
        sViewsWithIds.put(R.id.btnAsk, 6);
    }

    public LayoutAskInCommunityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAskInCommunityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order: btnAsk (slot 6) comes first, then the root (slot 0); a
        // mismatch puts the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root
            , (MaterialTextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (OverlappingImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            );
        // This field holds slot 0, the root, so this clears the mapping tag on the root.
        this.containerAskInCommunityNew.setTag(null);
        // Registers this binding on the root view so it can be looked up later.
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
     * Nothing is observed, so field changes never make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the bits; no view is updated.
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
