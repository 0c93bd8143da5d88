/*
 * Binds one Solution into an answer list cell and routes taps on it back to the list's shared
 * callback. setItem loads the author avatar and the solution image with Picasso, chooses the
 * display name, and shows either a clap count alone or thumb-up and downvote counts. It also sets
 * the elapsed time and the helpful and retake labels. setApplicationUserId must run before setItem
 * for the viewer's own answers to read as "you". Because the holder is recycled, each branch sets
 * every view it controls, and listeners are replaced on each bind so a tap reports the current
 * solution.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.View
import androidx.core.content.ContextCompat
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.norsanix.app.R
import com.norsanix.app.databinding.CellAnswerAnswererBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.DateTimeUtils
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.visible

class AnswererTypeViewHolder(
    val cellAnswerAnswererBinding: CellAnswerAnswererBinding,
) : PersonalisedAnswerBaseViewHolder<Solution>(cellAnswerAnswererBinding) {
    /**
     * Recomputed from extraData on every setItem, so a recycled holder never keeps the previous
     * item's mode.
     */
    private var shouldShowClap: Boolean = false
    /**
     * Stays unset until setApplicationUserId runs; setItem checks isInitialized, so an unset id
     * simply falls through to the name branch.
     */
    private lateinit var applicationUserId: String

    fun setApplicationUserId(userId: String) {
        this.applicationUserId = userId
    }
    override fun setItem(
        solution: Solution?,
        picasso: Picasso,
        itemClickListener: (View, Solution, Int, Int, Any?) -> Unit,
        extraData: Any?
    ) {
        // Only a Boolean true enables clap mode; null or any other value gives false.
        this.shouldShowClap = extraData == true

        // On a null solution nothing is rebound, and the views and listeners keep the previous
        // item's state.
        solution?.run {
            if (!this.user.avatarUrl.isNullOrEmpty()) {
                picasso.load(this.user.avatarUrl)
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .into(cellAnswerAnswererBinding.civProfile)
            } else {
                // Cancels any pending avatar load so a late result for the previous item cannot
                // overwrite the default avatar on this recycled view.
                picasso.cancelRequest(cellAnswerAnswererBinding.civProfile)
                cellAnswerAnswererBinding.civProfile.setImageResource(R.drawable.ic_avatar)
            }

            // NO_CACHE and NO_STORE skip the memory cache and keep the result out of it, so the
            // solution image is loaded again on each bind.
            picasso.load(this.solutionUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_generic_placeholder)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(cellAnswerAnswererBinding.ivSolution)

            // The viewer's own answer shows the "you" string in the primary colour; anyone else
            // shows their name.
            cellAnswerAnswererBinding.tvUserName.text = if (this@AnswererTypeViewHolder::applicationUserId.isInitialized && applicationUserId == this.user.id) {
                cellAnswerAnswererBinding.tvUserName.setTextColor(
                    ContextCompat.getColor(cellAnswerAnswererBinding.root.context,R.color.neutral_primary_01202B)
                )
                cellAnswerAnswererBinding.root.context.getString(R.string.you_community_feed_caps)
            } else {
                // An empty name falls back to the first 10 characters of the email, so a
                // 25-character email shows only its first 10; a null email leaves the text null.
                if (this.user.name.isEmpty()) {
                    this.user.email?.take(10)
                } else this.user.name
            }

            // Clap mode hides downvoting and shows the upvote count with the clap icon and the
            // value_claps format.
            if (shouldShowClap) {
                cellAnswerAnswererBinding.tvDownvote.gone()
                cellAnswerAnswererBinding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clap_blue_solid, 0, 0, 0
                )
                cellAnswerAnswererBinding.tvUpvote.text =
                    String.format(itemView.context.getString(R.string.value_claps), this.upvoteCount)
            } else {
                cellAnswerAnswererBinding.tvDownvote.visible()
                cellAnswerAnswererBinding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_thumb_up_filled_medium_gray, 0, 0, 0
                )

                cellAnswerAnswererBinding.tvUpvote.text =
                    String.format(itemView.context.getString(R.string.integer_value), this.upvoteCount)
            }

            // Set in both modes, even when the downvote view is hidden.
            cellAnswerAnswererBinding.tvDownvote.text =
                String.format(itemView.context.getString(R.string.integer_value), this.downvoteCount)

            // Converts the time elapsed since createdAt into a days, hours, minutes and seconds
            // text.
            cellAnswerAnswererBinding.tvTimeAgo.text =
                DateTimeUtils.convertMilliSecondsToDHMS(DateTimeUtils.getTimeElapsedInMilliSeconds(this.createdAt))


            // isHelpful is nullable; only true shows the label, and null and false hide it.
            if (this.isHelpful == true) {
                cellAnswerAnswererBinding.tvFoundHelpful.visible()
                cellAnswerAnswererBinding.tvRetake.gone()
            } else {
                cellAnswerAnswererBinding.tvFoundHelpful.gone()
            }

            // Runs after the helpful check, so canRetakeAnswer alone decides the retake view's
            // final visibility.
            if (this.canRetakeAnswer) {
                cellAnswerAnswererBinding.tvRetake.visible()
            } else {
                cellAnswerAnswererBinding.tvRetake.gone()
            }
            setClickListeners(this, itemClickListener)
        }
    }

    /**
     * Each listener reads adapterPosition when the tap happens, not at bind time. The image tap
     * passes ivSolution rather than itemView as the view, and every tap passes null extra data.
     */
    private fun setClickListeners(solution: Solution, itemClickListener: (View, Solution, Int, Int, Any?) -> Unit) {
        cellAnswerAnswererBinding.tvUpvote.setOnClickListener {
            itemClickListener(itemView, solution, Constants.ActionType.ACTION_TYPE_UPVOTE, adapterPosition, null)
        }
        cellAnswerAnswererBinding.tvDownvote.setOnClickListener {
            itemClickListener(itemView, solution, Constants.ActionType.ACTION_TYPE_DOWNVOTE, adapterPosition, null)
        }
        cellAnswerAnswererBinding.tvRetake.setOnClickListener {
            itemClickListener(itemView, solution, Constants.ActionType.ACTION_TYPE_RETAKE, adapterPosition, null)
        }
        cellAnswerAnswererBinding.ivSolution.setOnClickListener {
            itemClickListener(cellAnswerAnswererBinding.ivSolution, solution, Constants.ActionType.ACTION_TYPE_VIEW_IMAGE, adapterPosition, null)
        }
    }
}
