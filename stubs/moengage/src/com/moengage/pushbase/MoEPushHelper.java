// Stand-in for the MoEngage Android SDK (9.x API), which is not served here: listeners are kept and called back as the SDK would; no network.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;
import com.moengage.pushbase.push.PushMessageListener;

public final class MoEPushHelper {
  private static final MoEPushHelper INSTANCE = new MoEPushHelper();
  private PushMessageListener listener = new PushMessageListener();

  public static MoEPushHelper getInstance() {
    return INSTANCE;
  }

  public void setMessageListener(PushMessageListener listener) {
    this.listener = listener;
  }

  public PushMessageListener getMessageListener() {
    return listener;
  }

  /** A push payload that reached the app (from the messaging service): the listener is told. */
  public void handlePushPayload(Context context, Bundle payload) {
    listener.onNotificationReceived(context, payload);
  }
}
