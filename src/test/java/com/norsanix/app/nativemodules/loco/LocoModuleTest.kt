/*
 * Drives the Loco native module through a React context on a Robolectric activity. A JS call to
 * launchSdk must start TriviaLandingActivity with the user hash, name and avatar as extras. An
 * event logged through LocoSdk's logger must then reach JS as the single LocoSdkEvents event. A
 * registration failure after the host is destroyed must still show a toast.
 */
package com.norsanix.app.nativemodules.loco

import android.app.Activity
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.view.activities.TriviaLandingActivity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocoModuleTest {
    @Test
    fun launchSdkFromJsOpensTheLandingScreenAndSdkEventsReachJs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ReactApplicationContext(activity)
        LocoPackage().createNativeModules(context).forEach(context::registerModule)
        // The landing screen's start is read below from this activity's shadow, so the context is
        // given the activity as resumed host before the JS call.
        context.onHostResume(activity)

        context.callFromJs("LocoModule", "launchSdk", "u-7", "asha", "http://cdn.example/a.png")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TriviaLandingActivity::class.java.name, started.component!!.className)
        assertEquals("u-7", started.getStringExtra("user_hash"))
        assertEquals("asha", started.getStringExtra("userFullName"))
        assertEquals("http://cdn.example/a.png", started.getStringExtra("avatar_url"))

        // LocoSdk's logger and registration listener are read here only after launchSdk, so
        // launchSdk must have set them; the !! fails the test otherwise.
        LocoSdk.eventLogger!!.logEvent("game_exit", JSONObject().put("contest_uid", "c-1"))
        val event = context.jsLog.single()
        assertEquals("LocoSdkEvents", event.name)
        assertEquals("game_exit", (event.value as ReadableMap).getString("Label"))
        // Properties reaches JS as the JSON object's string form, not as a nested map.
        assertEquals("""{"contest_uid":"c-1"}""", (event.value as ReadableMap).getString("Properties"))

        // Registration may fail after the screen has gone.
        context.onHostDestroy()
        LocoSdk.registrationListener!!.registrationFailed()
        assertEquals("Sdk registration failure", ShadowToast.getTextOfLatestToast())
    }
}
