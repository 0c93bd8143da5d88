/*
 * Wires the home screen's inflated hierarchy into the typed fields of
 * ActivityInstasolvHomeBinding. The constructor has ViewDataBinding.mapBindings fill twenty slots,
 * passes eighteen to the superclass, keeps the root CoordinatorLayout and the private
 * offline-snackbar binding, and links all five included bindings as children. The layout binds no
 * variables, so its state is one dirty-flag word. Change reports from four included bindings set
 * one bit each, invalidateAll sets bit 4, and executeBindings clears the whole word and then runs
 * each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward
 * to every child.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;
import com.norsanix.app.nativemodules.instasolv.notification.CustomisedNotificationBottomStrip;

public class ActivityInstasolvHomeBindingImpl extends ActivityInstasolvHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 2 are tagged views that host includes, 3 to 7 are the five included
        // bindings, and 8 to 19 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root at slot 0 hosts three includes directly; their bindings land in slots 4, 5 and
        // 6 by position in these arrays, so the three arrays must stay aligned.
        sIncludes.setIncludes(0,
            new String[] {"shimmer_placeholder_questions", "layout_error_generic_small", "layout_ask_doubt_strip"},
            new int[] {4, 5, 6},
            new int[] {R.layout.shimmer_placeholder_questions,
                R.layout.layout_error_generic_small, R.layout.layout_ask_doubt_strip});
        // Slot 1, the AppBarLayout, hosts the toolbar include, whose binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.norsanix.app.R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"offline_snackbar"},
            new int[] {7},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAskDoubtContainer, 8);
        sViewsWithIds.put(R.id.askQuestionTooltipView_TV, 9);
        sViewsWithIds.put(R.id.cameraLottie, 10);
        sViewsWithIds.put(R.id.tvAskDoubtAndGetSol, 11);
        sViewsWithIds.put(R.id.btnMyDoubtsAndAns, 12);
        sViewsWithIds.put(R.id.tvCommunityQna, 13);
        sViewsWithIds.put(R.id.clFilterContainer, 14);
        sViewsWithIds.put(R.id.rvSubjectFilter, 15);
        sViewsWithIds.put(R.id.btnAddSubject, 16);
        sViewsWithIds.put(R.id.rvFeed, 17);
        sViewsWithIds.put(R.id.notificationStrip, 18);
        sViewsWithIds.put(R.id.progressHolder, 19);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final OfflineSnackbarBinding mboundView2;

    public ActivityInstasolvHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the IncludedLayouts size and cover index 19, the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInstasolvHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. For example, bindings[9] becomes
        // askQuestionTooltipViewTV and bindings[16] becomes btnAddSubject; both are
        // MaterialTextView, so swapping them would compile silently.
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (MaterialTextView) bindings[9]
            , (LayoutAskDoubtStripBinding) bindings[6]
            , (MaterialTextView) bindings[16]
            , (AppCompatButton) bindings[12]
            , (LottieAnimationView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[14]
            , (ShimmerPlaceholderQuestionsBinding) bindings[4]
            , (LayoutErrorGenericSmallBinding) bindings[5]
            , (CustomisedNotificationBottomStrip) bindings[18]
            , (RelativeLayout) bindings[2]
            , (MaterialCardView) bindings[19]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[15]
            , (LayoutToolbarBinding) bindings[3]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[13]
            );
        this.appBarLayout.setTag(null);
        // Each setContainedBinding links an included binding to this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.bottomAskDoubtButton);
        setContainedBinding(this.feedShimmer);
        setContainedBinding(this.genericErrorLayout);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 is the snackbar binding hosted by slot 2; it stays private, while slot 2's
        // RelativeLayout is the public offlineSnackbar.
        this.mboundView2 = (OfflineSnackbarBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.offlineSnackbar.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because invalidateAll dereferences all five child bindings, which must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the invalidate-all bit, separate from bits 0 to 3 that child
                // changes set; it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        feedShimmer.invalidateAll();
        genericErrorLayout.invalidateAll();
        bottomAskDoubtButton.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work; the order affects only how many checks
        // run, not the result.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (feedShimmer.hasPendingBindings()) {
            return true;
        }
        if (genericErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomAskDoubtButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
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
        // Each included binding gets the same owner, so lifecycle-aware data in those layouts
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        feedShimmer.setLifecycleOwner(lifecycleOwner);
        genericErrorLayout.setLifecycleOwner(lifecycleOwner);
        bottomAskDoubtButton.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    // field change callback, dispatched by the local field id of the included binding
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a report from feedShimmer arrives as localFieldId 0 and goes to
        // onChangeFeedShimmer; ids above 3 fall through and return false, leaving mDirtyFlags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedShimmer((ShimmerPlaceholderQuestionsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBottomAskDoubtButton((LayoutAskDoubtStripBinding) object, fieldId);
            case 3 :
                return onChangeGenericErrorLayout((LayoutErrorGenericSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedShimmer(ShimmerPlaceholderQuestionsBinding Object, int fieldId) {
        // Only fieldId 0 sets a bit: with mDirtyFlags at 0 it becomes 0x1, and hasPendingBindings
        // then returns true. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; the other handlers differ only in the bit they set.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomAskDoubtButton(LayoutAskDoubtStripBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGenericErrorLayout(LayoutErrorGenericSmallBinding Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // executes the pending bindings of the included layouts
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, whichever child set it, before running the children; a
            // change arriving afterward sets a bit again.
            mDirtyFlags = 0;
        }
        // All five children run every time, not only those whose bit was set.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(feedShimmer);
        ViewDataBinding.executeBindingsOn(genericErrorLayout);
        ViewDataBinding.executeBindingsOn(bottomAskDoubtButton);
        ViewDataBinding.executeBindingsOn(mboundView2);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedShimmer
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bottomAskDoubtButton
        flag 3 (0x8L): genericErrorLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
