// Stand-in for the MoEngage Android SDK (9.x API), which is not served here: listeners are kept and called back as the SDK would; no network.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** The push hooks; subclasses call super to keep the SDK's own handling. */
public class PushMessageListener {
  public void onNotificationReceived(Context context, Bundle payload) {}

  /** The SDK opens the app's launch screen with the payload as extras. */
  public void onNotificationClick(Activity activity, Bundle payload) {
    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
    if (intent != null) {
      intent.putExtras(payload);
      activity.startActivity(intent);
    }
  }

  public void onNotificationCleared(Context context, Bundle payload) {}
}
