/*
 * Each call to createNativeModules builds one new ActiveTabsOrderAPI on the React context passed
 * in.
 */
package com.norsanix.app.nativemodules.activetabsorderapi

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** Registers ActiveTabsOrderAPI with React Native; this package supplies no view managers. */
class ActiveTabsOrderAPIPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        arrayListOf(ActiveTabsOrderAPI(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
