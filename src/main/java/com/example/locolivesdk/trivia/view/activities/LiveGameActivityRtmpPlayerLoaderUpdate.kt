/*
 * Shows the video loader unless the player is ready or smallSize is set. A null player counts as
 * not ready, so with no player and smallSize false the loader is shown.
 */
package com.example.locolivesdk.trivia.view.activities

import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.visible
import com.google.android.exoplayer2.Player

internal class LiveGameActivityRtmpPlayerLoaderUpdate(
    private val outer: LiveGameActivityRtmpPlayerListener
) : Runnable {

    override fun run() {
        if (outer.activity.player?.playbackState == Player.STATE_READY || outer.activity.smallSize) {
            outer.activity.findViewById<LottieAnimationView>(R.id.mVideoViewLoader).gone()
        } else {
            outer.activity.findViewById<LottieAnimationView>(R.id.mVideoViewLoader).visible()
        }
    }
}
