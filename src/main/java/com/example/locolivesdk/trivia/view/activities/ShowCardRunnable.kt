/*
 * A runnable whose run does nothing, so posting it does no work.
 */
package com.example.locolivesdk.trivia.view.activities

object ShowCardRunnable : Runnable {
    override fun run() {
        //do nothing
    }
}
