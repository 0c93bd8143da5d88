/*
 * Restores default system UI visibility on the given activity, which brings back the bars that
 * HideNavigationBarTask hides. Failures are swallowed.
 */
package com.norsanix.app.nativemodules.Utility;

import android.app.Activity;
import android.view.View;

class ShowNavigationBarTask implements Runnable {
    private final Activity activity;

    public ShowNavigationBarTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            final View decorView = activity.getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        } catch (Exception e) {
        }
    }
}
