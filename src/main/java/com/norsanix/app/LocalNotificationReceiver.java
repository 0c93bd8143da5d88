/*
 * Turns a delivered local notification broadcast into an analytics event: the intent extras become
 * JSON, the nested session item is read out, and its title and id go to EventUtil as a
 * notification_delivered event.
 */
package com.norsanix.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norsanix.app.nativemodules.Utility.EventUtil;

import org.json.JSONObject;

import java.util.Set;

public class LocalNotificationReceiver extends BroadcastReceiver {

    // Helper function to convert Bundle to JSONObject
    public static JSONObject bundleToJSON(Bundle bundle) {
        JSONObject json = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                // Convert each bundle object to its JSON equivalent
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch(Exception e) {
                // Values that cannot be converted are skipped
            }
        }
        return json;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.localNotification.RECEIVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            JSONObject properties = bundleToJSON(extras);

            JSONObject eventProperties = new JSONObject();
            try{
                // userInfo and item are JSON text nested inside strings and parsed one after the
                // other; e.g. item text {"title":"Algebra","id":42} yields session_title Algebra
                // and session_id 42.
                JSONObject userInfo = new JSONObject(properties.getString("userInfo"));
                JSONObject item = new JSONObject(userInfo.getString("item"));

                eventProperties.put("notification_type", "upcoming_session_reminder");
                eventProperties.put("notification_status", "delivered");
                eventProperties.put("session_title", item.get("title"));
                eventProperties.put("session_id", item.get("id"));

                EventUtil.INSTANCE.sendEventWithProperties("notification_delivered", "paid_notifications", eventProperties);

            }catch (Exception e) {
                // A missing key or unparsable text throws before sendEventWithProperties runs, so
                // no event is sent.
                Log.v("MyActivity", e.getMessage());
            }



        }
    }
}
