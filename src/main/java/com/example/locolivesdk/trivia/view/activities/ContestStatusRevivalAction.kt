/*
 * Hides the question panel and shows the revival card for a contest status, then routes the user's
 * status to the activity once the card's callback runs. Being a () -> Unit, it can be passed
 * wherever a plain lambda is expected.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.View
import android.widget.LinearLayout
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import io.codetail.widget.RevealFrameLayout

class ContestStatusRevivalAction(
    private val activity: LiveGameActivity,
    private val status: ContestStatus
) : () -> Unit {
    override fun invoke() {
        val llLayoutContainer =
            activity.findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer)
        val layoutQuestion = llLayoutContainer.findViewById<LinearLayout>(R.id.questionView)
        layoutQuestion.visibility = View.GONE
        activity.showRevivalCard(status) {
            // The callback needs userContestStatus to be non-null by the time it runs.
            activity.handleStatus(status.userContestStatus!!.userStatus)
        }
    }
}
