/*
 * Forwards in-app message events from the native SDK to React Native JavaScript. Shown and clicked
 * events are built into a map nested under a "payload" key and handed to
 * MoEReactBridge.sendOrQueueCallback under an event name. Closing produces no event.
 */
package com.moengage.react;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.moengage.core.Logger;
import com.moengage.inapp.InAppManager;
import com.moengage.inapp.InAppMessage;

/**
 * In-app callback for react native
 */
public class ReactInAppCallback implements InAppManager.InAppMessageListener {
    private static final String TAG = "ReactInAppCallback";

    @Override
    public boolean showInAppMessage(InAppMessage inAppMessage) {
        // Returns false for every message without inspecting it.
        return false;
    }

    @Override
    public void onInAppShown(InAppMessage inAppMessage) {
        try {
            // Only the campaign id from the message's rules is passed on; any exception while
            // building or sending is logged and the event is dropped instead of being thrown back
            // into the SDK.
            WritableMap jsPayload = Arguments.createMap();
            jsPayload.putString("campaignId", inAppMessage.rules.campaignId);
            WritableMap payload = Arguments.createMap();
            payload.putMap("payload", jsPayload);
            MoEReactBridge.sendOrQueueCallback("MOE_INAPP_SHOWN", payload);
        } catch (Exception e) {
            Logger.e(TAG + " onInAppShown() : ", e);
        }
    }

    @Override
    public boolean onInAppClick(String screenName, Bundle extras, Uri deepLinkUri) {
        try {
            WritableMap jsPayload = Arguments.createMap();
            // Each field is added only when present, so JavaScript sees a missing key rather than
            // a null value for an absent screen name, deep link or extras bundle.
            if (null != screenName)
                jsPayload.putString("screenName", screenName);
            if (null != deepLinkUri)
                jsPayload.putString("deepLinkUrl", deepLinkUri.toString());
            if (extras != null) {
                jsPayload.putMap("kvPairs", Arguments.fromBundle(extras));
            }
            WritableMap payload = Arguments.createMap();
            payload.putMap("payload", jsPayload);
            MoEReactBridge.sendOrQueueCallback("MOE_INAPP_CLICKED", payload);
            // True is reported only after the event was sent or queued; any failure while building
            // it falls through to false.
            return true;
        } catch (Exception e) {
            Logger.e(TAG + " onInAppClick() : ", e);
        }
        return false;
    }

    @Override
    public void onInAppClosed(InAppMessage inAppMessage) {
    }
}
