/*
 * Hides the system UI around the video view again and requests a fresh decor layout, and does none
 * of this once the activity is finishing.
 */
package com.example.locolivesdk.trivia.view.activities

import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.view.custom.AlitaVideoView

internal class LiveGameActivityHideNavigationDelayed(
    private val outer: LiveGameActivityHideNavigationListener
) : Function0<Unit> {

    override fun invoke() {
        if (!outer.activity.isFinishing) {
            outer.activity.hideSystemUI(outer.activity.findViewById<AlitaVideoView>(R.id.mVideoView))
            outer.activity.window.apply {
                decorView.requestLayout()
            }
        }
    }
}
