// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

/** Tracks the activity in front, whether a message is showing, and how often each message was shown. */
public final class ContextEvaluator {
  private static final ContextEvaluator INSTANCE = new ContextEvaluator();
  private final Map<String, Integer> shownCounts = new ConcurrentHashMap<>();
  private WeakReference<Activity> currentActivity = new WeakReference<>(null);
  private volatile boolean actionBeingShown;

  public static ContextEvaluator getInstance() {
    return INSTANCE;
  }

  public Activity getCurrentActivity() {
    return currentActivity.get();
  }

  public void setCurrentActivity(Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  public void setIsActionBeingShown(boolean shown) {
    actionBeingShown = shown;
  }

  public boolean isActionBeingShown() {
    return actionBeingShown;
  }

  /** There is no script engine here: the result is reported as not evaluated. */
  public void evaluateScript(String script, JSONObject vmap, ExecutionListener listener) {
    listener.onAfterExecute(null, false);
  }

  public int getShownCountForUuid(String uuid, boolean random) {
    Integer count = shownCounts.get(uuid);
    return count == null ? 0 : count;
  }

  public void updateShowCount(String uuid) {
    shownCounts.merge(uuid, 1, Integer::sum);
  }
}
