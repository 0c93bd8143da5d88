/*
 * Runs on each question timer tick. It validates the question, refreshes the countdown until the
 * time-out has been shown, and on time-out clears the timer and progress, shakes the watch icon
 * and passes LiveGameActivityCountDownTimeOutHide to afterSeconds.
 */
package com.example.locolivesdk.trivia.view.activities

import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.visible

internal class LiveGameActivityCountDownTimeOut(
    internal val activity: LiveGameActivity,
    internal val question: Question,
    internal val questionView: QuestionView
) : Function0<Unit> {

    override fun invoke() {
        AlitaLogger.localLog("time out", "question timer")
        activity.validateQuestion(question, questionView)
        val timeRemaining = question.timeRemaining
        if (!questionView.mIsTimeOutShown) {
            AlitaLogger.localLog("time out", timeRemaining.toString())
            activity.updateQuestionCountDown(timeRemaining, questionView)
        }

        // mIsTimeOutShown is set before the rest, so while it stays true later ticks skip both
        // this branch and the countdown update above.
        if (question.isTimeOut() && !questionView.mIsTimeOutShown) {
            questionView.mIsTimeOutShown = true
            activity.removeTimerAndProgress(questionView)
            questionView.findViewById<ImageView>(R.id.mWatch)?.let { image ->
                image.visible()
                image.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
            }
            activity.afterSeconds("questionTimer", 2, LiveGameActivityCountDownTimeOutHide(this))
        }
    }
}
