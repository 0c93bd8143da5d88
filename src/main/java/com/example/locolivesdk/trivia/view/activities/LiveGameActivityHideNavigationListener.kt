/*
 * When the hide-navigation flag is clear in the reported visibility, passes
 * LiveGameActivityHideNavigationDelayed to afterSeconds with key "decorUI" and 3; otherwise it
 * does nothing.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.View

internal class LiveGameActivityHideNavigationListener(
    internal val activity: LiveGameActivity
) : View.OnSystemUiVisibilityChangeListener {

    override fun onSystemUiVisibilityChange(visibility: Int) {
        if ((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            activity.afterSeconds("decorUI", 3, LiveGameActivityHideNavigationDelayed(this))
        }
    }
}
