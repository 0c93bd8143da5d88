/*
 * Handles a tap on the revival card's close control by asking the user to confirm quitting. Only a
 * positive answer acts: it records the contest as closed, sends an exit event, hides the card,
 * cancels the revive job and ends the contest.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.View
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlertDialogClickListener
import com.example.locolivesdk.trivia.userPreferences

class RevivalCardClickListener(private val activity: LiveGameActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cb = object : AlertDialogClickListener {
            // Dismissing or declining the dialog leaves the game as it was.
            override fun onCancelled() {
                //Do nothing
            }

            override fun onNegativeButtonClick() {
                //Do nothing
            }

            override fun onPositiveButtonClick() {
                // The stored value is built from the contest's uid and start time together, not
                // from the uid alone.
                userPreferences.closedContestUID()
                    .put(activity.gameContest.uid + activity.gameContest.startTime)
                activity.sendExitEvent(true, "close_cta")
                val reviveCardLayout = activity.findViewById<View>(R.id.reviveCard)
                activity.hideCard(reviveCardLayout)
                activity.cancelJob("gameRevive")
                activity.endContest()
            }
        }
        // The dialog's buttons read "Yes" and "no", and the true flag is passed through to
        // showAlert.
        activity.showAlert("Quit Game", "Are you sure you want to quit?", "Yes", "no", true, cb)
    }
}
