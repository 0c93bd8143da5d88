package com.ixtelin

import android.content.Intent
import android.widget.Button
import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultReactNativeHost
import com.ixtelin.androidsdk.core.SDKController
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent
import com.ixtelin.androidsdk.plugins.realtimeui.R
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.VideoInAppActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class IxtelinRtmTest {
    private lateinit var context: ReactContext

    @Before
    fun startReactHost() {
        val host = object : DefaultReactNativeHost(RuntimeEnvironment.getApplication()) {
            override fun getUseDeveloperSupport() = false
            override fun getPackages(): ArrayList<ReactPackage> = PackageList(this).packages
        }
        host.reactInstanceManager.createReactContextInBackground()
        context = host.reactInstanceManager.currentReactContext!!
        // The campaign config, as the messaging server would send it.
        UIManager.getInstance().parseConfig(JSONObject("""{"configs":[{"_id":"m1","enabled":true,
            "meta":{"type":"IN_APP","name":"promo"},"terminate_info":{"auto_dismiss":false,"duration":0},
            "ui":{"video_url":"file:///none.mp4","button":{"enabled":true,"text":{"text":"Open"},
            "redirection":{"url":"https://app.example/offer"}}}}]}"""))
    }

    private fun openVideoInApp(): ActivityController<VideoInAppActivity> =
        Robolectric.buildActivity(VideoInAppActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VideoInAppActivity::class.java)
                .putExtra("config_id", "m1").putExtra("message_name", "promo")).setup()

    @Test
    fun redirectButtonOfVideoInAppReachesJavaScriptAsUrlEvent() {
        val activity = openVideoInApp().get()
        val button = activity.findViewById<Button>(R.id.apx_redirect_button)!!
        assertEquals("Open", button.text.toString())

        button.performClick()
        val urls = context.jsLog.filter { it.kind == "event" && it.name == "url" }
        assertEquals("{url=https://app.example/offer}", urls.single().value.toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun destroyedHostNoLongerGetsRedirections() {
        context.onHostDestroy()
        SDKController.getInstance().dispatchEvent(BaseIxtelinEvent("clt_events", "apx_redirection",
            JSONObject("""{"additional_info":{"url":"https://app.example/x"}}""")))
        assertTrue(context.jsLog.none { it.name == "url" })
    }
}
