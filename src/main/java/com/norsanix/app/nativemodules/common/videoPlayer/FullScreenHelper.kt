/*
 * Switches an activity into and out of a landscape immersive fullscreen mode. Entering sets window
 * fullscreen and translucent-navigation flags, hides the status and navigation bars, forces
 * landscape and hides each supplied view. Exiting clears those flags, forces portrait and shows
 * the views again.
 */
package com.norsanix.app.nativemodules.common.videoPlayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.Window
import android.view.WindowManager

class FullScreenHelper(private val activity: Activity, private val views: Array<View> = emptyArray(), private val isPotrait: Boolean = false) {

    @SuppressLint("SourceLockedOrientationActivity")
    private fun hideSystemUi(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        val decorView = window.decorView
        // Layout flags keep content sized as if the bars were gone; IMMERSIVE_STICKY lets a swipe
        // reveal the bars briefly before they hide again.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun showSystemUi(window: Window) {

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)


        val decorView = window.decorView

        // Replaces every hide flag with LAYOUT_STABLE alone, bringing both bars back.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Exit always forces portrait, whatever orientation was set before entering.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun enterFullScreen() {
        val window = activity.window

        hideSystemUi(window)

        // With the default empty array nothing is hidden; GONE also removes the views from layout.
        for (view in views) {
            view.visibility = View.GONE
            view.invalidate()
        }
    }

    fun exitFullScreen() {
        val window = activity.window

        showSystemUi(window)

        for (view in views) {
            view.visibility = View.VISIBLE
            view.invalidate()
        }
    }
}
