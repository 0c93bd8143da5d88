/*
 * Connects the in-app feedback screen's inflated view tree to typed references. The constructor
 * has ViewDataBinding.mapBindings collect nine slots, hands seven of them to the superclass, and
 * keeps the root ConstraintLayout and the included offline-snackbar binding itself. No variables
 * or observed fields exist, so the only state is mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on that flag and then pass on to the snackbar
 * binding.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInAppFeedbackBindingImpl extends ActivityInAppFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the view hosting the include, 2 that include's binding, and
        // 3 to 8 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"offline_snackbar"},
            new int[] {2},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsanix.app.R.id.backButton, 3);
        sViewsWithIds.put(com.norsanix.app.R.id.headerText, 4);
        sViewsWithIds.put(com.norsanix.app.R.id.feedbackSubTitle, 5);
        sViewsWithIds.put(com.norsanix.app.R.id.feedbackEditText, 6);
        sViewsWithIds.put(com.norsanix.app.R.id.sendFeedbackBtn, 7);
        sViewsWithIds.put(com.norsanix.app.R.id.progressBar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView1;

    public ActivityInAppFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the superclass parameter order; a slot holding another
     * type fails here with ClassCastException.
     */
    private ActivityInAppFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[2];
        // Links the snackbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.offlineSnackbar.setTag(null);
        // Stores this binding on the root, so a later lookup of that view returns this instance
        // instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after mboundView1 is assigned, because invalidateAll dereferences it; it also
        // narrows the all-ones starting flags to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    // field change callback: this layout observes no fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes the pending bindings of the included layout
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so an invalidation raised meanwhile
            // sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
