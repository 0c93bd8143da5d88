/*
 * Tracks the inline messages the SDK reports as shown and removes them when the screen changes or
 * the device rotates. It also forwards redirection URLs to JavaScript as "url" events. The
 * constructor subscribes to three SDK event streams and hooks into the host lifecycle. Pause and
 * resume add and drop an orientation broadcast receiver on the current activity. Destroy drops the
 * SDK subscriptions, and the next resume restores them. Removal always goes through
 * removeMessages, which runs on the main thread and empties shownMessages.
 */
package com.ixtelin.reactnativesdk.plugins.rtm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@ReactModule(name = RNIxtelinRTMModule.NAME)
public class RNIxtelinRTMModule extends ReactContextBaseJavaModule implements EventListener, LifecycleEventListener {
  public static final String NAME = "RNIxtelinRTM";
  private static final String INLINE_SHOWN = "inline_shown";
  private static final String INLINE_DISMISSED = "inline_dismissed";
  private final String TAG = RNIxtelinRTMModule.class.getSimpleName();
  /**
   * Ids are kept in the order they were shown; a repeated show adds the id again, and a dismiss
   * removes only its first occurrence.
   */
  private final ArrayList<String> shownMessages = new ArrayList<>();
  /**
   * Stops onHostResume from registering a second time while the constructor's or an earlier
   * resume's subscriptions are still active.
   */
  private boolean eventsRegistered = false;
  private final BroadcastReceiver orientationChangeReceiver;
  /**
   * This initializer runs after super(reactContext) has stored the context, so
   * getReactApplicationContext is already usable here.
   */
  private int prevOrientation =
    getReactApplicationContext().getResources().getConfiguration().orientation;

  public RNIxtelinRTMModule(ReactApplicationContext reactContext) {
    super(reactContext);
    SDKController instance = SDKController.getInstance();
    instance.registerToEvent("app_events", this);
    instance.registerToEvent("navigation_events", this);
    instance.registerToEvent("clt_events", this);
    eventsRegistered = true;
    orientationChangeReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        int currentOrientation =
          getReactApplicationContext().getResources().getConfiguration().orientation;
        // Only a real orientation change clears messages; other configuration changes, such as
        // locale, update nothing visible, since prevOrientation keeps the same value.
        if (currentOrientation != prevOrientation) {
          removeMessages("");
        }
        prevOrientation = currentOrientation;
      }
    };
    // Pause and resume callbacks register and unregister the orientation receiver against the
    // current activity; resume also registers again the SDK events that destroy removed.
    reactContext.addLifecycleEventListener(this);
  }

  /**
   * The whole loop runs inside the dispatched Runnable, so reads and removals of shownMessages
   * happen on the main thread rather than on the thread that delivered the event.
   */
  private void removeMessages(String screenName) {
    SDKController.getInstance().dispatchToMainThread(new Runnable() {
      @Override
      public void run() {
        // The size is captured before the loop because each pass shrinks the list; with three ids,
        // it runs three times, taking index 0 each time.
        int count = shownMessages.size();
        for (int i = 0; i < count; i++) {
          // each pass removes the head of the list, so always take the first entry
          String messageId = shownMessages.get(0);
          UIManager.getInstance().removeMessage(screenName, messageId);
          shownMessages.remove(messageId);
        }
      }
    }, 0, true);
  }

  @Override
  public void onEvent(BaseIxtelinEvent event) {
    String eventType = event.getEventType();
    String eventName = event.getEventName();
    try {
      switch (eventType) {
        case "navigation_events":
          removeMessages(eventName);
          break;
        case "app_events":
          JSONObject appEventData = event.getJSONData();
          // Events without additional_info are ignored; a missing or non-string "id" throws
          // JSONException, so the list stays unchanged.
          if (appEventData.has("additional_info")) {
            JSONObject additionalInfo = appEventData.getJSONObject("additional_info");
            if (eventName.equals(INLINE_SHOWN)) {
              shownMessages.add(additionalInfo.getString("id"));
            } else if (eventName.equals(INLINE_DISMISSED)) {
              shownMessages.remove(additionalInfo.getString("id"));
            }
          }
          break;
        case "clt_events":
          JSONObject data = event.getJSONData();
          // Only apx_redirection events with additional_info reach JavaScript; a missing "url" key
          // throws JSONException and nothing is emitted.
          if (eventName.equals("apx_redirection") && data.has("additional_info")) {
            JSONObject redirectInfo = data.getJSONObject("additional_info");
            // A null context means the React instance is not active, so the URL is dropped rather
            // than queued.
            ReactContext reactContext = getReactApplicationContextIfActiveOrWarn();
            if (reactContext != null) {
              WritableMap params = Arguments.createMap();
              params.putString("url", (String) redirectInfo.get("url"));
              reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("url", params);
            }
          }
          break;
      }
    } catch (JSONException ignored) {

    }
  }

  @Override
  public void onHostDestroy() {
    SDKController instance = SDKController.getInstance();
    instance.deregisterFromEvent("app_events", this);
    instance.deregisterFromEvent("navigation_events", this);
    instance.deregisterFromEvent("clt_events", this);
    eventsRegistered = false;
  }

  @Override
  public void onHostPause() {
    Activity activity = getCurrentActivity();
    if (activity != null) {
      // Unregistering a receiver that is not registered throws IllegalArgumentException, for
      // example when a pause arrives without a matching resume registration; this is logged and
      // ignored.
      try {
        activity.unregisterReceiver(orientationChangeReceiver);
      } catch (IllegalArgumentException e) {
        Logger.e(TAG, "already unregistered", e);
      }
    }
  }

  @Override
  public void onHostResume() {
    // The first resume after construction skips this block, because the constructor already
    // subscribed.
    if (!eventsRegistered) {
      SDKController instance = SDKController.getInstance();
      instance.registerToEvent("app_events", this);
      instance.registerToEvent("navigation_events", this);
      instance.registerToEvent("clt_events", this);
      eventsRegistered = true;
    }
    Activity activity = getCurrentActivity();
    if (activity != null) {
      // The system CONFIGURATION_CHANGED broadcast drives onReceive, which then compares
      // orientations itself.
      activity.registerReceiver(orientationChangeReceiver, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
    }
  }

  @Override
  @NonNull
  public String getName() {
    return NAME;
  }
}
