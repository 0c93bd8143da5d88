/*
 * Concrete binding for cell_chapter_selection. With no includes, a static id table maps the radio
 * button and the name text to slots 1 and 2, slot 0 being the root container, and the constructor
 * fills and hands over those three views. Nothing is bound here, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class CellChapterSelectionBindingImpl extends CellChapterSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbChapter, 1);
    sViewsWithIds.put(R.id.chapterNameTextView, 2);
  }

  public CellChapterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellChapterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.RadioButton) bindings[1]
      );
    // chapterRoot is slot 0, the root itself. Clearing its plain tag does not touch the keyed
    // dataBinding tag that is set next.
    this.chapterRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it is set on construction and on each invalidation.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so this never reports a handled change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag: bit 0 = everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
