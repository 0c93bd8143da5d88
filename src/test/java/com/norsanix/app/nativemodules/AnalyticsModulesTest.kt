/*
 * Checks that native modules, started by the app's own React host, pass events on to analytics.
 * The paths covered are a POST to a local BackendServer, the Amplitude SDK's stored events,
 * MoEngage push and in-app callbacks relayed to JavaScript, a rejected advertising-id call, and a
 * WorkManager job that posts a session reminder. startMainActivityHost builds MainActivity and
 * returns the host's current React context. Each test drives modules with callFromJs, and
 * awaitUntil idles the main looper until work done off the main thread shows its result. Servers
 * are stopped in finally, so a failed assertion does not leave one running.
 */
package com.norsanix.app.nativemodules

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.moengage.inapp.InAppManager
import com.moengage.inapp.InAppMessage
import com.moengage.pushbase.MoEPushHelper
import com.norsanix.app.MainActivity
import com.norsanix.app.MainApplication
import com.norsanix.app.nativemodules.Utility.EventUtil
import com.norsanix.stubs.backend.BackendServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own React context: MainActivity starts the host's instance with MainApplication's packages. */
fun startMainActivityHost(): ReactContext {
    // setup() runs the activity up to resumed, which is when the host's instance has a current
    // context; the !! fails the test if it has none.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return (activity.application as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
}

@RunWith(RobolectricTestRunner::class)
class AnalyticsModulesTest {
    @Test
    fun rnAnalyticsSendEventPostsToTheGivenBaseUrl() {
        // The server is started before the host, so the module's post has somewhere to land.
        val server = BackendServer.start()
        try {
            val js = startMainActivityHost()
            // The map becomes the posted body, and the last argument is the base URL the module
            // posts against. The server records the request path, which is checked as /send.
            js.callFromJs("RNAnalyticsModule", "sendEvent", mapOf("ec" to "growth_app", "ea" to "quiz"), "https://analytics.example/")
            // Matching on the body's ea value, rather than on the list size, keeps any other
            // analytics post from satisfying the wait.
            awaitUntil("the analytics post") { server.posted("analytics").any { it.asJsonObject["body"].asJsonObject["ea"].asString == "quiz" } }
            assertEquals("/send", server.posted("analytics").last().asJsonObject["path"].asString)
        } finally {
            server.stop()
        }
    }

