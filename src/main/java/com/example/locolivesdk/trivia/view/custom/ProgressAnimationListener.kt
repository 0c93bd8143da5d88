/*
 * Callbacks for a progress animation's changing value and its end.
 */
package com.example.locolivesdk.trivia.view.custom

interface ProgressAnimationListener {
    fun onValueChanged(value: Float)
    fun onAnimationEnd()
}
