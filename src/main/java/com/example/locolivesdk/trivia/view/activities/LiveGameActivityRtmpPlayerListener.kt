/*
 * Player listener for one contest's stream. On an error it hides the video dialog once the game is
 * over and otherwise retries setup. On each state change it counts buffering per minute, refreshes
 * the loader 200 ms later and handles the end of the stream.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.now
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class LiveGameActivityRtmpPlayerListener internal constructor(
    internal val activity: LiveGameActivity,
    internal val streamStartedForContest: String,
    internal val url: String
) : Player.EventListener {

    override fun onPlayerError(error: ExoPlaybackException) {
        activity.log("onPlayerError ${error.message}")
        // Once the game is over, errors are not retried and the video dialog is hidden instead.
        if (activity.gameContest.gameStatus == GameStatus.OVER) {
            activity.findViewById<View>(R.id.mVideoDialog).run {
                activity.hideCard(this)
            }
        } else {
            activity.afterSeconds("playerSetup", 1, LiveGameActivityRtmpPlayerErrorRetry(this))
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (activity.isFinishing) {
            return
        }
        // Buffering events are counted in mPlayerBufferCache under now() divided by 60000, so
        // 120000 and 179999 both land under key 2.
        if (playbackState == Player.STATE_BUFFERING) {
            (now() / (1000 * 60)).let { timeInMinute ->
                var count = activity.mPlayerBufferCache[timeInMinute] ?: 0L
                activity.mPlayerBufferCache[timeInMinute] = ++count
            }
            activity.checkForChangeInStreamQuality()
        }
        activity.findViewById<LottieAnimationView>(R.id.mVideoViewLoader).postDelayed(LiveGameActivityRtmpPlayerLoaderUpdate(this), 200)
        if (playbackState == Player.STATE_ENDED) {
            // The uid match ignores case. A stream end is acted on only for the contest this
            // stream was started for, and only while that contest is not over.
            if (streamStartedForContest.equals(activity.gameContest.uid, true) && activity.gameContest.gameStatus != GameStatus.OVER) {
                activity.afterSeconds("streamEnd", 1, LiveGameActivityRtmpPlayerStreamEnd(this))
            }
        }
    }
}
