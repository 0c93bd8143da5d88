/*
 * Builds the feed placeholder binding from a LinearLayout root that holds two copies of the
 * item-placeholder layout and a separate shimmer view. Construction maps four slots, links both
 * child bindings as contained bindings, then invalidates everything. Each later operation fans out
 * to the two children: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * first handle this object's own dirty flags, then repeat the call on both children in the same
 * order.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public class ShimmerPlaceholderFeedBindingImpl extends ShimmerPlaceholderFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 and 2 for the two includes, 3 for the id-bearing shimmer
        // view. The setIncludes index 0 records that both includes sit directly under the slot 0
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"shimmer_feed_item_placeholder", "shimmer_feed_item_placeholder"}
            , new int[] {1, 2}
            , new int[] {R.layout.shimmer_feed_item_placeholder,
                R.layout.shimmer_feed_item_placeholder});
        sViewsWithIds = new SparseIntArray();
        // middleShimmerView is matched by id, so it takes the slot after the two includes.
        sViewsWithIds.put(R.id.middleShimmerView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final ShimmerFeedItemPlaceholderBinding mboundView1;

    public ShimmerPlaceholderFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShimmerPlaceholderFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 3 as middleShimmerView and slot 2 as the public shimmer
        // binding. The include in slot 1 is reachable only through mboundView1.
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[3]
            , (ShimmerFeedItemPlaceholderBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShimmerFeedItemPlaceholderBinding) bindings[1];
        // Linking both children lets a rebind of either one be driven through this parent.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.shimmer);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so that bit 0x1 stays free for onChangeShimmer to set.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so one call marks the whole tree for a full pass.
        mboundView1.invalidateAll();
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock. The children are then asked outside it, and any
        // single true answer is enough.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, which may be null, to both children after the parent stores it.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the 1 passed to the parent constructor. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((ShimmerFeedItemPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(ShimmerFeedItemPlaceholderBinding Shimmer, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Ors in bit 0x1 rather than assigning, so an already pending 0x2 is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this object's flags are cleared, mboundView1 before shimmer.
        executeBindingsOn(mboundView1);
        executeBindingsOn(shimmer);
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
