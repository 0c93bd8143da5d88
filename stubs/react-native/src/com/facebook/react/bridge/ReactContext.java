// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The context of one React instance. With no JavaScript engine here, what the native side sends to
 * JavaScript (events, promise outcomes, callback calls) is recorded in {@link #getJsLog()}, and
 * {@link #callFromJs} plays a JavaScript call of a module method by its names.
 */
public class ReactContext extends ContextWrapper {
  /** One message from native code to JavaScript: kind is event, resolve, reject or callback. */
  public static final class JsMessage {
    public final String kind;
    public final String name;
    public final Object value;

    JsMessage(String kind, String name, Object value) {
      this.kind = kind;
      this.name = name;
      this.value = value;
    }

    @Override
    public String toString() {
      return kind + " " + name + " " + value;
    }
  }

  private final List<LifecycleEventListener> lifecycleListeners = new CopyOnWriteArrayList<>();
  private final List<ActivityEventListener> activityListeners = new CopyOnWriteArrayList<>();
  private final Map<String, NativeModule> modules = new LinkedHashMap<>();
  private final List<JsMessage> jsLog = Collections.synchronizedList(new ArrayList<>());
  private WeakReference<Activity> currentActivity;
  private boolean resumed;
  private boolean active = true;

  public ReactContext(Context base) {
    super(base);
  }

  public boolean hasActiveReactInstance() {
    return active;
  }

  public Activity getCurrentActivity() {
    return currentActivity == null ? null : currentActivity.get();
  }

  @SuppressWarnings("unchecked")
  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
          if ("emit".equals(method.getName())) log("event", (String) args[0], args[1]);
          else log("call", jsInterface.getSimpleName() + "." + method.getName(), Arrays.asList(args));
          return null;
        });
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleListeners.add(listener);
    // A listener added while resumed gets onHostResume at once, on the caller's thread; React
    // Native runs that call on the UI thread.
    if (resumed) listener.onHostResume();
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityListeners.add(listener);
  }

  public void runOnNativeModulesQueueThread(Runnable runnable) {
    // The task runs at once on the calling thread; React Native posts it to the native modules
    // queue thread and returns.
    runnable.run();
  }

  public List<JsMessage> getJsLog() {
    return jsLog;
  }

  void log(String kind, String name, Object value) {
    jsLog.add(new JsMessage(kind, name, value));
  }

  public void registerModule(NativeModule module) {
    // Each duplicate name throws here; React Native lets the new module replace the old one when
    // it returns true from canOverrideExistingModule.
    if (modules.containsKey(module.getName())) {
      throw new IllegalStateException("Native module " + module.getName() + " tried to override "
          + modules.get(module.getName()).getClass().getName());
    }
    modules.put(module.getName(), module);
  }

  public NativeModule getNativeModule(String name) {
    return modules.get(name);
  }

  public List<String> getNativeModuleNames() {
    return new ArrayList<>(modules.keySet());
  }

  /**
   * A call from JavaScript, as the bridge makes it: the module's @ReactMethod of that name gets the
   * given values for its data parameters; each Promise and Callback parameter is made by the bridge
   * and records its outcome in the JS log.
   */
  public void callFromJs(String moduleName, String methodName, Object... jsArgs) {
    NativeModule module = modules.get(moduleName);
    if (module == null) throw new IllegalArgumentException("No native module " + moduleName);
    Method target = null;
    for (Method m : module.getClass().getMethods()) {
      // If several @ReactMethod overloads share the name, the last one getMethods lists is used;
      // React Native refuses a module with two methods of one name.
      if (m.getName().equals(methodName) && m.isAnnotationPresent(ReactMethod.class)) target = m;
    }
    if (target == null) throw new IllegalArgumentException(moduleName + " has no method " + methodName);
    Class<?>[] types = target.getParameterTypes();
    Object[] args = new Object[types.length];
    int next = 0;
    for (int i = 0; i < types.length; i++) {
      String where = moduleName + "." + methodName;
      if (types[i] == Promise.class) {
        args[i] = new BridgePromise(where);
      } else if (types[i] == Callback.class) {
        args[i] = new BridgeCallback(where + "#" + i);
      } else {
        if (next >= jsArgs.length) throw new IllegalArgumentException(where + " needs more arguments");
        args[i] = fromJs(jsArgs[next++], types[i]);
      }
    }
    try {
      target.invoke(module, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static Object fromJs(Object v, Class<?> type) {
    if (v instanceof Map && type == ReadableMap.class) return Arguments.makeNativeMap((Map<String, Object>) v);
    if (v instanceof List && type == ReadableArray.class) return Arguments.fromList((List<?>) v);
    if (v instanceof Number) {
      Number n = (Number) v;
      if (type == int.class || type == Integer.class) return n.intValue();
      if (type == long.class || type == Long.class) return n.longValue();
      if (type == float.class || type == Float.class) return n.floatValue();
      return n.doubleValue();
    }
    if (v == null && type.isPrimitive()) {
      throw new IllegalArgumentException("null given for a " + type.getName() + " parameter");
    }
    return v;
  }

  private final class BridgePromise implements Promise {
    private final String name;
    private boolean settled;

    BridgePromise(String name) {
      this.name = name;
    }

    private void settle(String kind, Object value) {
      if (settled) return;
      settled = true;
      log(kind, name, value);
    }

    @Override
    public void resolve(Object value) {
      settle("resolve", value);
    }

    @Override
    public void reject(String code, String message) {
      settle("reject", code + ": " + message);
    }

    @Override
    public void reject(String code, Throwable throwable) {
      settle("reject", code + ": " + throwable);
    }

    @Override
    public void reject(Throwable throwable) {
      settle("reject", "EUNSPECIFIED: " + throwable);
    }
  }

  private final class BridgeCallback implements Callback {
    private final String name;
    private boolean invoked;

    BridgeCallback(String name) {
      this.name = name;
    }

    @Override
    public void invoke(Object... args) {
      if (invoked) throw new RuntimeException("Illegal callback invocation: " + name + " was already called");
      invoked = true;
      log("callback", name, Arrays.asList(args));
    }
  }

  // Host lifecycle and module registry, driven by ReactInstanceManager.
  public void onHostResume(Activity activity) {
    currentActivity = new WeakReference<>(activity);
    resumed = true;
    for (LifecycleEventListener l : lifecycleListeners) l.onHostResume();
  }

  public void onHostPause() {
    resumed = false;
    for (LifecycleEventListener l : lifecycleListeners) l.onHostPause();
  }

  public void onHostDestroy() {
    resumed = false;
    for (LifecycleEventListener l : lifecycleListeners) l.onHostDestroy();
    currentActivity = null;
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener l : activityListeners) l.onActivityResult(activity, requestCode, resultCode, data);
  }

  public void onNewIntent(Intent intent) {
    for (ActivityEventListener l : activityListeners) l.onNewIntent(intent);
  }

  public void destroy() {
    for (NativeModule m : modules.values()) m.invalidate();
    active = false;
  }
}
