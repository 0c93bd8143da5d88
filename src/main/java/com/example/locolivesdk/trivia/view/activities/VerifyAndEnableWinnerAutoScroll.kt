/*
 * Auto-scrolls the winner list after a short wait. It first installs a touch listener so that a
 * downward drag cancels autoScrollJob. Then it pages the list down every three seconds and cancels
 * the job once nothing is left below. If the list can't scroll down at the start, the job is
 * cancelled at once.
 */
package com.example.locolivesdk.trivia.view.activities

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.toPixel
import io.codetail.widget.RevealFrameLayout
import kotlinx.coroutines.delay

suspend fun LiveGameActivity.verifyAndEnableWinnerAutoScroll(){
    delay(500)
    this.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mWinnerRecyclerView)
        .setOnTouchListener(object : View.OnTouchListener {
            // Holds the y of the last ACTION_DOWN, so that ACTION_UP can compare against it.
            var height = 0f
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                val y = event.y
                if (action == MotionEvent.ACTION_DOWN) {
                    height = y
                } else if (action == MotionEvent.ACTION_UP) {
                    // If the finger lifts lower than it touched down (for example, down at 100 and
                    // up at 300), the user dragged the content downward, which stops
                    // auto-scrolling.
                    if (height < y) {
                        this@verifyAndEnableWinnerAutoScroll.autoScrollJob.cancel()
                    }
                }
                // Returning false lets the RecyclerView still handle the touch and scroll
                // normally.
                return false
            }
        })
    if (!this.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mWinnerRecyclerView).canScrollVertically(
            1
        )
    ) {
        this.autoScrollJob.cancel()
        return
    }
    delay(3000L)
    while (true) {
        try {
            val mainLayout = this.findViewById<RevealFrameLayout>(R.id.mMainLayout)
            val recyclerView = this.findViewById<RecyclerView>(R.id.mWinnerRecyclerView)
            // Each step scrolls by one main-layout height minus a 20-unit margin. For example, a
            // 1000 px layout with a 60 px margin moves 940 px.
            recyclerView!!.smoothScrollBy(0, mainLayout.height - 20.toPixel())
        } catch (e: Exception) {
            // A failure, such as a view not being found, cancels the job, and the loop then runs
            // the bottom check.
            this.autoScrollJob.cancel()
        }
        // Stops at the bottom of the list, where downward scrolling is no longer possible.
        if (!this.findViewById<RecyclerView>(R.id.mWinnerRecyclerView).canScrollVertically(
                1
            )
        ) {
            this.autoScrollJob.cancel()
            break
        }
        delay(3000L)
    }
}
