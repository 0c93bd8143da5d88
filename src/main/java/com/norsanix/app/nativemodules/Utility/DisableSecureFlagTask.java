/*
 * Clears FLAG_SECURE on the given activity's window, so its content can again be captured in
 * screenshots; it must run on the UI thread.
 */
package com.norsanix.app.nativemodules.Utility;

import android.app.Activity;
import android.view.WindowManager;

class DisableSecureFlagTask implements Runnable {
    private final Activity activity;

    public DisableSecureFlagTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
