/*
 * Binds the previous-questions screen layout: a static table tells mapBindings which view or
 * nested layout fills each of seven array slots, and the private constructor passes those slots
 * into the superclass fields. The class keeps one dirty-flag word and forwards invalidation,
 * pending-binding checks, the lifecycle owner and rebinding to the shimmer and error-layout child
 * bindings. A whole-object change reported by either child sets that child's bit here. The next
 * executeBindings pass clears every bit and runs both children; it sets no view properties itself.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class FragmentPreviousQuestionsBindingImpl extends FragmentPreviousQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 the included layouts, 3 to 6 the id'd views below;
        // the 7 in mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes live under the root (slot 0) and pair by position:
        // shimmer_placeholder_questions goes to slot 1, layout_error_generic to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_placeholder_questions", "layout_error_generic"},
            new int[] {1, 2},
            new int[] { R.layout.shimmer_placeholder_questions,
                R.layout.layout_error_generic});
        // Each id maps to a slot, e.g. btnAskDoubtNow to 6, which becomes the first superclass
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPreviousQuestions, 3);
        sViewsWithIds.put(R.id.clNoQuestionsContainer, 4);
        sViewsWithIds.put(R.id.noQuestionsLottie, 5);
        sViewsWithIds.put(R.id.btnAskDoubtNow, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPreviousQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order; a mismatch puts the wrong view
     * in a field or throws ClassCastException.
     */
    private FragmentPreviousQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialTextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (LayoutErrorGenericBinding) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (RecyclerView) bindings[3]
            , (ShimmerPlaceholderQuestionsBinding) bindings[1]
            );
        // The child bindings are registered only after super has set the shimmer and
        // genericErrorLayout fields.
        setContainedBinding(this.genericErrorLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.shimmer);
        // Stores this binding on the root under the library's dataBinding id so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer (all bits set) has already run here; this call replaces it
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4, dropping earlier bits, and invalidates both children
     * before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        shimmer.invalidateAll();
        genericErrorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child still has dirty bits; the lock covers only mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        if (genericErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Children get the same owner so they observe on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
        genericErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the shimmer binding, 1 the error layout; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((ShimmerPlaceholderQuestionsBinding) object, fieldId);
            case 1 :
                return onChangeGenericErrorLayout((LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeShimmer(ShimmerPlaceholderQuestionsBinding Shimmer, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the shimmer handler, using bit 0x2.
     */
    private boolean onChangeGenericErrorLayout(LayoutErrorGenericBinding GenericErrorLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 shimmer, 0x2 error layout, 0x4 full rebind; all are cleared at once and both
     * children run whichever bit was set.
     */
    @Override
    protected void executeBindings() {
        // Clearing before the children run means a bit set during their run survives this clear.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmer);
        executeBindingsOn(genericErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Shimmer
        flag 1 (0x2L): GenericErrorLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
