// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
  /** The JS event emitter: each emit is recorded by the ReactContext (see ReactContext.getJsLog). */
  public interface RCTDeviceEventEmitter extends JavaScriptModule {
    void emit(String eventName, Object data);
  }
}
