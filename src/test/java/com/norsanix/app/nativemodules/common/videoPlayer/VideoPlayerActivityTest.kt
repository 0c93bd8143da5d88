/*
 * Opens VideoPlayerActivity for a watch URL and checks that the video id and the on-screen
 * controls reach the embedded player. Robolectric's WebView runs no script, so the test finds the
 * WebView in the view tree, takes the YouTubePlayerBridge registered on it, and plays the page's
 * part by sending ready, state and time signals. Each command the player sends back is read as the
 * last javascript: URL loaded. The main looper is idled after every step, so that work posted to
 * it runs before the next check.
 */
package com.norsanix.app.nativemodules.common.videoPlayer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.norsanix.app.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The player from a solution's video URL. Robolectric's WebView runs no JavaScript, so the test
 * speaks for the IFrame page through the library's own bridge and reads the calls the player makes.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    /**
     * A depth-first search of the view tree that returns the first WebView found, or null if there
     * is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun videoIdReachesPlayerAndControlsRespond() {
        // The URL carries the id after v= and a t=30 parameter, yet the test expects loadVideo
        // with the id and a start of 0.
        val url = "https://www.youtube.com/watch?v=M7lc1UVf-VE&t=30"
        val activity = Robolectric.buildActivity(
            VideoPlayerActivity::class.java, VideoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), url)
        ).setup().get()
        // The player starts its page on the connectivity broadcast (sticky on a device).
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The broadcast's handling is posted, so the looper is idled before the WebView is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val player = shadowOf(webView(activity.window.decorView)!!)
        val bridge = player.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        // The IFrame API ready signal is sent before the player ready signal; loadVideo is checked
        // only after both.
        bridge.sendYouTubeIFrameAPIReady()
        idle()
        bridge.sendReady()
        idle()
        assertTrue(player.lastLoadedUrl, player.lastLoadedUrl.startsWith("javascript:loadVideo('M7lc1UVf-VE', 0"))

        // Marking the video as playing at 30 seconds sets the state that the controls act on:
        // play/pause then pauses, and forward ten seconds seeks from 30 to 40.
        bridge.sendStateChange("PLAYING")
        bridge.sendVideoCurrentTime("30")
        idle()
        activity.findViewById<View>(R.id.ivPlayPause).performClick()
        idle()
        assertEquals("javascript:pauseVideo()", player.lastLoadedUrl)
        activity.findViewById<View>(R.id.ivForwardTenSec).performClick()
        idle()
        assertTrue(player.lastLoadedUrl, player.lastLoadedUrl.startsWith("javascript:seekTo(40"))
        activity.findViewById<View>(R.id.ivFullscreen).performClick()
        idle()
        // The fullscreen control is expected to request landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        activity.findViewById<View>(R.id.closeIv).performClick()
        assertTrue(activity.isFinishing)
    }
}
