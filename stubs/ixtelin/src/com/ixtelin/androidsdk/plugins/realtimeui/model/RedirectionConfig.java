// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

public class RedirectionConfig {
  private final String url;
  private final boolean deepLink;

  RedirectionConfig(JSONObject json) {
    url = json.optString("url");
    deepLink = json.optBoolean("deep_link", false);
  }

  public boolean isDeepLink() {
    return deepLink;
  }

  public String getUrl() {
    return url;
  }
}
