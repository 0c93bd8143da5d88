/*
 * Turns off fitsSystemWindows on the root CoordinatorLayout, then calls hideSystemUI with that
 * layout, using the activity held by the SystemUiVisibilityListener it was built with.
 */
package com.example.locolivesdk.trivia.view.activities

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.example.locolivesdk.R

internal class LiveGameActivityOnCreateRunnable(
    private val outer: SystemUiVisibilityListener
) : Runnable {

    override fun run() {
        with(outer.activity) {
            findViewById<CoordinatorLayout>(R.id.rootLiveLayout).setFitsSystemWindows(false)
            hideSystemUI(findViewById<CoordinatorLayout>(R.id.rootLiveLayout))
        }
    }
}
