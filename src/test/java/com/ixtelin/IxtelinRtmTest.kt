/*
 * Runs the app's MainActivity and its React host under Robolectric, then checks how Ixtelin in-app
 * messages reach the screen and JavaScript. Each test gives UIManager a campaign config as JSON
 * and dispatches an IN_APP event through SDKController. It idles the main looper so the start
 * intent is issued, then builds VideoInAppActivity from that intent. Listeners on app_events
 * record the SDK's own events, and the ReactContext's jsLog records what was sent to JavaScript.
 */
package com.ixtelin

import android.os.Looper
import android.widget.Button
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.ixtelin.androidsdk.core.EventListener
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent
import com.ixtelin.androidsdk.plugins.realtimeui.R
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.VideoInAppActivity
import com.norsanix.app.MainActivity
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class IxtelinRtmTest {
    /**
     * The live React context, used to read jsLog and to destroy the host.
     */
    private lateinit var context: ReactContext
    /**
     * Kept so that closeInApp can destroy a screen a test left open. A test that destroys the
     * screen itself sets this to null.
     */
    private var inApp: ActivityController<VideoInAppActivity>? = null

    @Before
    fun startReactHost() {
        // Setting up MainActivity brings up the React host whose current context is read on the
        // next line.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        context = (RuntimeEnvironment.getApplication() as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
        // The campaign config, as the messaging server would send it.
        UIManager.getInstance().parseConfig(JSONObject("""{"configs":[{"_id":"m1","enabled":true,
            "meta":{"type":"IN_APP","name":"promo"},"terminate_info":{"auto_dismiss":false,"duration":0},
            "ui":{"video_url":"file:///none.mp4","button":{"enabled":true,"text":{"text":"Open"},
            "redirection":{"url":"https://app.example/offer"}}}}]}"""))
    }

    /** The platform destroys the in-app screen once it has finished, which frees the next message's turn. */
    @After
    fun closeInApp() {
        // Null when no screen was opened or the test already destroyed it, so nothing is destroyed
        // twice.
        inApp?.destroy()
    }

    /** The core's part: an IN_APP event for the config's message shows it over the screen in front. */
    private fun openVideoInApp(): ActivityController<VideoInAppActivity> {
        // uuid m1 points to the config parsed in setup.
        SDKController.getInstance().dispatchEvent(BaseIxtelinEvent("IN_APP", "promo", JSONObject("""{"uuid":"m1"}""")))
        // Idling runs the posted work that starts the in-app activity; the started intent is then
        // read and built into a screen.
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(VideoInAppActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().also { inApp = it }
    }

    @Test
    fun redirectButtonOfVideoInAppReachesJavaScriptAsUrlEvent() {
        val activity = openVideoInApp().get()
        // The button's text comes from the config's ui.button.text, here "Open".
        val button = activity.findViewById<Button>(R.id.apx_redirect_button)!!
        assertEquals("Open", button.text.toString())

        val dismissals = mutableListOf<String>()
        // Only dismissals are collected, so the final check confirms one dismissal of type
        // buttonRedirection.
        val listener = EventListener { event ->
            if (event.eventName == "inapp_dismissed") dismissals += event.getJSONData().getString("dismissType")
        }
        SDKController.getInstance().registerToEvent("app_events", listener)
        button.performClick()
        // The redirect must reach JavaScript as a single event named url whose value is a map
        // holding the configured url.
        val urls = context.jsLog.filter { it.kind == "event" && it.name == "url" }
        assertEquals("{url=https://app.example/offer}", urls.single().value.toString())
        assertTrue(activity.isFinishing)
        // The platform stops the finished screen before destroying it; the dismissal is still the button's.
        inApp!!.pause().stop().destroy()
        // Cleared so that closeInApp does not destroy the screen again.
        inApp = null
        // Deregistering stops this listener from collecting events in later tests.
        SDKController.getInstance().deregisterFromEvent("app_events", listener)
        assertEquals(listOf("buttonRedirection"), dismissals)
    }

    /** A message that opens in the picture-in-picture window is shown once of the two its frequency allows, so its video is kept. */
    @Test
    fun aMessageOpenedInPictureInPictureCountsOneShow() {
        // This message has frequency count 2, pip enabled and download_and_play set. Its video
        // file is expected to outlive the one show.
        UIManager.getInstance().parseConfig(JSONObject("""{"configs":[{"_id":"m3","enabled":true,"frequency":{"count":2},
            "meta":{"type":"IN_APP","name":"pip"},"terminate_info":{"auto_dismiss":false,"duration":0},
            "ui":{"video_url":"file:///none.mp4","download_and_play":true,"pip":true}}]}"""))
        val events = mutableListOf<String>()
        val listener = EventListener { events += it.eventName }
        SDKController.getInstance().registerToEvent("app_events", listener)
        // Writes a file at the path the test expects for m3's video, under the SDK's files
        // directory, so its survival can be checked afterwards.
        val video = File(SDKController.getInstance().filesDirPath + "apx_via_m3.mp4").apply { writeText("video") }
        SDKController.getInstance().dispatchEvent(BaseIxtelinEvent("IN_APP", "pip", JSONObject("""{"uuid":"m3"}""")))
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(VideoInAppActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Running the full pause, stop and destroy sequence produces the three events in the order
        // asserted below.
        controller.pause().stop().destroy()
        SDKController.getInstance().deregisterFromEvent("app_events", listener)
        assertEquals(listOf("inapp_shown", "apx_video_inapp_minimised", "inapp_dismissed"), events)
        // After one show out of two allowed, the video file is still there.
        assertTrue(video.exists())
    }

    @Test
    fun aMessageWhoseScriptFailsLeavesTheNextOneFree() {
        // This config's html calls apx_evaluate on key a through its scripts block.
        UIManager.getInstance().parseConfig(JSONObject("""{"configs":[{"_id":"m2","enabled":true,
            "meta":{"type":"IN_APP","name":"quiz"},"terminate_info":{"auto_dismiss":false,"duration":0},
            "ui":{"video_url":"file:///none.mp4","html":"Score apx_evaluate(a)","scripts":{"keys":["a"],"a":"1"}}}]}"""))
        // m2 is dispatched without idling or opening its screen. openVideoInApp then opens m1 and
        // finds its "Open" button.
        SDKController.getInstance().dispatchEvent(BaseIxtelinEvent("IN_APP", "quiz", JSONObject("""{"uuid":"m2"}""")))
        assertEquals("Open", openVideoInApp().get().findViewById<Button>(R.id.apx_redirect_button)!!.text.toString())
    }

    @Test
    fun destroyedHostNoLongerGetsRedirections() {
        // Once the host is destroyed, a redirection event dispatched directly must add no url
        // event to jsLog.
        context.onHostDestroy()
        SDKController.getInstance().dispatchEvent(BaseIxtelinEvent("clt_events", "apx_redirection",
            JSONObject("""{"additional_info":{"url":"https://app.example/x"}}""")))
        assertTrue(context.jsLog.none { it.name == "url" })
    }
}
