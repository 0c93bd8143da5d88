/*
 * Concrete binding for cell_answer_reader. A static table assigns ten slots to view ids and three
 * included layouts, and the constructor fills them by walking the view tree, passes them to the
 * parent and registers all three included bindings as children. mDirtyFlags, guarded by this,
 * holds one bit per child plus a full-invalidate bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the children in the order upvote/downvote,
 * clap, help-more-students. No expressions of its own are bound here, so executing only clears the
 * flags and runs the children.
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

public class CellAnswerReaderBindingImpl extends CellAnswerReaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and holds the help-more-students include in slot 4. Slot 1 is the
    // container and holds the upvote/downvote and clap includes in slots 2 and 3. Slots 5 to 9 are
    // views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"cell_help_more_students_upvote"},
            new int[] {4},
            new int[] {R.layout.cell_help_more_students_upvote});
    sIncludes.setIncludes(1, 
            new String[] {"layout_upvote_downvote", "layout_feedback_clap"},
            new int[] {2, 3},
            new int[] {R.layout.layout_upvote_downvote,
                R.layout.layout_feedback_clap});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civProfile, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.tvTimeAgo, 7);
    sViewsWithIds.put(R.id.tvFoundHelpful, 8);
    sViewsWithIds.put(R.id.ivSolution, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CellAnswerReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the ten filled slots before any field is
    // set.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CellAnswerReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 4 hold bindings already created for the includes during mapping, so they are
    // cast here rather than bound.
    super(bindingComponent, root
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.norsanix.app.databinding.LayoutFeedbackClapBinding) bindings[3]
      , (com.norsanix.app.databinding.CellHelpMoreStudentsUpvoteBinding) bindings[4]
      , (android.widget.ImageView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.norsanix.app.databinding.LayoutUpvoteDownvoteBinding) bindings[2]
      );
    this.clReaderContainer.setTag(null);
    setContainedBinding(this.clapLayout);
    setContainedBinding(this.helpMoreStudentContainer);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.upvoteDownvoteLayout);
    // Tagging the root with this binding lets later lookups on the same view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 3 is left set, and any child bits already pending are dropped by the
        // assignment.
        mDirtyFlags = 0x8L;
    }
    upvoteDownvoteLayout.invalidateAll();
    clapLayout.invalidateAll();
    helpMoreStudentContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked first; then each child is asked in turn, and the
        // first pending one ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (upvoteDownvoteLayout.hasPendingBindings()) {
        return true;
    }
    if (clapLayout.hasPendingBindings()) {
        return true;
    }
    if (helpMoreStudentContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    upvoteDownvoteLayout.setLifecycleOwner(lifecycleOwner);
    clapLayout.setLifecycleOwner(lifecycleOwner);
    helpMoreStudentContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by registration slot to a handler that sets one bit. For example, slot 1 with fieldId
    // 0 ORs in 0x2, so flags of 0x8 become 0xA. Unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeUpvoteDownvoteLayout((com.norsanix.app.databinding.LayoutUpvoteDownvoteBinding) object, fieldId);
        case 1 :
            return onChangeClapLayout((com.norsanix.app.databinding.LayoutFeedbackClapBinding) object, fieldId);
        case 2 :
            return onChangeHelpMoreStudentContainer((com.norsanix.app.databinding.CellHelpMoreStudentsUpvoteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUpvoteDownvoteLayout(com.norsanix.app.databinding.LayoutUpvoteDownvoteBinding UpvoteDownvoteLayout, int fieldId) {
    // Only fieldId 0 counts as a change; any other field id returns false and leaves the flags
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClapLayout(com.norsanix.app.databinding.LayoutFeedbackClapBinding ClapLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHelpMoreStudentContainer(com.norsanix.app.databinding.CellHelpMoreStudentsUpvoteBinding HelpMoreStudentContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change reported during the run sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(upvoteDownvoteLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(clapLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(helpMoreStudentContainer);
  }
  // dirty flag: bit 0 = upvoteDownvoteLayout, bit 1 = clapLayout,
  // bit 2 = helpMoreStudentContainer, bit 3 = everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
