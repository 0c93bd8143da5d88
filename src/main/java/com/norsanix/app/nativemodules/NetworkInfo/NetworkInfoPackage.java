/*
 * React Native package that gives the bridge a NetworkInfoModule bound to the given application
 * context and contributes no native views.
 */
package com.norsanix.app.nativemodules.NetworkInfo;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetworkInfoPackage implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        List<NativeModule> modules = new ArrayList<>();
        // A new module is built on each call and tied to the context passed in.
        modules.add(new NetworkInfoModule(reactApplicationContext));
        return modules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        // There are no view managers, so an empty immutable list is enough.
        return Collections.emptyList();
    }
}
