/*
 * Binds a placeholder row layout that has no data variables. The constructor walks the inflated
 * tree once, fills a seven-slot array with the root LinearLayout and six id-bearing views, and
 * hands those views to the parent class fields. After that, the binding cycle only flips a single
 * dirty bit: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all
 * under the lock on this.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsanix.app.R;

public class ShimmerFeedItemPlaceholderBindingImpl extends ShimmerFeedItemPlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 6, and slot 0 is the root. The array size of 7
        // passed to mapBindings must stay above the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedItemShimmerView, 1);
        sViewsWithIds.put(R.id.tvExamSubjectTopic, 2);
        sViewsWithIds.put(R.id.civProfile, 3);
        sViewsWithIds.put(R.id.skeletonName, 4);
        sViewsWithIds.put(R.id.ivQuestion, 5);
        sViewsWithIds.put(R.id.ivQuestionBottom, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ShimmerFeedItemPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes null, mapBindings fills slots only from the root and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShimmerFeedItemPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id table. For example, slot 3 (civProfile) goes in first as the
        // AppCompatImageView, and slot 1 (feedItemShimmerView) goes in as the ShimmerFrameLayout.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (ShimmerFrameLayout) bindings[1]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can
        // later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
