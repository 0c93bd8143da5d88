/*
 * Puts six fragment tasks, such as hiding a tooltip or showing feedback cards, behind one Runnable
 * type so they can be posted or scheduled. The id chosen at construction decides which static
 * fragment method run() calls.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

// Runs the fragment task selected by id.
public final class IndividualAnsRunnable implements Runnable {
    public final int id;
    public final InstantMatchIndividualAnsFragment fragment;

    public IndividualAnsRunnable(InstantMatchIndividualAnsFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 are matched explicitly. Every other id, such as 5 or 99, runs
        // showThanksForFeedback.
        switch (this.id) {
            case 0:
                InstantMatchIndividualAnsFragment.hideTooltipFromHandler(fragment);
                return;
            case 1:
                InstantMatchIndividualAnsFragment.hideTooltipAfterDelay(fragment);
                return;
            case 2:
                InstantMatchIndividualAnsFragment.showHelpMoreCard(fragment);
                return;
            case 3:
                InstantMatchIndividualAnsFragment.showUnhelpfulOptions(fragment);
                return;
            case 4:
                InstantMatchIndividualAnsFragment.showThanksAfterChipSelection(fragment);
                return;
            default:
                InstantMatchIndividualAnsFragment.showThanksForFeedback(fragment);
                return;
        }
    }
}
