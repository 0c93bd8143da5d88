/*
 * Hides the navigation and status bars of the given activity in sticky immersive mode, so a swipe
 * shows them only briefly. Any failure is swallowed, which leaves the UI unchanged and gives the
 * JS caller no error.
 */
package com.norsanix.app.nativemodules.Utility;

import android.app.Activity;
import android.view.View;

class HideNavigationBarTask implements Runnable {
    private final Activity activity;

    public HideNavigationBarTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            final View decorView = activity.getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        } catch (Exception e) {
        }
    }
}
