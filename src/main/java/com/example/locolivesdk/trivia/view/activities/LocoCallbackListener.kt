/*
 * Callback contract that reports when the question at a position is rendered and when it is
 * answered.
 */
package com.example.locolivesdk.trivia.view.activities

interface LocoCallbackListener {
    fun onQuestionRendered(position: Int)
    fun onQuestionAnswered()
}
