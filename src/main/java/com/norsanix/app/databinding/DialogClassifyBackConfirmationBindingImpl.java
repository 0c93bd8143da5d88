/*
 * Binds the classify back-confirmation dialog. Its constructor maps the view tree into seven
 * slots, passes six of them to the parent as typed views and keeps slot 0 privately as the root
 * container. It then tags the root with this binding and schedules a first rebind. Because the
 * layout has no variables or observable fields, the rebind cycle only sets and clears a pending
 * flag.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class DialogClassifyBackConfirmationBindingImpl extends DialogClassifyBackConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 to 6; slot 0 is read separately as the root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiImage, 1);
        sViewsWithIds.put(R.id.closeToAnswerMessageText, 2);
        sViewsWithIds.put(R.id.wantToCloseText, 3);
        sViewsWithIds.put(R.id.goBackButton, 4);
        sViewsWithIds.put(R.id.stayButton, 5);
        sViewsWithIds.put(R.id.spacer, 6);
    }
    /**
     * The slot 0 container, kept only so its tag can be reset; it is not exposed through the
     * parent type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogClassifyBackConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one; it must grow if an id with a higher index is
        // added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogClassifyBackConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters. For example, closeToAnswerMessageText comes first
        // but reads bindings[2], the slot registered for its id.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root container's tag to null after mapping.
        this.mboundView0.setTag(null);
        // Makes the library's lookup of this view's binding return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending flag and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the long flag field, which is also read in hasPendingBindings and
        // cleared in executeBindings.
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
        // Ignores the id and value and reports success for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in this layout, so this never signals that a rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work is marking the bindings as done; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until executeBindings() or invalidateAll runs, so hasPendingBindings is true at first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
