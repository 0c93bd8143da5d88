/*
 * Lets one OnClickListener class serve the two action buttons of the bottom sheet. The id given at
 * construction picks which static fragment handler receives the fragment and the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import android.view.View;

// Routes a click to the bottom sheet handler selected by id.
public final class SuperHeroClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final SuperHeroBottomSheetDialogFragment fragment;

    public SuperHeroClickListener(SuperHeroBottomSheetDialogFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 calls onDontHelpClick. Every other id falls to onHelpMoreClick.
        switch (this.id) {
            case 0:
                SuperHeroBottomSheetDialogFragment.onDontHelpClick(fragment, view);
                return;
            default:
                SuperHeroBottomSheetDialogFragment.onHelpMoreClick(fragment, view);
                return;
        }
    }
}
