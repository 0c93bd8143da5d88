/*
 * Polls the player once a second and then ends the contest, cancelling gameEndJob first. Polling
 * stops once the player is null or idle, or ends the contest early after sustained buffering.
 */
package com.example.locolivesdk.trivia.view.activities

import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay

internal suspend fun LiveGameActivity.contestCompleteTimer() {
    if (player != null && player!!.playbackState != Player.STATE_IDLE) {
        delay(1000)
        do {
            if (player!!.playbackState == Player.STATE_BUFFERING) {
                bufferedTimeInSecondsAfterContestEnd++
            } else {
                bufferedTimeInSecondsAfterContestEnd = 0
            }
            // The counter is not reset on entry and a single non-buffering check zeroes it. From
            // zero, six consecutive buffering checks bring it to 6, which ends the contest.
            if (bufferedTimeInSecondsAfterContestEnd > 5) {
                gameEndJob?.cancel()
                endContest()
                return
            }
            if (player != null && player!!.playbackState != Player.STATE_IDLE) {
                delay(1000)
            } else {
                break
            }
        } while (true)
    }
    gameEndJob?.cancel()
    endContest()
}
