/*
 * Registers InAppFeedbackReactModule with React Native: each createNativeModules call returns a
 * new list holding a fresh module for the given context, and no view managers are supplied.
 */
package com.norsanix.app.nativemodules.inAppFeedback

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class InAppFeedbackReactPackage: ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    val modules = ArrayList<NativeModule>()
    modules.add(InAppFeedbackReactModule(reactContext))
    return modules
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
    return Collections.emptyList()
  }
}
