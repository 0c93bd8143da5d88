/*
 * Registers the real-time messaging module with React Native, and no view managers: each call to
 * createNativeModules builds one RNIxtelinRTMModule for the given context, which then subscribes
 * to SDK events and lifecycle callbacks.
 */
package com.ixtelin.reactnativesdk.plugins.rtm;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RNIxtelinRTMPackage implements ReactPackage {

  @Override
  @NonNull
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<NativeModule> createNativeModules(
    @NonNull ReactApplicationContext reactContext) {

    // A new list and module per call, so each React context owns its own message tracking state
    // and receivers.
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new RNIxtelinRTMModule(reactContext));
    return modules;

  }
}
