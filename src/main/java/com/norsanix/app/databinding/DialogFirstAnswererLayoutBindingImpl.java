/*
 * Binds the first-answerer dialog. The constructor maps the view tree into ten slots, passes nine
 * of them to the parent in its parameter order, keeps slot 0 as the private root container, tags
 * the root with this binding and schedules a rebind. The layout declares no variables or
 * observable fields, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear one pending flag.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class DialogFirstAnswererLayoutBindingImpl extends DialogFirstAnswererLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are tied to view ids here; slot 0 is left for the root container that the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstAnswererDialogCard, 1);
        sViewsWithIds.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.crackersAnimationView, 3);
        sViewsWithIds.put(R.id.headerIv, 4);
        sViewsWithIds.put(R.id.partMsgTv, 5);
        sViewsWithIds.put(R.id.youHaveEarnedTv, 6);
        sViewsWithIds.put(R.id.gemsImage, 7);
        sViewsWithIds.put(R.id.yayThanksBtn, 8);
        sViewsWithIds.put(R.id.starOne, 9);
    }
    /**
     * Holds slot 0 so its tag can be reset; it is kept apart from the public parent fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFirstAnswererLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; an index above 9 in the table would fall outside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFirstAnswererLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view's id. For example, gemsImage is third
        // in the parameter list and reads bindings[7], the slot R.id.gemsImage was given.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root container's tag is reset to null after the mapping.
        this.mboundView0.setTag(null);
        // Registers this binding under the library's dataBinding tag on the root, so looking up
        // the binding of that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a rebind pending from construction until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long, whose writes are not guaranteed atomic, so every access goes through
        // this object's lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever variable id arrives, nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable field was ever registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, executing the bindings only means clearing the
            // pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until executeBindings() or invalidateAll runs, so hasPendingBindings is true at first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
