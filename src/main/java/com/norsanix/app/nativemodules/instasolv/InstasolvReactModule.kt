/*
 * Exposes two calls to the React Native JavaScript side under the name "InstasolvReactModule".
 * startInstasolv saves the React context and token in static fields and then opens
 * InstasolvHomeActivity with the token, extra info and launch source. logoutInstasolv clears the
 * stored shared preferences. Reading the lateinit context before the first startInstasolv call
 * throws.
 */
package com.norsanix.app.nativemodules.instasolv

import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.VedTokenHelper
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity

class InstasolvReactModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    companion object {
        lateinit var context: ReactApplicationContext
    }
    override fun getName(): String {
        return "InstasolvReactModule"
    }

    @ReactMethod
    fun startInstasolv(token: String, extraInfo: String?, launchSource: String) {
        Log.d("InstaSolve", "started insta solve")
        // Both statics are set before the activity is started, so they already hold this call's
        // values when it runs.
        context = reactApplicationContext
        VedTokenHelper.token = token
        reactApplicationContext.startActivity(
            InstasolvHomeActivity.newIntent(
                reactApplicationContext,
                token,
                extraInfo,
                launchSource
            )
        )
    }

    @ReactMethod
    fun logoutInstasolv() {
        SharedPreferenceUtil(reactApplicationContext).clearAll()
    }
}
