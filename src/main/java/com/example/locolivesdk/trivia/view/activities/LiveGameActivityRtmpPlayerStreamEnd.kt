/*
 * Checks the contest match and status again when invoked: if it is still the same contest and it
 * is not over, the player is set up again; otherwise the contest ends.
 */
package com.example.locolivesdk.trivia.view.activities

import com.example.locolivesdk.trivia.GameStatus

internal class LiveGameActivityRtmpPlayerStreamEnd(
    private val outer: LiveGameActivityRtmpPlayerListener
) : Function0<Unit> {

    override fun invoke() {
        if (outer.streamStartedForContest.equals(outer.activity.gameContest.uid, true) && outer.activity.gameContest.gameStatus != GameStatus.OVER) {
            outer.activity.setUpPlayer(outer.url)
        } else {
            outer.activity.endContest()
        }
    }
}