    @Test
    fun amplitudeModuleAndLocalNotificationsSendThroughTheAnalyticsSdk() {
        // The events are read from the SDK's private database helper through reflection.
        val app = RuntimeEnvironment.getApplication()
        // What the SDK (started by the app) keeps to upload: its own store of events.
        val store = Class.forName("com.amplitude.api.DatabaseHelper").getDeclaredMethod("getDatabaseHelper", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        // getEvents is private, so it is opened for invocation.
        val events = store.javaClass.getDeclaredMethod("getEvents", Long::class.java, Long::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        fun sent() = events.invoke(store, -1L, -1L) as List<JSONObject>
        val js = startMainActivityHost()

        // The sign-up reducer that redux-persist keeps in AsyncStorage adds variation and flow type.
        val reducer = JSONObject.quote(JSONObject().put("data", JSONObject()
            .put("iterationType", "OLD").put("subVariation", "ONLY_PK").put("isOldUserImmutableForEvent", true)).toString())
        // redux-persist keeps each slice as its own JSON text, which is why the reducer was quoted
        // before being put under SignUpPersistReducer. The module reads this key back when it
        // builds event properties.
        js.callFromJs("RNCAsyncStorage", "multiSet", listOf(listOf("persist:root", JSONObject().put("SignUpPersistReducer", reducer).toString())))
        js.callFromJs("AmplitudeModule", "setUserId", "u-1")
        // The arguments are the event type, its category, a null, and the screen properties that
        // are merged into event_properties.
        js.callFromJs("AmplitudeModule", "sendEvent", "quiz_opened", "learn", null, mapOf("screen" to "home"))
        awaitUntil("the module's event") { sent().any { it.getString("event_type") == "quiz_opened" } }
        val props = sent().first { it.getString("event_type") == "quiz_opened" }.getJSONObject("event_properties")
        assertEquals("home", props.getString("screen"))
        assertEquals("learn", props.getString("category"))
        // With iterationType OLD, subVariation ONLY_PK and isOldUserImmutableForEvent true in the
        // stored reducer, the event gains variation_type "Variation 6" and flow_type "Login".
        assertEquals("Variation 6", props.getString("variation_type"))
        assertEquals("Login", props.getString("flow_type"))
        // The user id reaches EventUtil asynchronously, so it is awaited rather than read at once.
        awaitUntil("the user id") { EventUtil.userId == "u-1" }

        // A delivered local notification is sent as an event too.
        val userInfo = JSONObject().put("item", JSONObject().put("title", "Kinematics").put("id", "sess-1").toString())
        // setPackage limits the broadcast to the app's own receivers. The item travels as JSON
        // text nested inside userInfo.
        app.sendBroadcast(Intent("com.localNotification.RECEIVED").setPackage(app.packageName).putExtra("userInfo", userInfo.toString()))
        awaitUntil("the delivered event") { sent().any { it.getString("event_type") == "notification_delivered" } }
        val delivered = sent().first { it.getString("event_type") == "notification_delivered" }.getJSONObject("event_properties")
        // The broadcast carried no category, yet the event gets paid_notifications; session_id
        // comes from the item's id.
        assertEquals("paid_notifications", delivered.getString("category"))
        assertEquals("sess-1", delivered.getString("session_id"))
    }

    @Test
    fun advertisingIdRejectsWithoutPlayServices() {
        val js = startMainActivityHost()
        // The bridge calls it off the main thread; there is no Play services app here to ask.
        Thread { js.callFromJs("AdvertisingId", "getAdvertisingId") }.apply { start(); join() }
        // single() also fails the test if the call answered more than once or not at all.
        val outcome = js.jsLog.single { it.name == "AdvertisingId.getAdvertisingId" }
        assertEquals("reject", outcome.kind)
        assertTrue(outcome.value.toString(), outcome.value.toString().contains("GooglePlayServicesNotAvailableException"))
    }

    @Test
    fun moEngagePushAndInAppEventsReachJavaScript() {
        val app = RuntimeEnvironment.getApplication()
        // A push is modelled as a Bundle of gcm_ fields plus a campaign attribute, which the
        // analytics post reports as v4.
        val push = Bundle().apply {
            putString("gcm_title", "Class at 5, today")
            putString("gcm_alert", "Kinematics")
            putString("gcm_webUrl", "https://www.edu-app.example/app/my_schedule")
            putString("moe_cid_attr", "cid-1")
        }
        // A push that arrives with no React instance running is posted to analytics, and kept for JavaScript.
        MainApplication.setReactContext(null)
        val server = BackendServer.start()
        try {
            MoEPushHelper.getInstance().handlePushPayload(app, push)
            // Exactly one analytics post is expected from one delivered push.
            awaitUntil("the analytics post") { server.posted("analytics").size() == 1 }
            val post = server.posted("analytics")[0].asJsonObject["body"].asJsonObject
            assertEquals("app_notif_delivered", post["el"].asString)
            assertEquals("cid-1", post["v4"].asString)
        } finally {
            server.stop()
        }

        val js = startMainActivityHost()
        val listener = MoEPushHelper.getInstance().messageListener
        MoEPushHelper.getInstance().handlePushPayload(app, push)
        // currentActivity is only set while MainActivity is resumed, which startMainActivityHost
        // ensures.
        listener.onNotificationClick(js.currentActivity!!, push)
        listener.onNotificationCleared(app, push)
        val events = js.jsLog.filter { it.name.startsWith("MoEngageNotification") }
        // Received, clicked and cleared each emit one event, in the order the listener was called.
        assertEquals(listOf("MoEngageNotificationReceived", "MoEngageNotificationClicked", "MoEngageNotificationCleared"), events.map { it.name })
        assertEquals(listOf("app_notif_delivered", "app_notif_clicked", "app_notif_swiped"), events.map { (it.value as ReadableMap).getString("type") })
        assertEquals("Class at 5, today", (events[0].value as ReadableMap).getString("gcm_title"))

        js.callFromJs("MoEngageListener", "getStoredMoEngageNotificationData")
        // The answer is a list holding a single JSON array text of the kept pushes.
        val stored = JSONArray((js.jsLog.last().value as List<*>).single() as String)
        // Two pushes are kept: the one delivered with no context, and the one handled just above.
        assertEquals(2, stored.length())
        // In the kept copy, the title's comma has become a space.
        assertEquals("Class at 5  today", stored.getJSONObject(1).getString("gcm_title"))
        js.callFromJs("MoEngageListener", "getStoredMoEngageNotificationData")
        // A second read gets a list with one null, because the first read emptied the store.
        assertEquals(listOf(null), js.jsLog.last().value)
        // A push without a title or text is kept with empty ones.
        MoEPushHelper.getInstance().handlePushPayload(app, Bundle().apply { putString("moe_cid_attr", "cid-2") })
        js.callFromJs("MoEngageListener", "getStoredMoEngageNotificationData")
        // The push had only a campaign attribute, so its title is kept as "".
        assertEquals("", JSONArray((js.jsLog.last().value as List<*>).single() as String).getJSONObject(0).getString("gcm_title"))

        // The app registers its in-app callback at start (SDKs.initSDKs); Robolectric keeps the SDK's
        // listeners of earlier tests' starts in this process, so each event may arrive more than once.
        js.jsLog.clear()
        InAppManager.getInstance().show(InAppMessage("camp-1"))
        InAppManager.getInstance().click("Home", null, Uri.parse("https://www.edu-app.example/app/my_schedule"))
        // distinct() tolerates the repeated events that the comment above describes, and the order
        // of first arrival is still checked.
        assertEquals(listOf("MOE_INAPP_SHOWN", "MOE_INAPP_CLICKED"), js.jsLog.map { it.name }.distinct())
        // The first logged event is the shown one and carries the campaign id; the last is the
        // click, with the screen name and deep link.
        assertEquals(mapOf("payload" to mapOf("campaignId" to "camp-1")), (js.jsLog[0].value as ReadableMap).toHashMap())
        assertEquals(mapOf("payload" to mapOf("screenName" to "Home", "deepLinkUrl" to "https://www.edu-app.example/app/my_schedule")),
            (js.jsLog.last().value as ReadableMap).toHashMap())
    }

    @Test
    fun sessionEngagementRemindsOfTheNextSession() {
        val app = RuntimeEnvironment.getApplication()
        // What work-runtime's startup initializer in the manifest does; Robolectric installs no providers.
        WorkManager.initialize(app, Configuration.Builder().build())
        val server = BackendServer.start()
        try {
            val js = startMainActivityHost()
            // Queues unique work named SessionEngagementSync; single() below fails if none, or
            // more than one, is queued.
            js.callFromJs("SessionEngagement", "initiateSessionEngagementFlow", "v-1001", "ved-asha", "0", "Asha", false, 24, 6)
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SessionEngagementSync").get().single()
            // What WorkManager's test driver does once the work's constraint (a network) is met.
            WorkManagerImpl.getInstance(app).startWork(work.id.toString())
            val notifications = app.getSystemService(NotificationManager::class.java)
            // The worker posts the reminder under id 1234 once its sync with the server has
            // finished.
            awaitUntil("the session reminder") { shadowOf(notifications).getNotification(1234) != null }
            val reminder = shadowOf(notifications).getNotification(1234)
            // The worker must also have created the notification's channel, or the lookup returns
            // null.
            assertNotNull(notifications.getNotificationChannel(reminder.channelId))
            assertEquals("REMIND_CHANNEL", reminder.channelId)
            // The title is built from the name passed to initiateSessionEngagementFlow.
            assertEquals("Asha, session approaching!", shadowOf(reminder).contentTitle)
            // Tapping the reminder reopens MainActivity with the schedule link in the
            // nativeDeeplink extra.
            val open = shadowOf(reminder.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, open.component!!.className)
            assertEquals("https://www.edu-app.example/app/my_schedule", open.getStringExtra("nativeDeeplink"))
        } finally {
            server.stop()
        }
    }
}
