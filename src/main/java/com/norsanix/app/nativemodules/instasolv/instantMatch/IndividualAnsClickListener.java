/*
 * Lets one OnClickListener class serve eleven views of the individual-answer fragment. The int
 * given at construction picks which static fragment handler each click calls, and that handler
 * receives both the fragment and the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import android.view.View;

// Routes a click to the fragment handler selected by id.
public final class IndividualAnsClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction, so a given listener always routes to the same handler.
     */
    public final int id;
    public final InstantMatchIndividualAnsFragment fragment;

    public IndividualAnsClickListener(InstantMatchIndividualAnsFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 9 each map to their own handler. Any other value, for example 10 or -1, reaches
        // the default and calls onSolutionImageClicked, so an unexpected id still runs a handler
        // instead of doing nothing.
        switch (this.id) {
            case 0:
                InstantMatchIndividualAnsFragment.onBackClicked(fragment, view);
                return;
            case 1:
                InstantMatchIndividualAnsFragment.onHomeClicked(fragment, view);
                return;
            case 2:
                InstantMatchIndividualAnsFragment.onSeeRemainingClicked(fragment, view);
                return;
            case 3:
                InstantMatchIndividualAnsFragment.onNewQuestionImageClicked(fragment, view);
                return;
            case 4:
                InstantMatchIndividualAnsFragment.onQuestionCropImageClicked(fragment, view);
                return;
            case 5:
                InstantMatchIndividualAnsFragment.onSolutionCropImageClicked(fragment, view);
                return;
            case 6:
                InstantMatchIndividualAnsFragment.onNewSolutionImageClicked(fragment, view);
                return;
            case 7:
                InstantMatchIndividualAnsFragment.onCorrectAnswerClicked(fragment, view);
                return;
            case 8:
                InstantMatchIndividualAnsFragment.onWrongAnswerClicked(fragment, view);
                return;
            case 9:
                InstantMatchIndividualAnsFragment.onVideoPlayClicked(fragment, view);
                return;
            default:
                InstantMatchIndividualAnsFragment.onSolutionImageClicked(fragment, view);
                return;
        }
    }
}
