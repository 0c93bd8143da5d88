/*
 * Concrete binding for layout_similar_kind_of_question. mapBindings fills a 13-slot array, with
 * the untagged root in slot 0 and the twelve id-tagged views in the other slots, and the
 * constructor passes these views to the parent class. The constructor then stores this binding as
 * the root's data-binding tag and marks one pending rebind. A single dirty long, guarded by
 * synchronized(this), links the three methods that use it: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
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
 * flags, and onFieldChange() always reports no change.
 */
public class LayoutSimilarKindOfQuestionBindingImpl extends LayoutSimilarKindOfQuestionBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no entry here, so the indices run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cLQuestionHolder, 1);
        sViewsWithIds.put(R.id.questionView_CV, 2);
        sViewsWithIds.put(R.id.questionView_IV, 3);
        sViewsWithIds.put(R.id.ivCropQuestionView, 4);
        sViewsWithIds.put(R.id.communicationHolder_CL, 5);
        sViewsWithIds.put(R.id.emojiView_IV, 6);
        sViewsWithIds.put(R.id.thanksYou_TV, 7);
        sViewsWithIds.put(R.id.mainHeading_TV, 8);
        sViewsWithIds.put(R.id.subHeading_TV, 9);
        sViewsWithIds.put(R.id.userActionContainer, 10);
        sViewsWithIds.put(R.id.positiveCta_TV, 11);
        sViewsWithIds.put(R.id.negativeCta_TV, 12);
    }

    public LayoutSimilarKindOfQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: the root in slot 0 plus the twelve mapped ids. This count and
        // the map above must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSimilarKindOfQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map, not the parameter order. For example,
        // containerSimilarQuestionView takes slot 0 (the root) and positiveCtaTV takes slot 11, so
        // each cast must match the view registered at that slot.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the root's plain tag. The binding itself is then stored under the separate
        // dataBinding key on the next line.
        this.containerSimilarQuestionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one pending bit, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single pending bit.
                // hasPendingBindings() stays true until executeBindings() clears it.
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
