/*
 * Lets one OnClickListener class serve nine views of the match-list fragment. The id chosen at
 * construction selects the static handler, which receives the fragment and the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import android.view.View;

// Routes a click to the fragment handler selected by id.
public final class InstantMatchListClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final InstantMatchListFragment fragment;

    public InstantMatchListClickListener(InstantMatchListFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 7 are matched. Every other id, for example 8 or 42, calls
        // onBottomBannerAskClicked, so an unexpected id still triggers a handler.
        switch (this.id) {
            case 0:
                InstantMatchListFragment.onRetryClicked(fragment, view);
                return;
            case 1:
                InstantMatchListFragment.onBackButtonClicked(fragment, view);
                return;
            case 2:
                InstantMatchListFragment.onCropImageClicked(fragment, view);
                return;
            case 3:
                InstantMatchListFragment.onCameraCropClicked(fragment, view);
                return;
            case 4:
                InstantMatchListFragment.onBestMatchCropClicked(fragment, view);
                return;
            case 5:
                InstantMatchListFragment.onSimilarFeedbackClicked(fragment, view);
                return;
            case 6:
                InstantMatchListFragment.onFeedbackCtaClicked(fragment, view);
                return;
            case 7:
                InstantMatchListFragment.onMiddleBannerAskClicked(fragment, view);
                return;
            default:
                InstantMatchListFragment.onBottomBannerAskClicked(fragment, view);
                return;
        }
    }
}
