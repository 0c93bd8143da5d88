/*
 * Concrete binding for cell_answer_asker. A static table maps view ids and one included layout to
 * slots in a nine-entry array, and the constructor fills that array by walking the view tree. It
 * hands the slots to the parent's fields and registers the included helpful/not-helpful binding as
 * a child. State lives in mDirtyFlags, guarded by this: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the child's pending
 * bindings, since no expressions of its own are bound here.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norsanix.app.R;

public class CellAnswerAskerBindingImpl extends CellAnswerAskerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 the container, 2 and 4 to 8 views found by id, and 3 the
    // included layout. setIncludes states that the view in slot 1 holds an include of
    // layout_helpful_nothelpful whose binding goes in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"layout_helpful_nothelpful"},
            new int[] {3},
            new int[] {R.layout.layout_helpful_nothelpful});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.helpMoreStudentContainer, 2);
    sViewsWithIds.put(R.id.civProfile, 4);
    sViewsWithIds.put(R.id.tvUserName, 5);
    sViewsWithIds.put(R.id.tvTimeAgo, 6);
    sViewsWithIds.put(R.id.ivThreeDotMenu, 7);
    sViewsWithIds.put(R.id.ivSolution, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CellAnswerAskerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the filled slot array before the private constructor runs, because the
    // super call must already receive the views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CellAnswerAskerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is a plain view, so its binding is built here with bind, and null is passed when that
    // slot is empty. Slot 3 already holds a binding object made during mapping, so it is only
    // cast.
    super(bindingComponent, root
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (bindings[2] != null) ? com.norsanix.app.databinding.LayoutSuperHeroHelpMoreBinding.bind((android.view.View) bindings[2]) : null
      , (com.norsanix.app.databinding.LayoutHelpfulNothelpfulBinding) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      );
    this.clAskerContainer.setTag(null);
    // Only this child is registered as contained, so it alone follows the invalidation, pending
    // checks, lifecycle owner and execution below; helpMoreStudentContainer does not.
    setContainedBinding(this.helpfulNothelpfulLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this under the dataBinding tag lets later lookups on the same root return this
    // instance rather than build another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 means everything must be rebound; assigning rather than OR-ing drops a bit 0 that
        // was already set.
        mDirtyFlags = 0x2L;
    }
    helpfulNothelpfulLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (helpfulNothelpfulLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    helpfulNothelpfulLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHelpfulNothelpfulLayout((com.norsanix.app.databinding.LayoutHelpfulNothelpfulBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHelpfulNothelpfulLayout(com.norsanix.app.databinding.LayoutHelpfulNothelpfulBinding HelpfulNothelpfulLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Only fieldId 0 marks bit 0; any other field id returns false and leaves the flags as
          // they were.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a change reported during the run sets a fresh
      // bit and is not lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(helpfulNothelpfulLayout);
  }
  // dirty flag: bit 0 = helpfulNothelpfulLayout changed, bit 1 = everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
