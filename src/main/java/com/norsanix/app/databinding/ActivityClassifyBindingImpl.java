/*
 * Binds the classify screen's layout. A static table sets out 22 view slots: the containers in
 * slots 1 and 2 each host one included layout, and slots 5 to 21 are views found by id. The
 * constructor passes the located views to the base class. The layout declares no data variables,
 * so the work here is keeping two child bindings (the generic error layout in slot 3 and the
 * offline snackbar in slot 4) in step, forwarding invalidation, pending-binding checks, execution
 * and the lifecycle owner to both. One dirty-flag word, guarded by the instance lock, records
 * whether a rebind is due.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClassifyBindingImpl extends ActivityClassifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array, slots 0 to 21, and the constructor passes the same
        // count to mapBindings, so the two must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The container tagged with index 1 hosts one include, layout_error_generic, whose binding
        // goes into slot 3; the constructor casts slot 3 to LayoutErrorGenericBinding for
        // networkErrorLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_generic"},
            new int[] {3},
            new int[] {com.norsanix.app.R.layout.layout_error_generic});
        // Index 2 hosts the offline_snackbar include in slot 4, which becomes mboundView2, while
        // slot 2 itself is the RelativeLayout passed up as offlineSnackbar.
        sIncludes.setIncludes(2, 
            new String[] {"offline_snackbar"},
            new int[] {4},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        // Maps each view id to its slot, 5 through 21; mapBindings finds these views by id rather
        // than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.croppedQuestionImageView, 5);
        sViewsWithIds.put(com.norsanix.app.R.id.titleHolder, 6);
        sViewsWithIds.put(com.norsanix.app.R.id.backButtonImage, 7);
        sViewsWithIds.put(com.norsanix.app.R.id.titleTextView, 8);
        sViewsWithIds.put(com.norsanix.app.R.id.divider, 9);
        sViewsWithIds.put(com.norsanix.app.R.id.staticSuggestedTv, 10);
        sViewsWithIds.put(com.norsanix.app.R.id.suggestedRecyclerView, 11);
        sViewsWithIds.put(com.norsanix.app.R.id.chapterNotInListTv, 12);
        sViewsWithIds.put(com.norsanix.app.R.id.subjectSeeMoreHolder, 13);
        sViewsWithIds.put(com.norsanix.app.R.id.startDottedLine, 14);
        sViewsWithIds.put(com.norsanix.app.R.id.subjectSeeMoreTv, 15);
        sViewsWithIds.put(com.norsanix.app.R.id.chevronArrowIv, 16);
        sViewsWithIds.put(com.norsanix.app.R.id.endDottedLine, 17);
        sViewsWithIds.put(com.norsanix.app.R.id.moreSubjectsRecyclerView, 18);
        sViewsWithIds.put(com.norsanix.app.R.id.progressBar, 19);
        sViewsWithIds.put(com.norsanix.app.R.id.askButtonHolder, 20);
        sViewsWithIds.put(com.norsanix.app.R.id.askDoubtButton, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the snackbar include from slot 4; each forwarding method below calls it directly.
     */
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView2;

    /* flag mapping
        flag 0 (0x1L): networkErrorLayout
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 22-slot array using both static tables;
     * the private constructor then reads that array.
     */
    public ActivityClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 20 (askButtonHolder), the second slot 21 (askDoubtButton). Several share a type, so
        // a swapped pair would still compile but bind the wrong views.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.norsanix.app.databinding.LayoutErrorGenericBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 and 1 are the root and the error-layout container; clearing their tags drops the
        // markers mapBindings used to find them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[4];
        // Registering both include bindings as contained makes this binding their parent, so their
        // rebinds run through this one.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.networkErrorLayout);
        this.offlineSnackbar.setTag(null);
        // Storing this binding under the dataBinding id lets the library look the binding up later
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last because invalidateAll calls networkErrorLayout and mboundView2, which are
        // only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag 1; assigning it rather than OR-ing also replaces a
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        this.networkErrorLayout.invalidateAll();
        this.mboundView2.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock; the children are asked afterwards,
        // outside it, and the first that reports work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change signalled while they execute
            // sets a fresh bit and still triggers a later rebind.
            mDirtyFlags = 0L;
        }
        // No view in this layout takes a bound value, so executing means only flushing each
        // child's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(networkErrorLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is networkErrorLayout (flag 0x1); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorLayout((com.norsanix.app.databinding.LayoutErrorGenericBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkErrorLayout(com.norsanix.app.databinding.LayoutErrorGenericBinding NetworkErrorLayout, int fieldId) {
        // Only field id 0 sets 0x1. For example, a report with field id 5 returns false and leaves
        // mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the argument is ignored
        // whatever its id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also pushed to both children, so data they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }
}
