/*
 * Hooks the MoEngage push listener so that, after the library's own handling, each notification
 * event is forwarded through PNUtil. Swipes, clicks and deliveries each get a type label and an
 * event name for JavaScript. Clicks also build a clicked event, and deliveries are appended to the
 * stored list that JavaScript later drains.
 */
package com.norsanix.app.nativemodules.moengage.moEngageListeners.pushNotificationListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.moengage.pushbase.push.PushMessageListener;
import com.norsanix.app.nativemodules.moengage.MoEngageConstants;

public class CustomPushMessageListener extends PushMessageListener {

    private static final String TAG = "CustomPushMessageListener";

    @Override
    public void onNotificationCleared(Context context, Bundle payload){
        // The super call runs first so the library finishes its own handling before the event is
        // forwarded.
        super.onNotificationCleared(context, payload);

        PNUtil.notificationMessage("app_notif_swiped", payload, context, MoEngageConstants.MoEngageNotificationCleared);
    }

    @Override
    public void onNotificationClick(@NonNull Activity activity, @NonNull Bundle payload) {
        super.onNotificationClick(activity, payload);

        PNUtil.notificationMessage("app_notif_clicked", payload, activity.getApplicationContext(), MoEngageConstants.MoEngageNotificationClicked);
        PNUtil.sendAppNotificationClicked(payload);
    }

    @Override
    public void onNotificationReceived(Context context, Bundle payload) {
        super.onNotificationReceived(context, payload);

        PNUtil.notificationMessage("app_notif_delivered", payload, context, MoEngageConstants.MoEngageNotificationReceived);
        // Kept until JavaScript reads it through MoEngageListener.getStoredMoEngageNotificationData.
        PNUtil.saveNotificationData("app_notif_delivered", payload, context);
    }
}
