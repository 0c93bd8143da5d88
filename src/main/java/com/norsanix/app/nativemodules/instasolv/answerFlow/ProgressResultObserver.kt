/*
 * Tracks a solution submission as it progresses. A loading state schedules the activity's progress
 * modal to appear after 200 ms on the main thread. Success dismisses the modal, hides
 * layoutDontMiss, turns off canUserAnswerQuestion and reloads all solutions for the question. An
 * error dismisses the modal and shows the error message in a toast. The one handler is shared
 * across calls, so only the latest state's pending work survives.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.os.Handler
import android.os.Looper
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.ToastUtils

class ProgressResultObserver(private val activity: AnswerFlowActivity) :
    (ClientResult<Solution>) -> Unit{
    companion object{
        fun showProgressModal(activity: AnswerFlowActivity) {
            activity.progressModal.show()
        }
    }
    private val handler = Handler(Looper.getMainLooper())

    override fun invoke(solutionResult: ClientResult<Solution>) {
        // Each update cancels the modal's pending show, so a reply within 200 ms leaves none up.
        handler.removeCallbacksAndMessages(null)
        when (solutionResult) {
            ClientResult.InProgress -> {
                handler.postDelayed(
                    { showProgressModal(activity) },
                    200
                )
            }

            is ClientResult.Success -> {
                // The pending show was removed above, so this dismiss covers both a modal already
                // on screen and one that never appeared.
                activity.progressModal.dismiss()
                val solution: Solution = solutionResult.data
                // question may not be initialized yet; logging is skipped then
                runCatching { activity.question }.getOrNull()?.let {
                    activity.eventLogger.logAnswerSubmittedScreen(
                        it.id,
                        solution.id,
                        activity.imageSource ?: "Camera"
                    )
                }
                activity.binding.layoutDontMiss.root.gone()
                activity.canUserAnswerQuestion = false
                activity.getAllSolutionsForQuestionId()
            }

            is ClientResult.Error -> {
                activity.progressModal.dismiss()
                ToastUtils.showErrorToast(
                    activity, solutionResult.error.message.toString(), activity.binding.parentViewSelectSubject
                )
            }
        }
    }
}
