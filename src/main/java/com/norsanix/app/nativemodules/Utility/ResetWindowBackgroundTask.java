/*
 * Resets the current activity's window background to solid white. It tries the React context's
 * activity first and falls back to the activity stored in MainApplication.
 */
package com.norsanix.app.nativemodules.Utility;

import android.app.Activity;
import android.graphics.Color;

import com.norsanix.app.MainApplication;

class ResetWindowBackgroundTask implements Runnable {
    public ResetWindowBackgroundTask() {
    }

    @Override
    public void run() {
        try {
            // Color.TRANSPARENT is 0, so setBackgroundResource clears any drawable before the
            // white color is applied.
            MainApplication.getReactContext().getCurrentActivity().getWindow().getDecorView().setBackgroundResource(Color.TRANSPARENT);
            MainApplication.getReactContext().getCurrentActivity().getWindow().getDecorView().setBackgroundColor(Color.rgb(255, 255, 255));
        } catch (Exception e) {
            // Reached when the context or its activity is null or the call throws; a second
            // failure is ignored.
            try {
                Activity currentActivity = MainApplication.currentActivity;
                if (currentActivity != null) {
                    currentActivity.getWindow().getDecorView().setBackgroundResource(Color.TRANSPARENT);
                    MainApplication.currentActivity.getWindow().getDecorView().setBackgroundColor(Color.rgb(255, 255, 255));
                }
            } catch (Exception ee) {

            }
        }



    }
}
