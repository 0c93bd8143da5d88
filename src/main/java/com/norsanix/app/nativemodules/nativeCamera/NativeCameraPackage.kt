/*
 * Each createNativeModules call builds a new NativeCameraModule around the context it receives and
 * returns it in a one-element mutable list.
 */
package com.norsanix.app.nativemodules.nativeCamera

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** Registers NativeCameraModule with React Native; this package supplies no view managers. */
class NativeCameraPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        arrayListOf(NativeCameraModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
