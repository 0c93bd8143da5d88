/*
 * Concrete binding for the question cell. It fills a 9-entry view array from the inflated
 * hierarchy, hands slots 1 to 8 to the parent constructor as the public fields, and keeps the
 * MaterialCardView root in slot 0. With no variables, binding only toggles a dirty flag. The
 * constructor leaves one rebind pending, and executeBindings clears it. mDirtyFlags is accessed
 * only inside blocks synchronized on this instance.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class LayoutCellQuestionWithBlurredAnsBindingImpl extends LayoutCellQuestionWithBlurredAnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The resource ids blurredAnswer_IV and seeAnswer_TV map to slots 6 and 7. Those slots
        // become the fields blurredAnswerIV and seeAnswerTV.
        sViewsWithIds.put(R.id.tvQuestionNumber, 1);
        sViewsWithIds.put(R.id.bestMatchTv, 2);
        sViewsWithIds.put(R.id.cvQuestion, 3);
        sViewsWithIds.put(R.id.ivQuestion, 4);
        sViewsWithIds.put(R.id.cvBlurredAnswer, 5);
        sViewsWithIds.put(R.id.blurredAnswer_IV, 6);
        sViewsWithIds.put(R.id.seeAnswer_TV, 7);
        sViewsWithIds.put(R.id.ivCropQuestion, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutCellQuestionWithBlurredAnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCellQuestionWithBlurredAnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are taken by slot: bestMatchTv is bindings[2] and tvQuestionNumber is bindings[1].
        // Any renumbering in sViewsWithIds has to be mirrored here.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root's layout tag is cleared, and setRootTag stores this binding on the root view in
        // its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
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
            // Returns true from the moment of construction until executeBindings has reset the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports them as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported as requiring a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view properties are bound from data, so clearing the flags is the only effect of
            // a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
