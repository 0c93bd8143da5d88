// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

public class PassiveNudge extends InlineMessage {
  @Override
  public boolean parse(JSONObject ui, String id, String name) {
    return super.parse(ui, id, name) && ui.has("text");
  }
}
