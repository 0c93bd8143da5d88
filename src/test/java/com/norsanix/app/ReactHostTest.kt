package com.norsanix.app

import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.norsanix.app.nativemodules.TruecallerVerification.TruecallerVerificationPackage
import com.norsanix.app.reactnativepackages.MoEngageListenerReactPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReactHostTest {
    // MainApplication's host shape: the autolinked packages first, then the app's own.
    private val host = object : DefaultReactNativeHost(RuntimeEnvironment.getApplication()) {
        override fun getJSBundleFile(): String = com.microsoft.codepush.react.CodePush.getJSBundleFile()
        override fun getUseDeveloperSupport() = false
        override fun getPackages(): ArrayList<ReactPackage> {
            val packages = PackageList(this).packages
            packages.add(MoEngageListenerReactPackage())
            packages.add(TruecallerVerificationPackage())
            return packages
        }
    }

    @Test
    fun packageListModulesAnswerJavaScriptByName() {
        val manager = host.reactInstanceManager
        assertEquals("assets://index.android.bundle", manager.jsBundleFile)
        manager.createReactContextInBackground()
        val context = manager.currentReactContext!!
        assertTrue(context.nativeModuleNames.containsAll(listOf("MoEReactBridge", "MoEngageListener", "TruecallerModule")))

        context.callFromJs("TruecallerModule", "isUsablePromise")
        val outcome = context.jsLog.single()
        assertEquals("resolve", outcome.kind)
        assertEquals(false, outcome.value)
    }
}
