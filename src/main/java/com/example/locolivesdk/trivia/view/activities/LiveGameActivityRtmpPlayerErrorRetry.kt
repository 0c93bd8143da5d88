/*
 * Retries playback by calling setUpPlayer again with the listener's stream url.
 */
package com.example.locolivesdk.trivia.view.activities

internal class LiveGameActivityRtmpPlayerErrorRetry(
    private val outer: LiveGameActivityRtmpPlayerListener
) : Function0<Unit> {

    override fun invoke() {
        outer.activity.setUpPlayer(outer.url)
    }
}
