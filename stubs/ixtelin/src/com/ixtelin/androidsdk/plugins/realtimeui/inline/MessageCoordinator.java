// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.app.Activity;
import android.util.Log;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineMessage;
import java.util.List;

/** Inline messages are drawn over views by the SDK's renderer, which is not here: they are only logged. */
public class MessageCoordinator {
  private static final String TAG = "MessageCoordinator";

  public void init() {}

  public void cleanup() {}

  public String getConfigKey(InlineMessage message) {
    return message.getName() + "_" + message.getId();
  }

  public void showOnboarding(List<InlineMessage> steps, String id, String name) {
    Log.i(TAG, "onboarding " + name + " (" + steps.size() + " steps) not drawn");
  }

  public void show(InlineMessage message) {
    Log.i(TAG, "inline " + message.getName() + " not drawn");
  }

  public void showNow(InlineMessage message) {
    show(message);
  }

  public void registerWebViewUrl(String url) {}

  public Activity getCurrentActivity() {
    return ContextEvaluator.getInstance().getCurrentActivity();
  }

  public void removeMessage(String key, String id) {}
}
