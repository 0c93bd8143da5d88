/*
 * Sets FLAG_SECURE on the given activity's window so its content is kept out of screenshots;
 * passing the same value as mask changes only that bit.
 */
package com.norsanix.app.nativemodules.Utility;

import android.app.Activity;
import android.view.WindowManager;

class EnableSecureFlagTask implements Runnable {
    private final Activity activity;

    public EnableSecureFlagTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }
}
