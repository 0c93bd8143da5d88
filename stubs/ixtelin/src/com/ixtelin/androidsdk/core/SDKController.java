// Stand-in for the in-app messaging SDK core (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers the SDK's events to the listeners registered for their type, and runs UI work. */
public final class SDKController {
  private static final SDKController INSTANCE = new SDKController();
  private final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private Context context;

  public static SDKController getInstance() {
    return INSTANCE;
  }

  /** Starts tracking the activity in front (for the messages shown over it), once per application. */
  public synchronized void init(Context appContext) {
    if (context == appContext.getApplicationContext()) return;
    context = appContext.getApplicationContext();
    ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityResumed(Activity activity) {
        ContextEvaluator.getInstance().setCurrentActivity(activity);
      }
      @Override public void onActivityCreated(Activity activity, Bundle state) {}
      @Override public void onActivityStarted(Activity activity) {}
      @Override public void onActivityPaused(Activity activity) {}
      @Override public void onActivityStopped(Activity activity) {}
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
      @Override public void onActivityDestroyed(Activity activity) {}
    });
  }

  public Context getContext() {
    return context;
  }

  public String getFilesDirPath() {
    return context.getFilesDir().getAbsolutePath() + "/";
  }

  public void registerToEvent(String eventType, EventListener listener) {
    ((CopyOnWriteArrayList<EventListener>) listeners.computeIfAbsent(eventType, k -> new CopyOnWriteArrayList<>())).addIfAbsent(listener);
  }

  public void deregisterFromEvent(String eventType, EventListener listener) {
    List<EventListener> list = listeners.get(eventType);
    if (list != null) list.remove(listener);
  }

  public void dispatchEvent(BaseIxtelinEvent event) {
    List<EventListener> list = listeners.get(event.getEventType());
    if (list == null) return;
    for (EventListener l : list) l.onEvent(event);
  }

  public void dispatchToMainThread(Runnable task, long delayMillis) {
    mainHandler.postDelayed(task, delayMillis);
  }

  public void dispatchToMainThread(Runnable task, long delayMillis, boolean uiTask) {
    mainHandler.postDelayed(task, delayMillis);
  }

  public void logException(String tag, Exception e) {
    Log.e("SDKController", tag, e);
  }
}
