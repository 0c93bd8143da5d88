/*
 * Applies the result of a helpful, not-helpful or upvote action to the answer list in
 * AnswerFlowActivity, then scrolls the content so the actioned row is in view. It reads and resets
 * state held by the activity, such as actionType, the two positions,
 * didUserPerformedActionFromResult and isHelpStudentsUpvoteCardShown, so that state must be set
 * before the result arrives. Loading and error results are ignored.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.View
import android.widget.ScrollView
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.Constants

class SolutionResultObserver(private val activity: AnswerFlowActivity) :
    (ClientResult<Solution>) -> Unit {
    companion object {
        fun scrollToActionedSolution(activity: AnswerFlowActivity) {
            // The row is looked up by child index among the views the RecyclerView currently has
            // attached.
            val solutionACtionPerformedView: View =
                activity.binding.multipleAnswerView.rvAnswer.getChildAt(
                    activity.actionPerformedSolutionPosition
                )
            // y position is gotten relative to the top-most item in scroll view,
            // so y is added with the rvAnswerView y position.
            val yPos = activity.binding.multipleAnswerView.rvAnswer.y + solutionACtionPerformedView.y
            // The first row, or a list of one, is handled by scrolling the whole content to the
            // bottom rather than to the row's offset.
            if (activity.actionPerformedSolutionPosition == 0 || activity.solutionListSize == 1) {
                activity.binding.svContent.post(Runnable { scrollContentToBottom(activity) })
            } else {
                activity.binding.svContent.post {
                    // Scrolls to the row's top plus 100 px. For example, a list at y 400 with the
                    // row at y 250 scrolls to 750.
                    activity.binding.svContent.smoothScrollTo(0, yPos.toInt() + 100)
                }
            }
        }

        fun scrollContentToBottom(activity: AnswerFlowActivity) {
            activity.binding.svContent.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    override fun invoke(solutionResult: ClientResult<Solution>) {
        when (solutionResult) {
            ClientResult.InProgress -> {
            }

            is ClientResult.Success -> {
                val solution: Solution = solutionResult.data
                with(activity) {
                    if (!questionAndAvatarUrlList.isEmpty() && actionType == Constants.ActionType.ACTION_TYPE_HELPFUL) {
                        solution.questionAndAvatarUrlList = questionAndAvatarUrlList
                    }
                    if (actionType == Constants.ActionType.ACTION_TYPE_HELPFUL || actionType == Constants.ActionType.ACTION_TYPE_NOT_HELPFUL) {
                        // Helpful and not-helpful results replace the entry at
                        // solutionActionResultPosition in the view model's list. Adapter rows are
                        // changed below only when the matching flag is set.
                        viewModel.updateSolutionList(solution, solutionActionResultPosition)
                    }
                    // The help-students card is attached to only one upvoted solution, because the
                    // flag is cleared once it is set.
                    if (actionType == Constants.ActionType.ACTION_TYPE_UPVOTE && isHelpStudentsUpvoteCardShown) {
                        solution.shouldShowHelpStudentsView = true
                        isHelpStudentsUpvoteCardShown = false
                    }
                    // For an action taken from the result position, the help-students view is
                    // shown only for upvotes, overriding the value set above. The flag is then
                    // reset so a later result does not repeat this update.
                    if (didUserPerformedActionFromResult) {
                        solution.shouldShowHelpStudentsView = actionType == Constants.ActionType.ACTION_TYPE_UPVOTE
                        multiTypeAdapter.updateItemAtPosition(
                            solutionActionResultPosition, solution
                        )
                        didUserPerformedActionFromResult = false
                    }
                    // Unlike the flag above, didUserPerformedAction is left set here.
                    if (didUserPerformedAction) {
                        multiTypeAdapter.updateItemAtPosition(
                            actionPerformedSolutionPosition, solution
                        )
                    }
                    // Posting defers the scroll until after this call returns, so it follows the
                    // adapter updates above.
                    binding.multipleAnswerView.rvAnswer.post {
                        scrollToActionedSolution(this)
                    }
                }
            }

            is ClientResult.Error -> {
            }
        }
    }
}
