// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/** An event of one type (app_events, clt_events, navigation_events, IN_APP, ...) with its data. */
public class BaseIxtelinEvent {
  private final String eventType;
  private final String eventName;
  private final JSONObject data;

  public BaseIxtelinEvent(String eventType, String eventName, JSONObject data) {
    this.eventType = eventType;
    this.eventName = eventName;
    this.data = data;
  }

  public String getEventType() {
    return eventType;
  }

  public String getEventName() {
    return eventName;
  }

  public JSONObject getJSONData() {
    return data;
  }
}
