/*
 * Reacts when the system UI leaves fullscreen by making the root layout fit the system windows.
 * Three seconds later it posts a runnable built from this listener, which holds the activity.
 */
package com.example.locolivesdk.trivia.view.activities

import android.os.Handler
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.example.locolivesdk.R

class SystemUiVisibilityListener(internal val activity: LiveGameActivity) :
    View.OnSystemUiVisibilityChangeListener {

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Runs only when the fullscreen flag is clear, for example when visibility is 0 after the
        // bars reappear.
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            val mainLayout = activity.findViewById<CoordinatorLayout>(R.id.rootLiveLayout);
            mainLayout.fitsSystemWindows = true
            Handler().postDelayed(LiveGameActivityOnCreateRunnable(this), 3000);
        }
    }


}
