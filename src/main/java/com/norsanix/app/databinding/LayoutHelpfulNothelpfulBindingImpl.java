/*
 * Concrete binding for layout_helpful_nothelpful. It finds eight views by slot index and keeps a
 * dirty-flag word, though no variables or expressions are bound. The static table gives seven view
 * ids slots 1 to 7, and mapBindings fills an array of eight with the root in slot 0. The private
 * constructor passes those slots to the base class in its own parameter order. Construction tags
 * the root and requests a rebind; executeBindings then only clears the flags.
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

public class LayoutHelpfulNothelpfulBindingImpl extends LayoutHelpfulNothelpfulBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutHelpfulNothelpfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven ids in sViewsWithIds. The count
        // must grow if an id is added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutHelpfulNothelpfulBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order is not field order. For example, bindings[1] is clFeedbackView, bindings[0]
        // is the root container, and bindings[7] is tvHelpful, matching the numbers in the static
        // block.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[5]);
        this.clHelpfulNothelpfulContainer.setTag(null);
        // Storing this binding on the root under the dataBinding key lets a later bind on the same
        // root find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() true until the next executeBindings()
            // resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // No included layouts, so every slot past 0 comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clFeedbackView, 1);
        sViewsWithIds.put(R.id.tvFeedbackMessage, 2);
        sViewsWithIds.put(R.id.tvAreYouSatisfied, 3);
        sViewsWithIds.put(R.id.clUnhelpful, 4);
        sViewsWithIds.put(R.id.tvUnhelpful, 5);
        sViewsWithIds.put(R.id.clHelpful, 6);
        sViewsWithIds.put(R.id.tvHelpful, 7);
    }
}
