/*
 * Implements the match-history binding. A static table tells mapBindings where each included
 * sub-layout and each id-tagged view sits in a twenty-slot array. The constructor casts those
 * slots into the parent's fields and registers each child binding. After that it tags the root and
 * triggers a first bind. The layout declares no variables. As a result, dirty tracking only
 * records which included bindings reported a change, and executeBindings just forwards the pass to
 * each child binding. invalidateAll, hasPendingBindings and setLifecycleOwner likewise fan out
 * across the same child set.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMatchHistoryBindingImpl extends ActivityMatchHistoryBinding {

  /**
   * Describes, per parent view slot, which layouts are included inside it and which slots their
   * bindings occupy.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty is the length of the bindings array, so valid slot indexes are 0 through 19 in both
    // tables below.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Slot 0 is the root view: its toolbar, shimmer and error includes land in slots 5, 11 and 12,
    // which the constructor later casts to toolbar, shimmer and genericErrorLayout.
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "shimmer_placeholder_matches", "layout_error_generic"},
        new int[] {5, 11, 12},
        new int[] {com.norsanix.app.R.layout.layout_toolbar,
            com.norsanix.app.R.layout.shimmer_placeholder_matches,
            com.norsanix.app.R.layout.layout_error_generic});
    sIncludes.setIncludes(1, 
        new String[] {"layout_ncert_video_solution", "layout_ask_in_community_card"},
        new int[] {7, 8},
        new int[] {com.norsanix.app.R.layout.layout_ncert_video_solution,
            com.norsanix.app.R.layout.layout_ask_in_community_card});
    sIncludes.setIncludes(2, 
        new String[] {"layout_question_with_subjects"},
        new int[] {6},
        new int[] {com.norsanix.app.R.layout.layout_question_with_subjects});
    // Slot 3 is the bottom banner container, so the two prompt strips bound into slots 9 and 10
    // live inside bottomBannerHolder.
    sIncludes.setIncludes(3, 
        new String[] {"strip_help_student_prompt", "layout_ask_in_community_strip"},
        new int[] {9, 10},
        new int[] {com.norsanix.app.R.layout.strip_help_student_prompt,
            com.norsanix.app.R.layout.layout_ask_in_community_strip});
    // Slot 4 is the offlineSnackbar RelativeLayout. The binding of the layout it includes goes to
    // slot 13, which becomes mboundView4 rather than a public field.
    sIncludes.setIncludes(4, 
        new String[] {"offline_snackbar"},
        new int[] {13},
        new int[] {com.norsanix.app.R.layout.offline_snackbar});
    // Views that carry only an android:id are found by that id and placed in slots 14 through 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norsanix.app.R.id.nestedScrollView, 14);
    sViewsWithIds.put(com.norsanix.app.R.id.sivAvatar, 15);
    sViewsWithIds.put(com.norsanix.app.R.id.tvUserName, 16);
    sViewsWithIds.put(com.norsanix.app.R.id.ncertSimilarQuestionHeading_TV, 17);
    sViewsWithIds.put(com.norsanix.app.R.id.tvTotalMatches, 18);
    sViewsWithIds.put(com.norsanix.app.R.id.rvQuestionAndAnswer, 19);
  }
  /**
   * Root view of the layout, held privately; slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Binding of the layout included inside offlineSnackbar. Unlike the other child bindings it has
   * no local field id, so onFieldChange never sees it.
   */
  @Nullable
  private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView4;

  public ActivityMatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the filled twenty-slot array that the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot that sIncludes or sViewsWithIds assigns; a mismatch
    // surfaces as a ClassCastException when the binding is created.
    super(bindingComponent, root
        , (com.norsanix.app.databinding.LayoutAskInCommunityStripBinding) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.norsanix.app.databinding.LayoutAskInCommunityCardBinding) bindings[8]
        , (com.norsanix.app.databinding.LayoutErrorGenericBinding) bindings[12]
        , (com.norsanix.app.databinding.LayoutNcertVideoSolutionBinding) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.norsanix.app.databinding.LayoutQuestionWithSubjectsBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.norsanix.app.databinding.StripHelpStudentPromptBinding) bindings[9]
        , (com.norsanix.app.databinding.ShimmerPlaceholderMatchesBinding) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (com.norsanix.app.databinding.LayoutToolbarBinding) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        );
    // setContainedBinding records this binding as the parent of the child, so that the child's
    // rebinding is driven by this binding's executeBindings.
    setContainedBinding(this.askInCommunityPromptHolder);
    // Clears the tag that mapBindings used to locate this view, leaving the view's tag free for
    // app code.
    this.bottomBannerHolder.setTag(null);
    this.clQuestionContainer.setTag(null);
    setContainedBinding(this.containerAskInCommunityNew);
    setContainedBinding(this.genericErrorLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[13];
    setContainedBinding(this.mboundView4);
    setContainedBinding(this.ncertSimilarLayout);
    this.offlineSnackbar.setTag(null);
    setContainedBinding(this.questionLayout);
    setContainedBinding(this.scrollPromptHolder);
    setContainedBinding(this.shimmer);
    setContainedBinding(this.toolbar);
    // Stores this binding on the root under the library's dataBinding tag key, so that later
    // lookups on the same view return this instance instead of building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty and schedules the first binding pass as soon as construction
    // finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x100 is flag 8, the one with no child mapped to it. It forces a pass even when no
        // child has reported a change.
        mDirtyFlags = 0x100L;
    }
    // The children are invalidated outside the lock, so that each one also rebinds on the next
    // pass.
    toolbar.invalidateAll();
    questionLayout.invalidateAll();
    ncertSimilarLayout.invalidateAll();
    containerAskInCommunityNew.invalidateAll();
    scrollPromptHolder.invalidateAll();
    askInCommunityPromptHolder.invalidateAll();
    shimmer.invalidateAll();
    genericErrorLayout.invalidateAll();
    mboundView4.invalidateAll();
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flags under the lock, then asks each child in turn. The first
      // pending one short-circuits to true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (questionLayout.hasPendingBindings()) {
        return true;
    }
    if (ncertSimilarLayout.hasPendingBindings()) {
        return true;
    }
    if (containerAskInCommunityNew.hasPendingBindings()) {
        return true;
    }
    if (scrollPromptHolder.hasPendingBindings()) {
        return true;
    }
    if (askInCommunityPromptHolder.hasPendingBindings()) {
        return true;
    }
    if (shimmer.hasPendingBindings()) {
        return true;
    }
    if (genericErrorLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every variableId reports as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner down, so that the included bindings can observe LiveData against the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    questionLayout.setLifecycleOwner(lifecycleOwner);
    ncertSimilarLayout.setLifecycleOwner(lifecycleOwner);
    containerAskInCommunityNew.setLifecycleOwner(lifecycleOwner);
    scrollPromptHolder.setLifecycleOwner(lifecycleOwner);
    askInCommunityPromptHolder.setLifecycleOwner(lifecycleOwner);
    shimmer.setLifecycleOwner(lifecycleOwner);
    genericErrorLayout.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one child binding. For example, id 0 with the shimmer binding
    // and fieldId 0 sets bit 0x1, and hasPendingBindings then returns true until executeBindings
    // clears it.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmer((com.norsanix.app.databinding.ShimmerPlaceholderMatchesBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((com.norsanix.app.databinding.LayoutToolbarBinding) object, fieldId);
      case 2 :
        return onChangeQuestionLayout((com.norsanix.app.databinding.LayoutQuestionWithSubjectsBinding) object, fieldId);
      case 3 :
        return onChangeContainerAskInCommunityNew((com.norsanix.app.databinding.LayoutAskInCommunityCardBinding) object, fieldId);
      case 4 :
        return onChangeScrollPromptHolder((com.norsanix.app.databinding.StripHelpStudentPromptBinding) object, fieldId);
      case 5 :
        return onChangeAskInCommunityPromptHolder((com.norsanix.app.databinding.LayoutAskInCommunityStripBinding) object, fieldId);
      case 6 :
        return onChangeGenericErrorLayout((com.norsanix.app.databinding.LayoutErrorGenericBinding) object, fieldId);
      case 7 :
        return onChangeNcertSimilarLayout((com.norsanix.app.databinding.LayoutNcertVideoSolutionBinding) object, fieldId);
    }
    // Ids outside 0 through 7 are ignored, and returning false tells the caller that no rebind is
    // needed.
    return false;
  }
  // fieldId 0 means any property of the included binding changed
  private boolean onChangeShimmer(com.norsanix.app.databinding.ShimmerPlaceholderMatchesBinding ShimmerPlaceholderMatches, int fieldId) {
    // Any other fieldId leaves the flags untouched and reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.norsanix.app.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuestionLayout(com.norsanix.app.databinding.LayoutQuestionWithSubjectsBinding LayoutQuestionWithSubjects, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainerAskInCommunityNew(com.norsanix.app.databinding.LayoutAskInCommunityCardBinding LayoutAskInCommunityCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScrollPromptHolder(com.norsanix.app.databinding.StripHelpStudentPromptBinding StripHelpStudentPrompt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAskInCommunityPromptHolder(com.norsanix.app.databinding.LayoutAskInCommunityStripBinding LayoutAskInCommunityStrip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGenericErrorLayout(com.norsanix.app.databinding.LayoutErrorGenericBinding LayoutErrorGeneric, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNcertSimilarLayout(com.norsanix.app.databinding.LayoutNcertVideoSolutionBinding LayoutNcertVideoSolution, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are reset before the children run. A change reported during the pass therefore sets
    // its bit again and is not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings, in the same order that invalidateAll
    // uses.
    executeBindingsOn(toolbar);
    executeBindingsOn(questionLayout);
    executeBindingsOn(ncertSimilarLayout);
    executeBindingsOn(containerAskInCommunityNew);
    executeBindingsOn(scrollPromptHolder);
    executeBindingsOn(askInCommunityPromptHolder);
    executeBindingsOn(shimmer);
    executeBindingsOn(genericErrorLayout);
    executeBindingsOn(mboundView4);
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x100
   * before any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shimmer
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): questionLayout
      flag 3 (0x8L): containerAskInCommunityNew
      flag 4 (0x10L): scrollPromptHolder
      flag 5 (0x20L): askInCommunityPromptHolder
      flag 6 (0x40L): genericErrorLayout
      flag 7 (0x80L): ncertSimilarLayout
      flag 8 (0x100L): null
    flag mapping end*/
}
