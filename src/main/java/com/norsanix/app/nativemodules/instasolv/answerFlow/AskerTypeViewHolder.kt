/*
 * Binds one answer, seen by the person who asked, into a list cell, and turns the asker's helpful
 * or not-helpful taps into events for a caller-supplied listener. setItem stores the solution and
 * listener, loads the answer and avatar images through Picasso, builds the student name texts and
 * elapsed time, and shows one of three feedback states. The buttons wired in setClickListeners
 * highlight the tapped choice at once. A main-thread Handler swaps in the result card a second
 * later, and each rebind clears that Handler first. The popup callbacks reuse the solution and
 * listener stored by the last setItem call.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.norsanix.app.R
import com.norsanix.app.databinding.CellAnswerAskerBinding
import com.norsanix.app.databinding.LayoutSuperHeroHelpMoreBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.DateTimeUtils
import com.norsanix.app.nativemodules.common.util.PopupUtil
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.visible

/**
 * A view holder for the asker's answer cell; it also serves as the popup menu's item listener, so
 * report taps from the menu come back here.
 */
class AskerTypeViewHolder(val cellAnswerAskerBinding: CellAnswerAskerBinding) :
    PersonalisedAnswerBaseViewHolder<Solution>(cellAnswerAskerBinding),
    PopupUtil.OnItemClickListener {

    /**
     * Kept from the last non-null bind so onReportClick can send it; a null item leaves the
     * previous value in place.
     */
    private var solution: Solution? = null
    var popupUtil: PopupUtil? = null
    /**
     * Runs the delayed switch from a pressed button to the result card on the main thread, so the
     * view updates happen on the UI thread.
     */
    private val clickDelayHandler = Handler(Looper.getMainLooper())
    /**
     * Set on every setItem call, even when the item is null; onReportClick reads it, so a report
     * tap before any bind would fail on the uninitialised property.
     */
    private lateinit var itemClickListener: ((v: View, solution: Solution, type: Int, position: Int, action: Any?) -> Unit)

    override fun setItem(
        item: Solution?,
        picasso: Picasso,
        itemClickListener: (v: View, item: Solution, type: Int, position: Int, action: Any?) -> Unit,
        action: Any?
    ) {
       // Drops any switch still pending from an earlier tap, so a recycled cell is not flipped to
       // a helpful or unhelpful card for the solution it showed before.
       clickDelayHandler.removeCallbacksAndMessages(null)
       this.itemClickListener = itemClickListener
        item?.let { solution ->
            popupUtil = PopupUtil(solution.user.id)
            this.solution = solution
            // An unrated answer gets the prompt and buttons back. If both are true, the not-helpful
            // call runs second, so its message, colour and icon win, while the help-more container
            // stays visible from the helpful call.
            if (solution.isHelpful == true)
                updateViewsToHelpfulUI()
            if (solution.isNotHelpful == true)
                updateViewsToNotHelpfulUI()
            if (solution.isHelpful != true && solution.isNotHelpful != true) {
                cellAnswerAskerBinding.helpfulNothelpfulLayout.clFeedbackView.gone()
                cellAnswerAskerBinding.helpfulNothelpfulLayout.tvAreYouSatisfied.visible()
                cellAnswerAskerBinding.helpfulNothelpfulLayout.clHelpful.visible()
                cellAnswerAskerBinding.helpfulNothelpfulLayout.clUnhelpful.visible()
                cellAnswerAskerBinding.helpMoreStudentContainer.root.gone()
            }
            // The placeholder shows while loading and stays if the load fails.
            picasso.load(solution.solutionUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_generic_placeholder)
                .into(cellAnswerAskerBinding.ivSolution)
            // Both avatar views use the same URL but different fallback drawables.
            if(!solution.user.avatarUrl.isNullOrEmpty()){
                picasso.load(solution.user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(cellAnswerAskerBinding.civProfile)
                picasso.load(solution.user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(cellAnswerAskerBinding.helpMoreStudentContainer.civAvatar)
            } else {
                // Cancelling first stops an earlier request for a recycled view from finishing
                // later and replacing the default avatar.
                picasso.cancelRequest(cellAnswerAskerBinding.civProfile)
                cellAnswerAskerBinding.civProfile.setImageResource(R.drawable.ic_avatar)
                picasso.cancelRequest(cellAnswerAskerBinding.helpMoreStudentContainer.civAvatar)
                cellAnswerAskerBinding.helpMoreStudentContainer.civAvatar.setImageResource(R.drawable.ic_avatar_placeholder)
            }
            // An empty name, or one containing the app-name string, falls back to the generic
            // "this student" text.
            val studentName = if(solution.user.name.isNotEmpty() &&!solution.user.name.contains(itemView.context.getString(R.string.instasolv))) {
                solution.user.name
            }else
                itemView.context.getString(R.string.this_student)
            // Only real names longer than 8 characters are shortened: a 10-character name keeps
            // its first 8 characters, passed to the truncated_string format, while an 8-character
            // name is shown whole.
            val trimmedName = if(studentName != itemView.context.getString(R.string.this_student) && studentName.length >8)
                itemView.context.getString(R.string.truncated_string,studentName.take(8))
            else studentName
            cellAnswerAskerBinding.helpMoreStudentContainer.thanksMessageText.text = itemView.context.getString(R.string.says_thanks_for_marking_ans_as_helpful,trimmedName)
            cellAnswerAskerBinding.helpMoreStudentContainer.superStudentMessageText.text = itemView.context.getString(R.string.super_student_who_always_helps_others,trimmedName)
            // The header shows the full name, without the 8-character cut. Without a name it shows
            // at most the first 12 characters of the email, so a 20-character email is cut to 12,
            // and a null email leaves the text null.
            cellAnswerAskerBinding.tvUserName.text = if (solution.user.name.isNullOrEmpty()) {
                solution.user.email?.take(12)
            } else {
                solution.user.name
            }
            // Shows the time elapsed since createdAt, measured when this bind runs; it does not
            // refresh while the cell stays on screen.
            cellAnswerAskerBinding.tvTimeAgo.text =
                DateTimeUtils.convertMilliSecondsToDHMS(
                    DateTimeUtils
                        .getTimeElapsedInMilliSeconds(
                            solution.createdAt
                        )
                )
            cellAnswerAskerBinding.ivThreeDotMenu.gone()
            // Listeners are re-attached on every bind so each click lambda captures this bind's
            // solution.
            setClickListeners(solution,itemClickListener)
            val questionsAndAvatarUrls = solution.questionAndAvatarUrlList
            // The help-more question previews appear only for answers marked helpful that come
            // with a non-empty list.
            if(!questionsAndAvatarUrls.isNullOrEmpty() && solution.isHelpful == true){
                setQuestionsAndAvatarUrls(questionsAndAvatarUrls,picasso)
            }
        }
    }

    /**
     * Fills up to three preview slots from the first three entries and ignores the rest. With two
     * entries, slots 1 and 2 are loaded and slot 3 is not touched, so it keeps whatever it held
     * before.
     */
    private fun setQuestionsAndAvatarUrls(
        questionsAndAvatarUrls: ArrayList<QuestionAndAvatarUrl>,
        picasso: Picasso
    ) {
        cellAnswerAskerBinding.helpMoreStudentContainer.visible()
        if (questionsAndAvatarUrls.size > 0) {
            picasso.load(questionsAndAvatarUrls[0].questionCropUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_generic_placeholder).into(cellAnswerAskerBinding.helpMoreStudentContainer.questionImage1)
            // With no avatar URL, nothing is loaded into this slot, so its earlier image remains.
            if(!questionsAndAvatarUrls[0].user.avatarUrl.isNullOrEmpty()) {
                picasso.load(questionsAndAvatarUrls[0].user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(cellAnswerAskerBinding.helpMoreStudentContainer.civAvatar1)
            }
        }
        if (questionsAndAvatarUrls.size > 1) {
            picasso.load(questionsAndAvatarUrls[1].questionCropUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_generic_placeholder).into(cellAnswerAskerBinding.helpMoreStudentContainer.questionImage2)
            if(!questionsAndAvatarUrls[1].user.avatarUrl.isNullOrEmpty()) {
                picasso.load(questionsAndAvatarUrls[1].user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(cellAnswerAskerBinding.helpMoreStudentContainer.civAvatar2)
            }
        }
        if (questionsAndAvatarUrls.size > 2) {
            picasso.load(questionsAndAvatarUrls[2].questionCropUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_generic_placeholder).into(cellAnswerAskerBinding.helpMoreStudentContainer.questionImage3)
            if(!questionsAndAvatarUrls[2].user.avatarUrl.isNullOrEmpty()) {
                picasso.load(questionsAndAvatarUrls[2].user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(cellAnswerAskerBinding.helpMoreStudentContainer.civAvatar3)
            }
        }
    }

    /**
     * Swaps the prompt and both buttons for the result card. Only the helpful case shows the
     * help-more container; for not helpful its visibility is left as it was.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun hideFeedbackViews(isHelpful: Boolean) {
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clFeedbackView.visible()
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvAreYouSatisfied.gone()
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clHelpful.gone()
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clUnhelpful.gone()
        if(isHelpful) {
            cellAnswerAskerBinding.helpMoreStudentContainer.visible()
        }
    }

    /**
     * Styles the result card red with the "unhelpful" wording. setItem and the delayed runnable in
     * causeClickDelay both call it.
     */
    private fun updateViewsToNotHelpfulUI() {
        hideFeedbackViews(false)
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clFeedbackView.background =
            ContextCompat.getDrawable(
                itemView.context, R.drawable.bg_8dp_rect_rounded_red_outlined_filled
            )
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvFeedbackMessage.text = String.format(
            itemView.context.getString(R.string.you_marked_this_answer_as),
            itemView.context.getString(R.string.unhelpful)
        )
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvFeedbackMessage.setTextColor(
            ContextCompat.getColor(
                itemView.context, R.color.accent_red_3_FD3844
            )
        )
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvFeedbackMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_bulb_red_accent_filled, 0, 0, 0
        )
    }

    /**
     * Green counterpart of updateViewsToNotHelpfulUI; it is the one path that also shows the
     * help-more container.
     */
    private fun updateViewsToHelpfulUI() {
        hideFeedbackViews(true)
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clFeedbackView.background =
            ContextCompat.getDrawable(
                itemView.context, R.drawable.bg_8dp_rect_rounded_green_outlined_filled
            )
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvFeedbackMessage.text = String.format(
            itemView.context.getString(R.string.you_marked_this_answer_as),
            itemView.context.getString(R.string.helpful)
        )
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvFeedbackMessage.setTextColor(
            ContextCompat.getColor(
                itemView.context, R.color.dark_green_shade_008009
            )
        )
        cellAnswerAskerBinding.helpfulNothelpfulLayout.tvFeedbackMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_bulb_accent_green_filled, 0, 0, 0
        )
    }

    // Event types passed to the listener: 3 helpful, 4 not helpful, 5 view image, 8 help more
    private fun setClickListeners(
        solution: Solution,
        itemClickListener: (v: View, solution: Solution, type: Int, position: Int, action: Any?) -> Unit
    ) {
        // The feedback highlight runs before the listener, and adapterPosition is read at tap
        // time, so it reflects where the cell sits when tapped.
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clHelpful.setOnClickListener {
            causeClickDelay(true)
            itemClickListener(itemView, solution, Constants.ActionType.ACTION_TYPE_HELPFUL, adapterPosition, null)
        }
        cellAnswerAskerBinding.helpfulNothelpfulLayout.clUnhelpful.setOnClickListener {
            causeClickDelay(false)
            itemClickListener(itemView, solution, Constants.ActionType.ACTION_TYPE_NOT_HELPFUL, adapterPosition, null)
        }
        cellAnswerAskerBinding.ivSolution.setOnClickListener {
            itemClickListener(cellAnswerAskerBinding.ivSolution, solution, Constants.ActionType.ACTION_TYPE_VIEW_IMAGE, adapterPosition, null)
        }
        // This event passes ivSolution as its view, not the help-more button.
        cellAnswerAskerBinding.helpMoreStudentContainer.btnHelpMore.setOnClickListener {
            itemClickListener(cellAnswerAskerBinding.ivSolution, solution, Constants.ActionType.ACTION_TYPE_HELP_MORE_STUDENTS, adapterPosition, null)
        }
        // Registers this holder as the popup's listener after showing the menu, so menu choices
        // reach onReportClick and the other callbacks.
        cellAnswerAskerBinding.ivThreeDotMenu.setOnClickListener {
            popupUtil?.getPopupMenuForSolution(adapterPosition)?.show(itemView.context, it)
            popupUtil?.setOnItemClickListener(this)
        }
    }

    /**
     * Colours the tapped button at once, then after 1000 ms calls the matching update method to
     * hide both buttons. Two quick taps post two runnables, and the one posted last runs last and
     * sets the final state.
     */
    fun causeClickDelay(isHelpful: Boolean) {
        if(isHelpful){
            cellAnswerAskerBinding.helpfulNothelpfulLayout.tvHelpful.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.dark_green_shade_008009
                )
            )
            cellAnswerAskerBinding.helpfulNothelpfulLayout.clHelpful.background = ContextCompat.getDrawable(
                itemView.context, R.drawable.bg_8dp_rect_rounded_green_outlined_filled
            )
            cellAnswerAskerBinding.helpfulNothelpfulLayout.tvHelpful.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_bulb_accent_green_filled,
                0,
                0,
                0
            )

        } else{
            cellAnswerAskerBinding.helpfulNothelpfulLayout.tvUnhelpful.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.accent_red_3_FD3844
                )
            )
            cellAnswerAskerBinding.helpfulNothelpfulLayout.clUnhelpful.background = ContextCompat.getDrawable(
                itemView.context, R.drawable.bg_8dp_rect_rounded_red_outlined_filled
            )
            cellAnswerAskerBinding.helpfulNothelpfulLayout.tvUnhelpful.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_bulb_red_accent_filled,
                0,
                0,
                0
            )
        }
        // The delay is cancelled only by the next setItem call.
        clickDelayHandler.postDelayed({
            if (isHelpful) updateViewsToHelpfulUI()
            else updateViewsToNotHelpfulUI()
        }, 1000)
    }

    // Event type 7: report answer
    override fun onReportClick(from: String, position: Int) {
        // Ignores the menu's position argument and uses the holder's current adapterPosition;
        // without a stored solution nothing is sent.
        solution?.let { itemClickListener(itemView,it,Constants.ActionType.ACTION_TYPE_REPORT,adapterPosition,null) }
    }

    override fun onShareClick(from: String, position: Int) {

    }

    override fun onEditClick(from: String, position: Int) {

    }

    override fun onDeleteClick(from: String, position: Int) {

    }
}

/**
 * The binding is not a View, so this applies visible() to its root, letting callers show the whole
 * included layout in one call.
 */
private fun LayoutSuperHeroHelpMoreBinding.visible() {
    root.visible()
}
