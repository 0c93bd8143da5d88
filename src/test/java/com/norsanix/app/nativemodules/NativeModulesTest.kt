package com.norsanix.app.nativemodules

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.norsanix.app.nativemodules.nativeCamera.NativeCameraPackage
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.norsanix.app.nativemodules.activetabsorderapi.ActiveTabsOrderAPIPackage
import com.norsanix.app.nativemodules.nativeapi.NativeAPIPackage
import com.norsanix.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {
    @Test
    fun activeTabsOrderComesFromTheServerWithTheStoredUser() {
        val server = BackendServer.start()
        try {
            val js = bridgeWith(NativeAPIPackage())
            js.callFromJs("NativeAPI", "setUserData", "ved-asha", "v-1001")
            // The module asks the server as soon as the host builds it.
            ActiveTabsOrderAPIPackage().createNativeModules(js).forEach(js::registerModule)
            js.callFromJs("ActiveTabsOrderAPI", "getActiveTabsRes")
            awaitUntil("the tab order") { js.jsLog.isNotEmpty() }
            val outcome = js.jsLog.single()
            assertEquals("resolve", outcome.kind)
            assertTrue(outcome.value.toString(), (outcome.value as String).contains("\"DOUBTS\""))
        } finally {
            server.stop()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nativeCameraWritesAHalfSizeCopy() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val js = bridgeWith(NativeCameraPackage())
        js.callFromJs("NativeCameraModule", "updateDecodeBounds", photo.toURI().toString())
        val copy = js.jsLog.single().value as String
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(copy, bounds)
        assertEquals(20 to 10, bounds.outWidth to bounds.outHeight)
    }
}
