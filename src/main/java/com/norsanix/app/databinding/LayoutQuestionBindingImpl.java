/*
 * Wires the layout_question views into the abstract binding and keeps a dirty-flag word that
 * records whether a rebind is due. The constructor asks mapBindings to walk the root into a
 * six-slot array, using sIncludes to place the included answer-flow binding and sViewsWithIds to
 * place the views that have ids. It then passes those slots to the base constructor.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included ivQuestion binding, so parent and child rebind together. No variables exist, so
 * executeBindings only clears flags and runs the child's bindings.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutQuestionBindingImpl extends LayoutQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the card root, 1 the inner ConstraintLayout holding the include, 2 the
        // included binding, and 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 1, and its binding is stored at index 2 of the
        // array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_question_answer_flow"},
            new int[] {2},
            new int[] {R.layout.layout_question_answer_flow});
        sViewsWithIds = new SparseIntArray();
        // These fixed indexes must match the casts in the private constructor.
        sViewsWithIds.put(R.id.civProfile, 3);
        sViewsWithIds.put(R.id.ivThreeDotMenu, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public LayoutQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[3]
            , (MaterialCardView) bindings[0]
            , (LayoutQuestionAnswerFlowBinding) bindings[2]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate the root card.
        this.clQuestionContainer.setTag(null);
        // Makes this binding the container of ivQuestion, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.ivQuestion);
        // Slot 1 is not in sViewsWithIds and is not a public field, so it is held only here.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root lets a later bind call find this instance from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking everything dirty schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the self-invalidation bit; flag 0 is kept for child changes,
                // and the child is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        ivQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has unbound
        // changes.
        if (ivQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set although nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the included layout observe with the same lifecycle.
        ivQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the single field counted in the base
                // constructor.
                return onChangeIvQuestion((LayoutQuestionAnswerFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvQuestion(LayoutQuestionAnswerFlowBinding ivQuestion, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting flag 0 and returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving mid-pass sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away, inside this pass.
        ViewDataBinding.executeBindingsOn(ivQuestion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ivQuestion
        flag 1 (0x2L): null
    flag mapping end*/
}
