package com.norsanix.app

import com.facebook.react.ReactApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReactHostTest {
    @Test
    fun packageListModulesAnswerJavaScriptByName() {
        // MainApplication's host: the autolinked packages first, then the app's own.
        val manager = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager
        assertEquals("assets://index.android.bundle", manager.jsBundleFile)
        manager.createReactContextInBackground()
        val context = manager.currentReactContext!!
        assertTrue(context.nativeModuleNames.containsAll(listOf("RNCAsyncStorage", "MoEReactBridge",
            "MoEngageListener", "TruecallerModule", "Utility", "InstasolvReactModule", "LocoModule")))

        context.callFromJs("TruecallerModule", "isUsablePromise")
        val outcome = context.jsLog.last()
        assertEquals("resolve", outcome.kind)
        assertEquals(false, outcome.value)
    }
}
