/*
 * Concrete binding for the text-detection-failed dialog. A static table gives each of twenty-three
 * view IDs a slot from 1 to 23. ViewDataBinding.mapBindings walks the inflated tree to fill a
 * 24-slot array by that table, with the root ConstraintLayout in slot 0, and the private
 * constructor casts each slot into the superclass field. The layout binds no variables, so the
 * dirty flag only records whether the pending pass after construction or invalidateAll has run.
 */
package com.norsanix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.norsanix.app.R;

public class DialogTextDetectionFailedBindingImpl extends DialogTextDetectionFailedBinding  {

    /**
     * Null because the layout is mapped without any include entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // If a slot number here changes, the matching cast in the private constructor must change
        // too, or a field gets the wrong view or a ClassCastException is thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNoTextFoundForAnswerContainer, 1);
        sViewsWithIds.put(R.id.emojiImage, 2);
        sViewsWithIds.put(R.id.tvNoTextFoundTitle, 3);
        sViewsWithIds.put(R.id.clHandwritingContainer, 4);
        sViewsWithIds.put(R.id.ivHandwriting, 5);
        sViewsWithIds.put(R.id.clPhotoRandom, 6);
        sViewsWithIds.put(R.id.ivPhotoRandom, 7);
        sViewsWithIds.put(R.id.tvRetakeAnswer, 8);
        sViewsWithIds.put(R.id.clNoTextFoundForQuestionContainer, 9);
        sViewsWithIds.put(R.id.noTextFoundTitleText, 10);
        sViewsWithIds.put(R.id.correctPhotoHolder, 11);
        sViewsWithIds.put(R.id.correctPhotoFrame, 12);
        sViewsWithIds.put(R.id.correctPhotoText, 13);
        sViewsWithIds.put(R.id.correctSolutionText, 14);
        sViewsWithIds.put(R.id.noMultiPhotoHolder, 15);
        sViewsWithIds.put(R.id.noMultiPhotoFrame, 16);
        sViewsWithIds.put(R.id.noMultiPhotoText, 17);
        sViewsWithIds.put(R.id.askOneDoubtText, 18);
        sViewsWithIds.put(R.id.noHandWrittenPhotoHolder, 19);
        sViewsWithIds.put(R.id.noHandWrittenPhotoFrame, 20);
        sViewsWithIds.put(R.id.noHandwrittenPhotoText, 21);
        sViewsWithIds.put(R.id.lessChanceText, 22);
        sViewsWithIds.put(R.id.retakePhotoButton, 23);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so the binding reads as pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;


    public DialogTextDetectionFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus slots 1 to 23 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogTextDetectionFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, askOneDoubtText is mapped to slot 18, so bindings[18] comes first here
        // because that field comes first in the superclass parameter list.
        super(bindingComponent, root
            , (MaterialTextView) bindings[18]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[14]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[7]
            , (MaterialTextView) bindings[22]
            , (FrameLayout) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (MaterialTextView) bindings[21]
            , (FrameLayout) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's tag now that mapping has read it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and schedules the first executeBindings pass, so hasPendingBindings is
        // true until that pass runs.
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
        // The flag is read under the same lock that executeBindings uses to clear it, so a
        // concurrent clear is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to views; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
