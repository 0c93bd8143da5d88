/*
 * Animates the question timer text back to normal scale over 120 ms.
 */
package com.example.locolivesdk.trivia.view.activities

import android.widget.TextView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.view.custom.QuestionView

class UpdateQuestionCountDown(private val questionView: QuestionView) : Runnable {
    /**
     * Milliseconds, the unit setDuration takes.
     */
    private val time = 120
    override fun run() {
        questionView.findViewById<TextView>(R.id.mTimeTextView).animate().scaleX(1f).scaleY(1f)
            .setDuration(time.toLong())
    }
}
