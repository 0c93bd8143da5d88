/*
 * Puts the socket status bar into a connecting state: the layout is visible, the text reads
 * connecting, the progress animation is visible and the background is red. The layout background
 * must be a GradientDrawable, or the cast throws.
 */
package com.example.locolivesdk.trivia.view.activities

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R

internal class LiveGameActivityHandleConnection(
    internal val activity: LiveGameActivity
) : Runnable {

    override fun run() {
        activity.findViewById<LinearLayout>(R.id.socketStatusLayout).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.socketStatus).setText(R.string.status_connecting)
        activity.findViewById<LottieAnimationView>(R.id.socketConnectionProgress).visibility = View.VISIBLE
        // Posted to the TextView, so LiveGameActivityHandleConnectionPost sets the same text again
        // later from that view's message queue.
        activity.findViewById<TextView>(R.id.socketStatus).post(LiveGameActivityHandleConnectionPost(this))
        (activity.findViewById<LinearLayout>(R.id.socketStatusLayout).background as GradientDrawable).setColor(ContextCompat.getColor(activity, R.color.google_red))
    }
}
