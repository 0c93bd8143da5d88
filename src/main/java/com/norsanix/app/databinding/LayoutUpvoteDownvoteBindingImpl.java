/*
 * Builds the upvote/downvote binding from an inflated view tree. mapBindings collects the root and
 * six id-bearing views into a seven-slot array, and the private constructor casts each slot into
 * the parent's alphabetically ordered fields. The constructor then tags the root and calls
 * invalidateAll(). Because the layout has no expressions, the rebind that follows only clears the
 * dirty flag.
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

public class LayoutUpvoteDownvoteBindingImpl extends LayoutUpvoteDownvoteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, becomes 1 after the constructor's invalidateAll(), and drops to 0 once
   * executeBindings() runs; any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 go to the views with ids in the order listed here, and slot 0 holds the root
    // container.
    sViewsWithIds.put(R.id.likedMessageHolder, 1);
    sViewsWithIds.put(R.id.likedItText, 2);
    sViewsWithIds.put(R.id.encourageGoodAnswerText, 3);
    sViewsWithIds.put(R.id.thankYouForFeedbackTv, 4);
    sViewsWithIds.put(R.id.tvUpvote, 5);
    sViewsWithIds.put(R.id.tvDownvote, 6);
  }

  public LayoutUpvoteDownvoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 must cover the root plus the six entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutUpvoteDownvoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots to match the parent's parameters: for example, bindings[3]
    // (encourageGoodAnswerText) comes before bindings[2] (likedItText), and bindings[6]
    // (tvDownvote) before bindings[5] (tvUpvote).
    super(bindingComponent, root, (ConstraintLayout)bindings[0], (MaterialTextView)bindings[3], (MaterialTextView)bindings[2], (ConstraintLayout)bindings[1], (MaterialTextView)bindings[4], (MaterialTextView)bindings[6], (MaterialTextView)bindings[5]);
    // Removes the root's layout marker tag once mapping has used it.
    this.clUpvoteDownvoteContainer.setTag(null);
    // Stores this binding on the root so the library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Requests the scheduled pass that will call executeBindings().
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
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
