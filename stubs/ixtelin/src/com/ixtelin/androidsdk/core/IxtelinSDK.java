// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

public final class IxtelinSDK {
  /** An app event goes to every listener of "app_events" (no server here to send it on to). */
  public static void logAppEvent(String eventName, Attributes attributes) {
    SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent("app_events", eventName, attributes.toJSON()));
  }
}
