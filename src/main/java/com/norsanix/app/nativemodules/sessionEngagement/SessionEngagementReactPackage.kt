/*
 * Registers the SessionEngagement module with React Native. Each createNativeModules call returns
 * a new list holding one instance bound to the given context, and the package supplies no view
 * managers.
 */
package com.norsanix.app.nativemodules.sessionEngagement

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import java.util.Collections

class SessionEngagementReactPackage: ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules: MutableList<NativeModule> = ArrayList()

        modules.add(SessionEngagement(reactContext))

        return modules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return Collections.emptyList()
    }
}
