/*
 * Builds the questions placeholder binding: a shimmer container root around a LinearLayout that
 * holds five copies of one placeholder cell layout. Construction maps seven slots, links each of
 * the five cell bindings as a contained binding, and invalidates. Afterwards, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object before walking
 * the five cells in slot order 2 to 6. The object holds no data of its own, so its own state is a
 * single dirty bit guarded by the lock on this.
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

public class ShimmerPlaceholderQuestionsBindingImpl extends ShimmerPlaceholderQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the ShimmerFrameLayout root, 1 for the inner LinearLayout, 2 to 6 for
        // the cells. Adding a sixth cell would need an eighth slot, both here and in the
        // mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 1 places all five includes under the inner LinearLayout. The three arrays must
        // stay the same length and in the same order.
        sIncludes.setIncludes(1
            , new String[] {"placeholder_cell_community_question", "placeholder_cell_community_question", "placeholder_cell_community_question", "placeholder_cell_community_question", "placeholder_cell_community_question"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {R.layout.placeholder_cell_community_question,
                R.layout.placeholder_cell_community_question,
                R.layout.placeholder_cell_community_question,
                R.layout.placeholder_cell_community_question,
                R.layout.placeholder_cell_community_question});
        // With no id table, every slot is filled from the root, the inner layout or the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final PlaceholderCellCommunityQuestionBinding mboundView11;
    @Nullable
    private final PlaceholderCellCommunityQuestionBinding mboundView12;
    @Nullable
    private final PlaceholderCellCommunityQuestionBinding mboundView13;
    @Nullable
    private final PlaceholderCellCommunityQuestionBinding mboundView14;
    @Nullable
    private final PlaceholderCellCommunityQuestionBinding mboundView15;

    public ShimmerPlaceholderQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShimmerPlaceholderQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 0 root doubles as the public shimmerViewContainer.
        super(bindingComponent, root
            , (ShimmerFrameLayout) bindings[0]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Once mapping has found the inner layout, its tag is cleared.
        this.mboundView1.setTag(null);
        this.mboundView11 = (PlaceholderCellCommunityQuestionBinding) bindings[2];
        // Every cell is linked as a contained binding as soon as it is read from its slot.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (PlaceholderCellCommunityQuestionBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (PlaceholderCellCommunityQuestionBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (PlaceholderCellCommunityQuestionBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (PlaceholderCellCommunityQuestionBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.shimmerViewContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Swaps the all-ones initial flags for 0x1 and cascades the invalidation to all five cells
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        // Scheduling happens after the children are marked, so the pass that follows covers all of
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked under the lock. The cells are then asked outside it, from slot 2
        // onward, and the first true answer returns immediately.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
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
        // The owner given here, which may be null, is applied to the parent and then to each cell
        // in slot order.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the cells run, so an invalidation that arrives during the
            // cells' pass stays pending.
            mDirtyFlags = 0;
        }
        // The five cells are executed in slot order, from 2 to 6.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    /**
     * Starts as all ones and is set to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
