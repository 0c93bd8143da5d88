/*
 * Runnable that hides the one view it was built with when run.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.View
import com.example.locolivesdk.trivia.gone

internal class LiveGameActivityHideCard(
    private val nextCard: View
) : Runnable {

    override fun run() {
        nextCard.gone()
    }
}
