/*
 * Fills the chapter-selection binding from an inflated view tree. A 12-slot map records the root,
 * the snackbar container and its included binding, then the nine views with ids, and the private
 * constructor casts each slot into the base class. The only child binding is the included offline
 * snackbar, and invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to it. A single dirty bit, guarded by this object's lock, marks a pending full pass.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsanix.app.R;

public class ActivityChapterSelectionBindingImpl extends ActivityChapterSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container that holds offline_snackbar, whose binding lands in slot 2, and
        // 12 is the total slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"offline_snackbar"},
            new int[] {2},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        // Ids map to slots 3 through 11, while slot 0 is the root, which has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.chapterSearchEditText, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.chaptersRecyclerView, 6);
        sViewsWithIds.put(R.id.dontKnowChapterButton, 7);
        sViewsWithIds.put(R.id.noChaptersStaticTv, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.askButtonHolder, 10);
        sViewsWithIds.put(R.id.btnAskDoubt, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView1;

    public ActivityChapterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChapterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example, the snackbar
        // container in slot 1 is passed eighth, as offlineSnackbar.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root coordinator and the snackbar child are kept in private fields, and each view
        // found without an id has its marker tag cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.offlineSnackbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means everything is stale; the snackbar child is
                // invalidated too, so both refresh in the same scheduled pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's bit is set or if the snackbar child still has work
            // pending, for example after the child is invalidated but before execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the 0 passed to the base constructor,
        // so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change raised during the flush is not lost;
            // the flush itself only executes the snackbar child's bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
