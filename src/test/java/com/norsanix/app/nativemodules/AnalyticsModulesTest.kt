package com.norsanix.app.nativemodules

import android.content.Intent
import com.amplitude.api.Amplitude
import com.amplitude.api.Middleware
import com.norsanix.app.nativemodules.Utility.EventUtil
import com.norsanix.app.nativemodules.amplitude.AmplitudePackage
import com.norsanix.app.reactnativepackages.AnalyticsPackage
import com.norsanix.stubs.backend.BackendServer
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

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
        val sent = CopyOnWriteArrayList<JSONObject>()
        Amplitude.getInstance().initialize(app, "test-key")
        Amplitude.getInstance().addEventMiddleware(Middleware { payload, next -> sent.add(payload.event); next.run(payload) })
        val js = bridgeWith(AsyncStoragePackage(), AmplitudePackage())

        // The sign-up reducer that redux-persist keeps in AsyncStorage adds variation and flow type.
        val reducer = JSONObject.quote(JSONObject().put("data", JSONObject()
            .put("iterationType", "OLD").put("subVariation", "ONLY_PK").put("isOldUserImmutableForEvent", true)).toString())
        js.callFromJs("RNCAsyncStorage", "multiSet", listOf(listOf("persist:root", JSONObject().put("SignUpPersistReducer", reducer).toString())))
        js.callFromJs("AmplitudeModule", "setUserId", "u-1")
        js.callFromJs("AmplitudeModule", "sendEvent", "quiz_opened", "learn", null, mapOf("screen" to "home"))
        awaitUntil("the module's event") { sent.any { it.getString("event_type") == "quiz_opened" } }
        val props = sent.first { it.getString("event_type") == "quiz_opened" }.getJSONObject("event_properties")
        assertEquals("home", props.getString("screen"))
        assertEquals("learn", props.getString("category"))
        assertEquals("Variation 6", props.getString("variation_type"))
        assertEquals("Login", props.getString("flow_type"))
        awaitUntil("the user id") { EventUtil.userId == "u-1" }

        // A delivered local notification is sent as an event too.
        val userInfo = JSONObject().put("item", JSONObject().put("title", "Kinematics").put("id", "sess-1").toString())
        app.sendBroadcast(Intent("com.localNotification.RECEIVED").setPackage(app.packageName).putExtra("userInfo", userInfo.toString()))
        awaitUntil("the delivered event") { sent.any { it.getString("event_type") == "notification_delivered" } }
        val delivered = sent.first { it.getString("event_type") == "notification_delivered" }.getJSONObject("event_properties")
        assertEquals("paid_notifications", delivered.getString("category"))
        assertEquals("sess-1", delivered.getString("session_id"))
    }
}
