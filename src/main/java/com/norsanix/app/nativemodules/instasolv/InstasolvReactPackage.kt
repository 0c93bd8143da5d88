/*
 * Registers InstasolvReactModule with React Native, building one new module bound to the given
 * context on each createNativeModules call.
 */
package com.norsanix.app.nativemodules.instasolv

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class InstasolvReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules: MutableList<NativeModule> = ArrayList()
        modules.add(InstasolvReactModule(reactContext))
        return modules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        // No view managers are supplied, so this package adds no native UI components.
        return Collections.emptyList()
    }
}
