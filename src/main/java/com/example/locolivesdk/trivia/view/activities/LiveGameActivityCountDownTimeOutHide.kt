/*
 * Hides the watch icon shown on question time-out and stops its shake animation. If the view has
 * no such icon, nothing happens.
 */
package com.example.locolivesdk.trivia.view.activities

import android.widget.ImageView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.gone

internal class LiveGameActivityCountDownTimeOutHide(
    private val outer: LiveGameActivityCountDownTimeOut
) : Function0<Unit> {

    override fun invoke() {

        outer.questionView?.findViewById<ImageView>(R.id.mWatch)?.let { watch ->
            watch.gone()
            watch.clearAnimation()
        }
    }
}
