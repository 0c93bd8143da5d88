/*
 * Concrete binding for layout_how_to_answer_tooltip. It fills ten slots and exposes all but the
 * root through the base class fields. The id table gives nine views slots 1 to 9, and mapBindings
 * puts the root in slot 0, which is kept here as mboundView0. The constructor passes the slots on
 * in parameter order, tags the root and requests a rebind. With no variables or observed fields,
 * executeBindings only clears the dirty flags.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class LayoutHowToAnswerTooltipBindingImpl extends LayoutHowToAnswerTooltipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root ConstraintLayout from slot 0. It is held here because the base class has no field
     * for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings().
     */
    private long mDirtyFlags = -1L;

    public LayoutHowToAnswerTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutHowToAnswerTooltipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order is not field order. For example, bindings[1] is closeButton, bindings[9] is
        // uploadAnswerImage, and bindings[6] is writeAnswerImage.
        super(bindingComponent, root, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[2],
                (MaterialTextView) bindings[3], (ConstraintLayout) bindings[7],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[5],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the plain tag is cleared. The binding itself is stored under its own key on the
        // next line.
        this.mboundView0.setTag(null);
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
            // Any non-zero value keeps hasPendingBindings() true until executeBindings() resets
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since this binding holds no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.firstStepHolder, 2);
        sViewsWithIds.put(R.id.firstStepText, 3);
        sViewsWithIds.put(R.id.findAnswerImage, 4);
        sViewsWithIds.put(R.id.orText, 5);
        sViewsWithIds.put(R.id.writeAnswerImage, 6);
        sViewsWithIds.put(R.id.lastStepHolder, 7);
        sViewsWithIds.put(R.id.lastStepText, 8);
        sViewsWithIds.put(R.id.uploadAnswerImage, 9);
    }
}
