/*
 * Registers the analytics bridge with React Native, creating one AmplitudeModule for each React
 * context it is given and no view managers.
 */
package com.norsanix.app.nativemodules.amplitude

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AmplitudePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        arrayListOf(AmplitudeModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
