/*
 * Forwards each ValueAnimator frame to one of two static CropView step methods. It hands over the
 * crop view, a start value, a float array and a start and end offset, all fixed at construction.
 * The int mode picks the method: 0 selects applyAnimationStep, and any other value selects
 * applyAlternateAnimationStep.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.crop_view;

import android.animation.ValueAnimator;

public final class CropViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CropView cropView;
    public final float startValue, startOffset, endOffset;
    public final float[] values;
    public final int mode;

    public CropViewAnimatorListener(final CropView cropView, final float startValue, final float[] values,
                                    final float startOffset, final float endOffset, final int mode) {

        this.mode = mode;
        this.cropView = cropView;
        this.startValue = startValue;
        this.values = values;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {

        // Mode is final, so one listener instance always drives the same step method on every
        // frame of its animation.
        switch (mode) {
            case 0:
                CropView.applyAnimationStep(this.cropView, this.startValue, this.values, this.startOffset, this.endOffset, animation);
                break;
            default:
                CropView.applyAlternateAnimationStep(this.cropView, this.startValue, this.values, this.startOffset, this.endOffset, animation);
        }
    }
}
