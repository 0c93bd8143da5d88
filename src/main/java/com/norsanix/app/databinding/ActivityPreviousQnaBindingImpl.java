/*
 * Concrete binding for the previous Q&A screen that fills a nine-slot array from the root view and
 * keeps two include bindings, the toolbar and the offline snackbar, in step with it. The
 * constructor casts slots into the superclass fields, registers both includes and invalidates.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then forward to both
 * includes, and a whole-object change in the toolbar sets dirty bit 0x1.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norsanix.app.BR;
import com.norsanix.app.R;

public class ActivityPreviousQnaBindingImpl extends ActivityPreviousQnaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8: the root container at slot 0 holds the toolbar include at slot 2,
        // and the snackbar container at slot 1 holds the offline_snackbar include at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"offline_snackbar"},
            new int[] {3},
            new int[] {R.layout.offline_snackbar});
        // Views located by id take slots 4 to 8; for example R.id.viewPager goes to slot 8 and is
        // cast to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tabItemAskedDoubts, 6);
        sViewsWithIds.put(R.id.tabItemAnswerGiven, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView1;

    public ActivityPreviousQnaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreviousQnaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slot 7 comes before slot 6 because
        // tabItemAnswerGiven precedes tabItemAskedDoubts there.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.norsanix.app.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The root container is held so its layout tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.offlineSnackbar.setTag(null);
        setContainedBinding(this.toolbar);
        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is listed as null in the flag mapping: it marks a full rebind,
                // separate from the toolbar's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated before requestRebind so the scheduled pass finds them
        // pending too.
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.norsanix.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.norsanix.app.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Any fieldId narrower than BR._all is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change during those calls leaves a
            // fresh bit set.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
