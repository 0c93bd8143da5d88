/*
 * Sets the connecting string on socketStatus again; it is posted to that same TextView by
 * LiveGameActivityHandleConnection.
 */
package com.example.locolivesdk.trivia.view.activities

import android.widget.TextView
import com.example.locolivesdk.R

internal class LiveGameActivityHandleConnectionPost(
    private val outer: LiveGameActivityHandleConnection
) : Runnable {

    override fun run() {
        outer.activity.findViewById<TextView>(R.id.socketStatus).setText(R.string.status_connecting)
    }
}
