/*
 * Exposes the SDK's native module to React Native, with no view managers: when the host builds its
 * packages, createNativeModules wraps the given application context in one RNIxtelinSDKModule, and
 * createViewManagers returns an empty list.
 */
package com.ixtelin.reactnativesdk;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RNIxtelinSDKPackage implements ReactPackage {

  @Override
  @NonNull
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<NativeModule> createNativeModules(
          @NonNull ReactApplicationContext reactContext) {

    // The list is built fresh on each call, so each React context gets its own module instance
    // tied to that context.
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new RNIxtelinSDKModule(reactContext));
    return modules;

  }
}
