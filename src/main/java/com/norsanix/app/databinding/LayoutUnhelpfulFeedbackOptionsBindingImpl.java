/*
 * Fills the abstract binding's two view fields from the inflated tree and keeps the rebind
 * bookkeeping. The public constructor collects the views into an array, and the private one
 * assigns them and tags the root view. It then calls invalidateAll(), which marks the binding
 * dirty and schedules the pass that runs executeBindings().
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.norsanix.app.R;

/**
 * This layout has no binding expressions. executeBindings() does no view work, so mDirtyFlags only records
 * whether the single pending rebind has run.
 */
public class LayoutUnhelpfulFeedbackOptionsBindingImpl extends LayoutUnhelpfulFeedbackOptionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1 (all bits set). The constructor's invalidateAll() replaces it with 1, and executeBindings()
   * clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The chip group goes to slot 1 of the bindings array, because slot 0 is kept for the layout
    // root.
    sViewsWithIds.put(R.id.unhelpfulOptionChipGroup, 1);
  }

  public LayoutUnhelpfulFeedbackOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 2 sizes the array: slot 0 gets the root LinearLayout and slot 1 gets the chip
    // group.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutUnhelpfulFeedbackOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ChipGroup)bindings[1], (LinearLayout)bindings[0]);
    // Clears the marker tag that mapBindings read from the root, so the view is not mapped a
    // second time.
    this.unhelpfulOptions.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Runs outside the lock and only schedules the pending pass, so executeBindings() does not run
    // inside this call.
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
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so a change notification never marks this binding
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id while storing nothing.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
