// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui.inapp;

import android.app.Activity;
import android.content.Intent;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.VideoInAppActivity;

/** Shows an in-app message as its own screen over the given activity. */
public class ActivityViewHandler {
  public void init() {}

  public void cleanup() {}

  public void show(Activity activity, InAppMessage message) {
    activity.startActivity(new Intent(activity, VideoInAppActivity.class)
        .putExtra("config_id", message.getId())
        .putExtra("message_name", message.getName())
        .putExtra("activity_name", activity.getClass().getName()));
  }
}
