/*
 * Concrete binding for the helping-hand card. It maps each view that has an id to a slot of an
 * object array, passes those slots to the parent constructor in field order, and keeps the
 * RelativeLayout root privately. There are no variables or observed fields, so the dirty-flag
 * cycle carries no data. Construction leaves one pending rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet. Reads and writes of mDirtyFlags are
 * synchronized on the instance.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class LayoutBeAHelpingHandCardBindingImpl extends LayoutBeAHelpingHandCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Slot 0 is kept for the root, so the eleven ids fill
        // slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.justLikeYouGotAnswerTv, 1);
        sViewsWithIds.put(R.id.tvBeAHelpingHand, 2);
        sViewsWithIds.put(R.id.tvHelpStudentsForAns, 3);
        sViewsWithIds.put(R.id.btnHelpMore, 4);
        sViewsWithIds.put(R.id.imageStackCl, 5);
        sViewsWithIds.put(R.id.questionImage2, 6);
        sViewsWithIds.put(R.id.questionImage3, 7);
        sViewsWithIds.put(R.id.questionImage1, 8);
        sViewsWithIds.put(R.id.civAvatar3, 9);
        sViewsWithIds.put(R.id.civAvatar1, 10);
        sViewsWithIds.put(R.id.civAvatar2, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBeAHelpingHandCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 12 entries: the root plus one per id
        // in sViewsWithIds. For example, the view with R.id.btnHelpMore lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBeAHelpingHandCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not argument order: bindings[10] is civAvatar1 and
        // bindings[9] is civAvatar3. Any change to sViewsWithIds must be matched here.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the inflated layout. setRootTag then stores this
        // binding on the root view, so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. invalidateAll narrows it
        // to the single bit 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial all-ones or 0x1 from invalidateAll, means
            // executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so no dirty bit is set and no
        // rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is registered that could report a
        // change here.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind step because no view property is assigned from
            // data. hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
