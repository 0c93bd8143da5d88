/*
 * Fills the previous-answers binding from an inflated view tree. The static tables tell
 * ViewDataBinding.mapBindings where seven views are, two of them included layouts. The constructor
 * casts each view into the parent class fields and adopts the two includes as children. After
 * that, mDirtyFlags keeps one bit per included binding to record reported changes.
 * hasPendingBindings reads those bits and the children, and executeBindings clears the bits and
 * rebinds the shimmer and then the error layout.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsanix.app.R;

public class FragmentPreviousAnswersBindingImpl extends FragmentPreviousAnswersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The view in slot 0 contains the shimmer and generic error
        // includes, which are placed in slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_placeholder_questions", "layout_error_generic"},
            new int[] {1, 2},
            new int[] {R.layout.shimmer_placeholder_questions,
                R.layout.layout_error_generic});
        // The list, the empty-state container, the animation and the button are found by id and
        // placed in slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPreviousAnswers, 3);
        sViewsWithIds.put(R.id.clNoAnswersContainer, 4);
        sViewsWithIds.put(R.id.noAnswerLottie, 5);
        sViewsWithIds.put(R.id.btnAskDoubtNow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPreviousAnswersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments follow the parent's parameter order, so the button in slot 6 is passed
     * first and the shimmer in slot 1 last.
     */
    private FragmentPreviousAnswersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.norsanix.app.databinding.LayoutErrorGenericBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norsanix.app.databinding.ShimmerPlaceholderQuestionsBinding) bindings[1]
            );
        setContainedBinding(this.genericErrorLayout);
        // Slot 0 has no public field, so it is held here and its lookup tag is cleared. Nothing
        // else in this class reads it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.shimmer);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) belongs to neither include. After this call, the binding reports
                // pending work until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        shimmer.invalidateAll();
        genericErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits are non-zero or if either child still has work,
        // checking the shimmer before the error layout.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Id 0 is the shimmer and sets 0x1; id 1 is the error layout and sets 0x2. Only fieldId 0,
        // the all-properties change, marks a bit. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.norsanix.app.databinding.ShimmerPlaceholderQuestionsBinding) variable, fieldId);
            case 1 :
                return onChangeGenericErrorLayout((com.norsanix.app.databinding.LayoutErrorGenericBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.norsanix.app.databinding.ShimmerPlaceholderQuestionsBinding Shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericErrorLayout(com.norsanix.app.databinding.LayoutErrorGenericBinding GenericErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
        // Gives the shimmer and error includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
        genericErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits before the children rebind means a change they report during the
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(shimmer);
        ViewDataBinding.executeBindingsOn(genericErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Shimmer
        flag 1 (0x2L): genericErrorLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
