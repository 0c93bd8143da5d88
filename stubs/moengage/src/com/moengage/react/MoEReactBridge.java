// Stand-in for react-native-moengage (its React bridge), which is not served here.
package com.moengage.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.ArrayList;
import java.util.List;

/** Sends SDK callbacks to JavaScript as events, queueing those that come before the bridge is up. */
public class MoEReactBridge extends ReactContextBaseJavaModule {
  private static ReactApplicationContext context;
  private static final List<Object[]> pending = new ArrayList<>();

  public MoEReactBridge(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "MoEReactBridge";
  }

  @Override
  public void initialize() {
    List<Object[]> queued;
    synchronized (pending) {
      context = getReactApplicationContext();
      queued = new ArrayList<>(pending);
      pending.clear();
    }
    for (Object[] e : queued) sendOrQueueCallback((String) e[0], (WritableMap) e[1]);
  }

  public static void sendOrQueueCallback(String eventName, WritableMap payload) {
    ReactApplicationContext ctx;
    synchronized (pending) {
      ctx = context;
      if (ctx == null || !ctx.hasActiveReactInstance()) {
        pending.add(new Object[] {eventName, payload});
        return;
      }
    }
    ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, payload);
  }
}
