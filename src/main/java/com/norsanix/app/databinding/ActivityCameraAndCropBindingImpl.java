/*
 * Binds the camera-and-crop screen's view tree to typed fields. The static tables tell the
 * data-binding library two things: which views to collect by id, and which three layouts sit
 * inside container views. The public constructor fills a 30-slot array from the root, and the
 * private constructor casts each slot into the base class. After construction, invalidation,
 * pending-binding checks, the lifecycle owner and execution are each passed on to the three
 * included child bindings. A single long of dirty bits, guarded by this object's lock, records
 * which children asked for a rebind. No variables or expressions are bound here, so executing
 * bindings only clears the bits and flushes the children.
 */
package com.norsanix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCameraAndCropBindingImpl extends ActivityCameraAndCropBinding {

    /**
     * For each container slot, records the included layout's name, the slot its child binding
     * lands in and its layout resource; 30 is the total slot count and matches the array size
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 7 through 29, after the slots used by the root, the three
     * include containers and the three child bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The container view in slot 1 holds layout_try_sample_question, whose child binding is
        // stored at slot 5; the two calls below follow the same pattern, putting the tooltip
        // binding in slot 4 and the snackbar binding in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_try_sample_question"},
            new int[] {5},
            new int[] {com.norsanix.app.R.layout.layout_try_sample_question});
        sIncludes.setIncludes(2, 
            new String[] {"layout_how_to_answer_tooltip"},
            new int[] {4},
            new int[] {com.norsanix.app.R.layout.layout_how_to_answer_tooltip});
        sIncludes.setIncludes(3, 
            new String[] {"offline_snackbar"},
            new int[] {6},
            new int[] {com.norsanix.app.R.layout.offline_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 onward must stay in step with the casts in the private constructor, so adding an
        // id here means adding its cast there too.
        sViewsWithIds.put(com.norsanix.app.R.id.viewFinder, 7);
        sViewsWithIds.put(com.norsanix.app.R.id.overlayView, 8);
        sViewsWithIds.put(com.norsanix.app.R.id.backButton, 9);
        sViewsWithIds.put(com.norsanix.app.R.id.tvHowToAnswer, 10);
        sViewsWithIds.put(com.norsanix.app.R.id.cameraTooltipText, 11);
        sViewsWithIds.put(com.norsanix.app.R.id.cameraViewPort, 12);
        sViewsWithIds.put(com.norsanix.app.R.id.captureButtonsHolderLayout, 13);
        sViewsWithIds.put(com.norsanix.app.R.id.galleryButton, 14);
        sViewsWithIds.put(com.norsanix.app.R.id.captureButton, 15);
        sViewsWithIds.put(com.norsanix.app.R.id.flashButton, 16);
        sViewsWithIds.put(com.norsanix.app.R.id.cropHolder, 17);
        sViewsWithIds.put(com.norsanix.app.R.id.cropViewContainer, 18);
        sViewsWithIds.put(com.norsanix.app.R.id.tooltipHolder, 19);
        sViewsWithIds.put(com.norsanix.app.R.id.tooltipText, 20);
        sViewsWithIds.put(com.norsanix.app.R.id.cropBackButton, 21);
        sViewsWithIds.put(com.norsanix.app.R.id.cropButtonsHolderLayout, 22);
        sViewsWithIds.put(com.norsanix.app.R.id.resetButton, 23);
        sViewsWithIds.put(com.norsanix.app.R.id.angleTextView, 24);
        sViewsWithIds.put(com.norsanix.app.R.id.angleSlider, 25);
        sViewsWithIds.put(com.norsanix.app.R.id.rotateButton, 26);
        sViewsWithIds.put(com.norsanix.app.R.id.nextButton, 27);
        sViewsWithIds.put(com.norsanix.app.R.id.progressHolder, 28);
        sViewsWithIds.put(com.norsanix.app.R.id.progressBar, 29);
    }
    // views
    @Nullable
    private final com.norsanix.app.databinding.OfflineSnackbarBinding mboundView3;

    /**
     * mapBindings walks the root's view tree once and places each view or child binding into the
     * array by the slot numbers set up in the static block, then the array goes to the private
     * constructor.
     */
    public ActivityCameraAndCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The order of these casts must match the base class constructor's parameter list exactly,
     * because each argument is picked from the array by slot number and not by name.
     */
    private ActivityCameraAndCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.slider.Slider) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.CameraCaptureButtonView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.ImageAndTextButtonView) bindings[16]
            , (com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.ImageAndTextButtonView) bindings[14]
            , (com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.CameraOverlayView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.ImageAndTextButtonView) bindings[23]
            , (com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view.ImageAndTextButtonView) bindings[26]
            , (com.norsanix.app.databinding.LayoutTrySampleQuestionBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[7]
            );
        // Registering an included binding as contained ties it to this parent, so the parent's
        // rebind passes drive the child.
        setContainedBinding(this.howToAnswerTooltip);
        // Views found by their layout tag rather than by id carry a marker tag, and clearing it to
        // null leaves the tag free for app use.
        this.layoutInstruction.setTag(null);
        // The snackbar child from slot 6 is kept in this private field so that every forwarding
        // method below can reach it.
        this.mboundView3 = (com.norsanix.app.databinding.OfflineSnackbarBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.offlineSnackbar.setTag(null);
        this.overlayHolder.setTag(null);
        this.parentLayout.setTag(null);
        setContainedBinding(this.sampleQuestionLayoutHolder);
        // Storing this binding on the root under the library's tag id lets a later lookup on the
        // same root return this instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with everything stale so the first pass performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 is the invalidate-all bit; plain assignment instead of OR drops any child-change
        // bits, which add nothing once everything is being rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock, and then requestRebind schedules one pass
        // rather than binding immediately.
        howToAnswerTooltip.invalidateAll();
        sampleQuestionLayoutHolder.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child in turn; for
        // example, with flags at 0 but a dirty tooltip child, the second check returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (howToAnswerTooltip.hasPendingBindings()) {
            return true;
        }
        if (sampleQuestionLayoutHolder.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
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
        // The owner goes to the base class and to each of the three children, so every included
        // layout uses the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        howToAnswerTooltip.setLifecycleOwner(lifecycleOwner);
        sampleQuestionLayoutHolder.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sample-question child and local field 1 is the tooltip child,
        // matching the flag mapping at the end of the class; any other id returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSampleQuestionLayoutHolder((com.norsanix.app.databinding.LayoutTrySampleQuestionBinding) object, fieldId);
            case 1 :
                return onChangeHowToAnswerTooltip((com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSampleQuestionLayoutHolder(com.norsanix.app.databinding.LayoutTrySampleQuestionBinding SampleQuestionLayoutHolder, int fieldId) {
        // Only field id 0 marks this binding dirty: starting from flags 0 it sets 0x1 and returns
        // true, so the library schedules a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHowToAnswerTooltip(com.norsanix.app.databinding.LayoutHowToAnswerTooltipBinding HowToAnswerTooltip, int fieldId) {
        // Follows the same rule for the tooltip child on bit 0x2, so flags of 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during the flush sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding only flushes each child's pending bindings,
        // always in the same order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(howToAnswerTooltip);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sampleQuestionLayoutHolder);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sampleQuestionLayoutHolder
        flag 1 (0x2L): howToAnswerTooltip
        flag 2 (0x4L): null
    flag mapping end*/
}
