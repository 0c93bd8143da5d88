/*
 * Binds one Solution to a reader answer cell, showing the author, the solution image, vote counts,
 * elapsed time, a helpful label and either a thumbs vote row or a clap button. setItem first
 * resets the cell to an unvoted look, then applies the item's stored vote state and wires the
 * click listeners. A vote tap goes through a companion handler: causeClickDelay updates the views
 * at once, the item is changed in place, and the emitter gets the view, item, action type and
 * adapter position. The shouldShowClap flag picks the clap or thumbs layout and routes the delayed
 * upvote result. The main-thread clickDelayHandler is cleared on every bind.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.norsanix.app.R
import com.norsanix.app.databinding.CellAnswerReaderBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.DateTimeUtils
import com.norsanix.app.nativemodules.common.util.animateViewChange
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.setCompoundDrawableTintColor
import com.norsanix.app.nativemodules.common.util.shouldShow
import com.norsanix.app.nativemodules.common.util.slideInFromTop
import com.norsanix.app.nativemodules.common.util.visible

class ReaderTypeViewHolder(private val cellAnswerReaderBinding: CellAnswerReaderBinding) :
    PersonalisedAnswerBaseViewHolder<Solution>(cellAnswerReaderBinding) {

    /**
     * Set on each bind that has a non-null item and read by setClapPostAction for the thank-you
     * message; it stays empty until then.
     */
    private var solutionUserName: String = ""
    /**
     * True only when the bind payload equals Boolean true; otherwise the thumbs row is used.
     */
    private var shouldShowClap: Boolean = false
    /**
     * Runs the delayed final vote look on the main thread; setItem clears it so a pending update
     * cannot land on a recycled cell bound to another item.
     */
    private val clickDelayHandler = Handler(Looper.getMainLooper())
    /**
     * The thumbs text colors as inflated, kept so setItem can undo the grey color applied after a
     * vote.
     */
    private val unvotedTextColors = cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.textColors

    companion object {

        /**
         * Updates the UI first, then marks the item downvoted and bumps its count, then emits;
         * causeClickDelay gets the counts from before the increment.
         */
        fun onDownvoteClick(
            holder: ReaderTypeViewHolder,
            item: Solution,
            emitter: (View, Solution, Int, Int, Any?) -> Unit,
            view: View
        ) {
            holder.causeClickDelay(
                false,
                item.upvoteCount,
                item.downvoteCount
            )
            // Setting isDownvoted to non-null means a later setItem shows the downvoted look and
            // attaches no downvote listener for this item.
            item.isDownvoted = true
            item.downvoteCount = item.downvoteCount + 1
            emitter.invoke(
                holder.itemView,
                item,
                Constants.ActionType.ACTION_TYPE_DOWNVOTE,
                holder.adapterPosition,
                null
            )
        }

        /**
         * Emits with the solution image view rather than the tapped view, so the receiver gets
         * ivSolution itself.
         */
        fun onSolutionImageClick(
            holder: ReaderTypeViewHolder,
            item: Solution,
            emitter: (View, Solution, Int, Int, Any?) -> Unit,
            view: View
        ) {
            emitter.invoke(
                holder.cellAnswerReaderBinding.ivSolution,
                item,
                Constants.ActionType.ACTION_TYPE_VIEW_IMAGE,
                holder.adapterPosition,
                null
            )
        }

        fun onHelpMoreStudentsClick(
            holder: ReaderTypeViewHolder,
            item: Solution,
            emitter: (View, Solution, Int, Int, Any?) -> Unit,
            view: View
        ) {
            emitter.invoke(
                holder.cellAnswerReaderBinding.helpMoreStudentContainer.btnHelpMoreStudents,
                item,
                Constants.ActionType.ACTION_TYPE_HELP_MORE_STUDENTS,
                holder.adapterPosition,
                null
            )
        }

        /**
         * Upvote from the clap button, handled as the thumbs upvote.
         */
        fun onClapClick(
            holder: ReaderTypeViewHolder,
            item: Solution,
            emitter: (View, Solution, Int, Int, Any?) -> Unit,
            view: View
        ) {
            onUpvoteClick(holder, item, emitter, view)
        }

        /**
         * Same sequence as downvote, but also slides in the help-more-students panel before the
         * item is marked upvoted and its count is increased.
         */
        fun onUpvoteClick(
            holder: ReaderTypeViewHolder,
            item: Solution,
            emitter: (View, Solution, Int, Int, Any?) -> Unit,
            view: View
        ) {
            holder.causeClickDelay(
                true,
                item.upvoteCount,
                item.downvoteCount
            )
            holder.showHelpMoreStudentsView()
            item.isUpvoted = true
            item.upvoteCount = item.upvoteCount + 1
            emitter.invoke(holder.itemView, item, Constants.ActionType.ACTION_TYPE_UPVOTE, holder.adapterPosition, null)
        }
    }

    /**
     * Listeners are removed first so a second tap within the delay cannot vote again. The chosen
     * button is selected and the other is disabled and greyed at once. For an upvote the clap
     * shows the count passed in, e.g. 4 claps, and after 1000 ms the final look shows 5.
     */
    private fun causeClickDelay(
        isUpvote: Boolean,
        upvoteCount: Int,
        downvoteCount: Int
    ) {
        removeClickListeners()
        if (isUpvote) {
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.isSelected = true
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvDownvote.isEnabled = false
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvDownvote.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.mediumGrayLighter
                )
            )
            setClapPostAction(upvoteCount)
        } else {
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvDownvote.isSelected = true
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.isEnabled = false
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.mediumGrayLighter
                )
            )
        }
        // Both branches of each check yield one more than the count passed in, e.g. 0 becomes 1
        // and 4 becomes 5, which matches the item's count after the caller's increment.
        clickDelayHandler.postDelayed({
            if (isUpvote) {
                if (upvoteCount == 0) {
                    updateViewsToUpvotedUI(upvoteCount = 1)
                } else {
                    updateViewsToUpvotedUI(upvoteCount = upvoteCount + 1)
                }
            } else {
                if (downvoteCount == 0) {
                    updateViewToDownvotedUI(1)
                } else {
                    updateViewToDownvotedUI(1 + downvoteCount)
                }
            }
        }, 1000)
    }

    /**
     * Covers only the thumbs buttons; the clap listener is cleared separately.
     */
    private fun removeClickListeners() {
        cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.setOnClickListener(null)
        cellAnswerReaderBinding.upvoteDownvoteLayout.tvDownvote.setOnClickListener(null)
    }

    /**
     * Names longer than 8 characters are cut to their first 8 and passed through the
     * truncated_string format, e.g. a 10-character name keeps 8. The clap listener is dropped so
     * the clap counts once.
     */
    private fun setClapPostAction(upvoteCount: Int) {
        val nameToShow = if (solutionUserName.length > 8) {
            itemView.context.getString(R.string.truncated_string, solutionUserName.take(8))
        } else {
            solutionUserName
        }
        cellAnswerReaderBinding.clapLayout.clapButton.text =
            String.format(itemView.context.getString(R.string.value_claps),upvoteCount)
        cellAnswerReaderBinding.clapLayout.encourageMessageText.text =
            String.format(itemView.context.getString(R.string.someone_says_thank_you_for_clap),nameToShow)
        cellAnswerReaderBinding.clapLayout.clapButton.isSelected = true
        cellAnswerReaderBinding.clapLayout.clapButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_clap_blue_solid,
            0,
            0,
            0
        )
        cellAnswerReaderBinding.clapLayout.clapButton.setOnClickListener(null)
    }

    /**
     * Upvote and clap listeners are attached only when isUpvoted is null, and the downvote
     * listener only when isDownvoted is null, so a stored false or true leaves that button inert.
     * The image and help buttons are wired on every bind.
     */
    private fun setClickListeners(item: Solution, emitter: (View, Solution, Int, Int, Any?) -> Unit) {
        removeClickListeners()
        // removeClickListeners does not touch the clap button, so it is cleared here before it is
        // conditionally re-attached.
        cellAnswerReaderBinding.clapLayout.clapButton.setOnClickListener(null)
        if (item.isUpvoted == null) {
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.setOnClickListener { view ->
                onUpvoteClick(this, item, emitter, view)
            }
            cellAnswerReaderBinding.clapLayout.clapButton.setOnClickListener { view ->
                onClapClick(this, item, emitter, view)
            }
        }
        if (item.isDownvoted == null) {
            cellAnswerReaderBinding.upvoteDownvoteLayout.tvDownvote.setOnClickListener { view ->
                onDownvoteClick(this, item, emitter, view)
            }
        }
        cellAnswerReaderBinding.ivSolution.setOnClickListener { view ->
            onSolutionImageClick(this, item, emitter, view)
        }
        cellAnswerReaderBinding.helpMoreStudentContainer.btnHelpMoreStudents.setOnClickListener { view ->
            onHelpMoreStudentsClick(this, item, emitter, view)
        }
    }

    private fun setDownvoteCountView(downvoteCount: Int) {
        cellAnswerReaderBinding.upvoteDownvoteLayout.tvDownvote.text =
            String.format(itemView.context.getString(R.string.value_downvote),downvoteCount)
    }

    /**
     * Writes the same count to both the thumbs label and the clap button, so both layouts agree
     * whichever is shown.
     */
    private fun setUpvoteCountView(upvoteCount: Int) {
        cellAnswerReaderBinding.upvoteDownvoteLayout.tvUpvote.text =
            String.format(itemView.context.getString(R.string.value_upvote),upvoteCount)
        cellAnswerReaderBinding.clapLayout.clapButton.text =
            String.format(itemView.context.getString(R.string.value_claps),upvoteCount)
    }

    private fun showHelpMoreStudentsView() {
        cellAnswerReaderBinding.helpMoreStudentContainer.root.slideInFromTop()
    }

    /**
     * The final downvoted look: a filled red icon, a grey upvote label and icon tint, the new
     * count, and the liked-message holder animating to the thank-you text.
     */
    private fun updateViewToDownvotedUI(downvoteCount: Int) {
        with(cellAnswerReaderBinding.upvoteDownvoteLayout) {
            tvDownvote.isSelected = true
            tvUpvote.isEnabled = false
            tvUpvote.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.mediumGrayLighter
                )
            )
            tvUpvote.setCompoundDrawableTintColor(R.color.mediumGrayLighter)
            tvDownvote.text = String.format(itemView.context.getString(R.string.value_downvote),downvoteCount)
            tvDownvote.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_thumb_down_accent_red_filled,
                0,
                0,
                0
            )
            likedMessageHolder.animateViewChange(thankYouForFeedbackTv)
        }
    }

    /**
     * In clap mode only the clap state changes; the thumbs row is hidden then, so its views are
     * left alone.
     */
    private fun updateViewsToUpvotedUI(upvoteCount: Int) {
        if (shouldShowClap) {
            setClapPostAction(upvoteCount = upvoteCount)
        } else {
            with(cellAnswerReaderBinding.upvoteDownvoteLayout) {
                tvUpvote.isSelected = true
                tvDownvote.isEnabled = false
                tvDownvote.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.mediumGrayLighter
                    )
                )
                tvDownvote.setCompoundDrawableTintColor(R.color.mediumGrayLighter)
                tvUpvote.text = String.format(itemView.context.getString(R.string.value_upvote),upvoteCount)
                tvUpvote.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_thumb_up_accent_green_filled,
                    0,
                    0,
                    0
                )
                likedMessageHolder.animateViewChange(thankYouForFeedbackTv)
            }
        }
    }

    /**
     * The payload chooses the clap or thumbs layout. A null item only toggles the layouts and
     * leaves every other view as it was.
     */
    override fun setItem(
        item: Solution?,
        picasso: Picasso,
        emitter: (View, Solution, Int, Int, Any?) -> Unit,
        payload: Any?
    ) {
        clickDelayHandler.removeCallbacksAndMessages(null)
        // Compares the untyped payload with true, so any non-Boolean payload selects the thumbs
        // layout.
        shouldShowClap = payload != null && payload == true
        cellAnswerReaderBinding.clapLayout.root.shouldShow(shouldShowClap)
        cellAnswerReaderBinding.upvoteDownvoteLayout.root.shouldShow(!shouldShowClap)
        item?.let { solution ->
            solutionUserName = if (solution.user.name.isEmpty()) {
                cellAnswerReaderBinding.root.context.getString(R.string.student)
            } else if (solution.user.name.contains(itemView.context.getString(R.string.instasolv))) {
                cellAnswerReaderBinding.root.context.getString(R.string.student)
            } else {
                solution.user.name
            }
            // The visible name falls back to the first 12 characters of the email when the name is
            // empty; a null email leaves the text empty.
            cellAnswerReaderBinding.tvUserName.text =
                if (solution.user.name.isEmpty()) solution.user.email?.take(12) else solution.user.name
            if (!solution.user.avatarUrl.isNullOrEmpty()) {
                picasso
                    .load(solution.user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(cellAnswerReaderBinding.civProfile)
            } else {
                // Cancels any load still queued for this image view, so a previous item's avatar
                // cannot replace the placeholder.
                picasso.cancelRequest(cellAnswerReaderBinding.civProfile)
                cellAnswerReaderBinding.civProfile.setImageResource(R.drawable.ic_avatar_placeholder)
            }
            if (solution.solutionUrl != null) {
                picasso
                    .load(solution.solutionUrl)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_generic_placeholder)
                    .into(cellAnswerReaderBinding.ivSolution)
            }
            // A recycled cell may still show an earlier item's vote, so both layouts start unvoted.
            with(cellAnswerReaderBinding.upvoteDownvoteLayout) {
                for (vote in listOf(tvUpvote, tvDownvote)) {
                    vote.isSelected = false
                    vote.isEnabled = true
                    vote.setTextColor(unvotedTextColors)
                    vote.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            with(cellAnswerReaderBinding.clapLayout) {
                clapButton.isSelected = false
                clapButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                encourageMessageText.setText(R.string.encourage_with_clap)
            }
            // Null means no vote yet and writes the plain counts; true applies the voted look with
            // the stored count. The downvote block runs next, so when neither vote is set the
            // counts are written twice.
            if (solution.isUpvoted == null) {
                setUpvoteCountView(solution.upvoteCount)
                setDownvoteCountView(solution.downvoteCount)
            } else if (solution.isUpvoted == true) {
                updateViewsToUpvotedUI(solution.upvoteCount)
            }
            if (solution.isDownvoted == null) {
                setDownvoteCountView(solution.downvoteCount)
                setUpvoteCountView(solution.upvoteCount)
            } else if (solution.isDownvoted == true) {
                updateViewToDownvotedUI(solution.downvoteCount)
            }
            cellAnswerReaderBinding.tvTimeAgo.text = DateTimeUtils.convertMilliSecondsToDHMS(
                DateTimeUtils.getTimeElapsedInMilliSeconds(solution.createdAt)
            )
            // Hidden by default and shown only when isHelpful is true; null and false both leave
            // it hidden.
            cellAnswerReaderBinding.tvFoundHelpful.gone()
            val helpful = solution.isHelpful
            if (helpful != null) {
                if (helpful) {
                    cellAnswerReaderBinding.tvFoundHelpful.visible()
                } else {
                    cellAnswerReaderBinding.tvFoundHelpful.gone()
                }
            }
            // Attached after the vote state is applied, so each listener captures the item bound
            // now.
            setClickListeners(solution, emitter)
            // Lets a re-bind show the help panel again without a new upvote.
            if (solution.shouldShowHelpStudentsView) {
                showHelpMoreStudentsView()
            }
        }
    }
}
