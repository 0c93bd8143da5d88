/*
 * Concrete binding for layout_helpful_unhelpful. It finds nine slots and forwards lifecycle,
 * invalidation and execution to one included child binding. The static tables put the root in slot
 * 0, the include in slot 1 and seven views in slots 2 to 8. The constructor registers the child,
 * tags the root and invalidates both bindings. Pending state is kept as bits in mDirtyFlags: 0x2
 * comes from invalidateAll and 0x1 from a change reported by the child. hasPendingBindings() also
 * asks the child, and executeBindings() clears the flags and then runs the child's bindings.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class LayoutHelpfulUnhelpfulBindingImpl extends LayoutHelpfulUnhelpfulBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every bit dirty, so the binding is pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutHelpfulUnhelpfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0, the included layout in slot 1 and the seven ids in slots 2
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutHelpfulUnhelpfulBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order is not field order. For example, bindings[5] is feedbackHelpfulRb,
        // bindings[1] is the included options binding, and bindings[0] is the root
        // parentContainerCL.
        super(bindingComponent, root, (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[7], (MaterialTextView) bindings[3],
                (LinearLayout) bindings[4], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[8], (ConstraintLayout) bindings[2],
                (LayoutUnhelpfulFeedbackOptionsBinding) bindings[1], (View) bindings[6]);
        this.parentContainerCL.setTag(null);
        // Makes this binding the container of unhelpfulOptions, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.unhelpfulOptions);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending work after clearing this binding's flags. One
        // executePendingBindings() call on this binding therefore also updates the options layout.
        ViewDataBinding.executeBindingsOn(this.unhelpfulOptions);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Checked after this binding's lock is released. Pending work in the child counts as
        // pending here as well.
        if (this.unhelpfulOptions.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is a different bit from the 0x1 that onChangeUnhelpfulOptions sets. Either bit
            // left set keeps hasPendingBindings() true.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well means a full rebind also redoes the included layout.
        this.unhelpfulOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one, matching the count of 1 given to the base
                // constructor. Any other id falls through and returns false.
                return onChangeUnhelpfulOptions((LayoutUnhelpfulFeedbackOptionsBinding)object, fieldId);
        }
        return false;
    }

    private boolean onChangeUnhelpfulOptions(LayoutUnhelpfulFeedbackOptionsBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty, by setting bit 0x1. Returning true tells
            // the base class that the change matters and a rebind is needed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding runs under the same lifecycle as
        // this one.
        this.unhelpfulOptions.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Size 9 matches mapBindings. The include is declared under slot 0, the root, and its own
        // root view goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] { "layout_unhelpful_feedback_options" }, new int[] { 1 }, new int[] { R.layout.layout_unhelpful_feedback_options });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unhelpful_helpful_cl, 2);
        sViewsWithIds.put(R.id.helpTv, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.feedbackHelpfulRb, 5);
        sViewsWithIds.put(R.id.verticleDividerView, 6);
        sViewsWithIds.put(R.id.feedbackUnHelpfulRb, 7);
        sViewsWithIds.put(R.id.thanksForFeedbackMsg, 8);
    }
}
