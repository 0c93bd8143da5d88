/*
 * Creates the fullscreen upvote/downvote binding from an inflated view tree. The public
 * constructor asks mapBindings for a seven-slot array, with the root in slot 0 and the six views
 * named in sViewsWithIds in slots 1 to 6. The private constructor casts those slots into the
 * parent's fields, tags the root view and calls invalidateAll(). The rebind that this schedules
 * then only resets the dirty flag.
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

/**
 * This layout has no binding expressions. executeBindings() only clears mDirtyFlags, which is guarded by this
 * lock everywhere it is touched.
 */
public class LayoutUpvoteDownvoteFullscreenBindingImpl extends LayoutUpvoteDownvoteFullscreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1 (all bits set). The constructor's invalidateAll() sets it to 1, and executeBindings() clears it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids place likedMessageHolder in slot 1 through tvDownvote in slot 6; slot 0 stays free
    // for the root ConstraintLayout.
    sViewsWithIds.put(R.id.likedMessageHolder, 1);
    sViewsWithIds.put(R.id.likedItText, 2);
    sViewsWithIds.put(R.id.encourageGoodAnswerText, 3);
    sViewsWithIds.put(R.id.thankYouForFeedbackTv, 4);
    sViewsWithIds.put(R.id.tvUpvote, 5);
    sViewsWithIds.put(R.id.tvDownvote, 6);
  }

  public LayoutUpvoteDownvoteFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 7 has to equal one root slot plus the six mapped ids, or a slot index here
    // would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutUpvoteDownvoteFullscreenBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to fit the parent's alphabetical parameters, so bindings[4]
    // (thankYouForFeedbackTv) is followed by bindings[6] (tvDownvote) and then bindings[5]
    // (tvUpvote).
    super(bindingComponent, root, (ConstraintLayout)bindings[0], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2], (ConstraintLayout)bindings[1], (MaterialTextView)bindings[4], (MaterialTextView)bindings[6], (MaterialTextView)bindings[5]);
    // Clears the root's layout marker tag now that mapping has consumed it.
    this.clUpvoteDownvoteContainer.setTag(null);
    // Registers this binding on the root view for later lookup through the library.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules the pass instead of running it, and does so outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings() has run once.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No fields are observed, so nothing here ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and keeps no value.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no views to update, so the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
