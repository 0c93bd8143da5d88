/*
 * Forwards a chip's checked-state change to a static handler, passing the stored chip, the stored
 * target cast to the type the selector implies, the button that changed and its new state.
 * Selector 0 expects a FullScreenPhotoViewActivity, and any other value expects an
 * InstantMatchIndividualAnsFragment. A target of the other type throws ClassCastException only
 * when the chip changes, not when the listener is built.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchIndividualAnsFragment;

// Checked-change listener for feedback chips, picked by selector.
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int selector;
    public final Chip chip;
    public final Object target;

    public ChipCheckedListener(Chip chip, Object target, int selector) {
        this.selector = selector;
        this.chip = chip;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (selector) {
            case 0:
                FullScreenPhotoViewActivity.handleUnhelpfulChipChecked(
                        chip, (FullScreenPhotoViewActivity) target, buttonView, isChecked);
                return;
            default:
                InstantMatchIndividualAnsFragment.onUnhelpfulChipChecked(
                        chip, (InstantMatchIndividualAnsFragment) target, buttonView, isChecked);
                return;
        }
    }
}
