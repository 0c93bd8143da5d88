// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class Attributes {
  private final JSONObject values = new JSONObject();

  public void putAttribute(String key, Object value) {
    try {
      values.put(key, value);
    } catch (JSONException ignored) {
      // a null key or a non-finite number is not kept
    }
  }

  public void putAttributes(JSONObject attributes) {
    Iterator<String> keys = attributes.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      putAttribute(key, attributes.opt(key));
    }
  }

  public JSONObject toJSON() {
    return values;
  }
}
