package com.norsanix.app.nativemodules

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amplitude.api.Amplitude
import com.moengage.inapp.InAppManager
import com.moengage.inapp.InAppMessage
import com.moengage.react.MoEReactPackage
import com.facebook.react.bridge.ReadableMap
import com.norsanix.app.nativemodules.Utility.EventUtil
import com.norsanix.app.nativemodules.amplitude.AmplitudePackage
import com.norsanix.app.reactnativepackages.AnalyticsPackage
import com.norsanix.stubs.backend.BackendServer
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsModulesTest {
    @Test
    fun rnAnalyticsSendEventPostsToTheGivenBaseUrl() {
        val server = BackendServer.start()
        try {
            val js = bridgeWith(AnalyticsPackage())
            js.callFromJs("RNAnalyticsModule", "sendEvent", mapOf("ec" to "growth_app", "ea" to "notification"), "https://analytics.example/")
            awaitUntil("the analytics post") { server.posted("analytics").size() == 1 }
            val post = server.posted("analytics")[0].asJsonObject
            assertEquals("/send", post["path"].asString)
            assertEquals("notification", post["body"].asJsonObject["ea"].asString)
        } finally {
            server.stop()
        }
    }

    @Test
    fun amplitudeModuleAndLocalNotificationsSendThroughTheAnalyticsSdk() {
        val app = RuntimeEnvironment.getApplication()
        Amplitude.getInstance().initialize(app, "test-key")
        // What the SDK keeps to upload: its own store of events.
        val store = Class.forName("com.amplitude.api.DatabaseHelper").getDeclaredMethod("getDatabaseHelper", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        val events = store.javaClass.getDeclaredMethod("getEvents", Long::class.java, Long::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        fun sent() = events.invoke(store, -1L, -1L) as List<JSONObject>
        val js = bridgeWith(AsyncStoragePackage(), AmplitudePackage())

        // The sign-up reducer that redux-persist keeps in AsyncStorage adds variation and flow type.
        val reducer = JSONObject.quote(JSONObject().put("data", JSONObject()
            .put("iterationType", "OLD").put("subVariation", "ONLY_PK").put("isOldUserImmutableForEvent", true)).toString())
        js.callFromJs("RNCAsyncStorage", "multiSet", listOf(listOf("persist:root", JSONObject().put("SignUpPersistReducer", reducer).toString())))
        js.callFromJs("AmplitudeModule", "setUserId", "u-1")
        js.callFromJs("AmplitudeModule", "sendEvent", "quiz_opened", "learn", null, mapOf("screen" to "home"))
        awaitUntil("the module's event") { sent().any { it.getString("event_type") == "quiz_opened" } }
        val props = sent().first { it.getString("event_type") == "quiz_opened" }.getJSONObject("event_properties")
        assertEquals("home", props.getString("screen"))
        assertEquals("learn", props.getString("category"))
        assertEquals("Variation 6", props.getString("variation_type"))
        assertEquals("Login", props.getString("flow_type"))
        awaitUntil("the user id") { EventUtil.userId == "u-1" }

        // A delivered local notification is sent as an event too.
        val userInfo = JSONObject().put("item", JSONObject().put("title", "Kinematics").put("id", "sess-1").toString())
        app.sendBroadcast(Intent("com.localNotification.RECEIVED").setPackage(app.packageName).putExtra("userInfo", userInfo.toString()))
        awaitUntil("the delivered event") { sent().any { it.getString("event_type") == "notification_delivered" } }
        val delivered = sent().first { it.getString("event_type") == "notification_delivered" }.getJSONObject("event_properties")
        assertEquals("paid_notifications", delivered.getString("category"))
        assertEquals("sess-1", delivered.getString("session_id"))
    }

    @Test
    fun advertisingIdRejectsWithoutPlayServices() {
        val js = bridgeWith(AnalyticsPackage())
        // The bridge calls it off the main thread; there is no Play services app here to ask.
        Thread { js.callFromJs("AdvertisingId", "getAdvertisingId") }.apply { start(); join() }
        val outcome = js.jsLog.single()
        assertEquals("reject", outcome.kind)
        assertTrue(outcome.value.toString(), outcome.value.toString().contains("GooglePlayServicesNotAvailableException"))
    }

    @Test
    fun moEngageInAppShownAndClickedReachJavaScript() {
        val js = bridgeWith(MoEReactPackage())
        // The app registers its in-app callback at start (SDKs.initSDKs); Robolectric keeps the SDK's
        // listeners of earlier tests' starts in this process, so each event may arrive more than once.
        InAppManager.getInstance().show(InAppMessage("camp-1"))
        InAppManager.getInstance().click("Home", null, Uri.parse("https://www.edu-app.example/app/my_schedule"))
        assertEquals(listOf("MOE_INAPP_SHOWN", "MOE_INAPP_CLICKED"), js.jsLog.map { it.name }.distinct())
        assertEquals(mapOf("payload" to mapOf("campaignId" to "camp-1")), (js.jsLog[0].value as ReadableMap).toHashMap())
        assertEquals(mapOf("payload" to mapOf("screenName" to "Home", "deepLinkUrl" to "https://www.edu-app.example/app/my_schedule")),
            (js.jsLog.last().value as ReadableMap).toHashMap())
    }
}
