/*
 * Binds one SimilarQuestionResp into a list row that shows the question image, a solution area and
 * a helpful/unhelpful feedback flow. setItem loads the images through Glide and picks either the
 * photo-only layout or the tabbed video/photo layout. It then sets the match-type label and the
 * feedback state from the item's flags, and attaches click listeners last. Taps pass through
 * companion helpers that forward to the constructor callbacks with the current adapterPosition.
 * Feedback taps move the row through timed stages: the buttons are hidden, reason chips or a
 * thanks message follow, and then the help-more card opens. similarQuestionResp and
 * userSearchBucketType are written by setItem and read later by tab and feedback handlers, so a
 * bind must come before those events.
 */
package com.norsanix.app.nativemodules.instasolv.match_history

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.norsanix.app.R
import com.norsanix.app.databinding.CellQuestionAndAnswerWithFeedbackBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.expand
import com.norsanix.app.nativemodules.common.util.fadeInGone
import com.norsanix.app.nativemodules.common.util.fadeOutGone
import com.norsanix.app.nativemodules.common.util.getLayoutInflater
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.setBottomMargin
import com.norsanix.app.nativemodules.common.util.visible

/**
 * itemClickListener arrives with each bind, while these three callbacks are fixed for the life of
 * the holder. feedbackListener receives the view, the item, a feedback type constant, the
 * position, the bucket string and an extra value. The extra value is null for positive feedback
 * and holds the chip text for negative feedback.
 */
class MatchHistoryViewHolder(
    private val binding: CellQuestionAndAnswerWithFeedbackBinding,
    private val feedbackListener: (View, SimilarQuestionResp, Int, Int , String, Any?) -> Unit,
    private val helpMoreStudentsListener: ((View, SimilarQuestionResp, Int, Any?) -> Unit),
    private val videoPlayerListener: ((View, SimilarQuestionResp, Int, Any?) -> Unit),
) :
    BaseViewHolder<SimilarQuestionResp>(binding), TabLayout.OnTabSelectedListener {

    /**
     * Last item passed to setItem. onTabSelected stores the tab position into it and ignores tab
     * events while it is null.
     */
    private var similarQuestionResp: SimilarQuestionResp? = null
    /**
     * Glide request manager tied to the row's root view. It is created on the first image load,
     * not when the holder is constructed.
     */
    private val glide by lazy { Glide.with(binding.root) }
    /**
     * Recomputed on every non-null bind: "CB" when isCb is true, otherwise "UGC", which includes a
     * null isCb. The value is passed as-is to feedbackListener.
     */
    private var userSearchBucketType: String = "UGC"
    /**
     * Assigned from the video solution's videoUrl, but only when the bound item has a video
     * solution.
     */
    private var videoUrl: String? = ""
    /**
     * Chip labels for setUnhelpfulOptionChips, in display order. The checked chip's text becomes
     * the last argument of the negative feedback event.
     */
    private val unhelpfulOptions = arrayListOf(
        "Wrong answer", "No explanation", "Not readable", "Spam"
    )
    /**
     * Helpers receive the holder explicitly. Each reads holder.adapterPosition at tap time rather
     * than at bind time, so the reported position follows the row if the list shifts after
     * binding.
     */
    companion object {
        private fun onQuestionClick(
            similarQuestionResp: SimilarQuestionResp,
            itemClickListener: (View, SimilarQuestionResp, Int, Any?) -> Unit,
            holder: MatchHistoryViewHolder,
            view: View,
        ) {
            // A question with a null cropUrl makes the tap a no-op.
            similarQuestionResp.similarQuestion.cropUrl?.let {
                itemClickListener.invoke(
                    view, similarQuestionResp, holder.adapterPosition, "Question"
                )
            }
        }

        // Attached to the crop icon on the photo tab of the video/photo layout. It reports
        // "Answer" only when solutionUrl is non-null.
        private fun onAnswerPress(
            similarQuestionResp: SimilarQuestionResp,
            itemClickListener: (View, SimilarQuestionResp, Int, Any?) -> Unit,
            holder: MatchHistoryViewHolder,
            view: View,
        ) {
            similarQuestionResp.similarQuestion.solution.solutionUrl?.let {
                itemClickListener.invoke(
                    view,
                    similarQuestionResp,
                    holder.adapterPosition,
                    "Answer"
                )
            }
        }

        private fun onHelpMoreClick(
            holder: MatchHistoryViewHolder,
            similarQuestionResp: SimilarQuestionResp,
            view: View
        ) {
            // Fires without any URL check and passes null as the extra value.
            holder.helpMoreStudentsListener.invoke(view,similarQuestionResp,holder.adapterPosition,null)
        }


        private fun onHelpMoreCardExpanded(holder: MatchHistoryViewHolder) {
            // Reached 1000 ms after the thanks message appears in the positive path.
            holder.handleHelpMoreStudentsCard(true)
        }

        // Negative path. feedbackListener is not called here; the event is sent later, when a
        // reason chip changes its checked state.
        private fun onWrongFeedbackClick(
            holder: MatchHistoryViewHolder, similarQuestionResp: SimilarQuestionResp, view: View
        ) {
            // Both flags true with isWrongFeedback true: setAnswerFeedback shows the
            // incorrect-selected drawables and disables the buttons, without opening the help-more
            // card.
            holder.setAnswerFeedback(true, true,true)
            holder.binding.tooltipHolder.root.fadeOutGone()
            // Showing unhelpful options
            holder.binding.root.postDelayed({
                // A 500 ms delay passes before the reason chips replace the feedback buttons.
                showUnhelpfulOptions(holder, similarQuestionResp)
            }, 500)
        }

        // Positive path. The event is reported at once, and the help-more card follows after two
        // timed steps.
        private fun onCorrectFeedbackClick(
            holder: MatchHistoryViewHolder, similarQuestionResp: SimilarQuestionResp, view: View
        ) {
            holder.setAnswerFeedback(true, true,false)
            // The extra value is null because a positive answer carries no reason.
            holder.feedbackListener.invoke(
                view,
                similarQuestionResp,
                Constants.AnsFeedBackType.FEEDBACK_POSITIVE,
                holder.adapterPosition,
                holder.userSearchBucketType,
                null
            )
            holder.binding.tooltipHolder.root.fadeOutGone()
            // Timeline from the tap: 0 ms event sent, 500 ms thanks shown, 1500 ms help-more card
            // expanded (500 + 1000).
            holder.binding.root.postDelayed({
                showThanksForFeedback(holder)
            }, 500)
        }

        // Runs 300 ms after a chip is checked. The chip group is replaced by the same slide-up
        // thanks message that the positive path uses.
        private fun hideUnhelpfulOptionsAndThank(holder: MatchHistoryViewHolder) {
            holder.binding.unhelpfulOptions.root.fadeOutGone()
            holder.binding.thanksForFeedback.visible()
            val animation =
                AnimationUtils.loadAnimation(holder.binding.root.context, R.anim.slide_bottom_up)
            holder.binding.thanksForFeedback.startAnimation(animation)
        }

        private fun showUnhelpfulOptions(
            holder: MatchHistoryViewHolder,
            similarQuestionResp: SimilarQuestionResp
        ) {
            // The feedback buttons are hidden before the chips appear, so only one of the two sets
            // is on screen.
            holder.binding.feedbackLayout.root.fadeOutGone()
            holder.binding.unhelpfulOptions.root.fadeInGone()
            holder.binding.unhelpfulOptions.unhelpfulOptionChipGroup.let {
                // Chips are rebuilt each time the options are shown, and each chip captures this
                // item for its feedback event.
                holder.setUnhelpfulOptionChips(it, similarQuestionResp)
            }
        }

        // Shows the thanks message with a slide-up animation, then schedules the help-more card.
        private fun showThanksForFeedback(holder: MatchHistoryViewHolder) {
            holder.binding.feedbackLayout.root.fadeOutGone()
            holder.binding.thanksForFeedback.visible()
            val animation =
                AnimationUtils.loadAnimation(holder.binding.root.context, R.anim.slide_bottom_up)
            holder.binding.thanksForFeedback.startAnimation(animation)
            holder.binding.root.postDelayed({
                onHelpMoreCardExpanded(holder)
            }, 1000)
        }

        // Same check and payload as onAnswerPress. It is attached to the crop icon of the
        // photo-only layout.
        private fun onAnswerTap(
            similarQuestionResp: SimilarQuestionResp,
            itemClickListener: (View, SimilarQuestionResp, Int, Any?) -> Unit,
            holder: MatchHistoryViewHolder,
            view: View,
        ) {
            similarQuestionResp.similarQuestion.solution.solutionUrl?.let {
                itemClickListener.invoke(
                    view,
                    similarQuestionResp,
                    holder.adapterPosition,
                    "Answer"
                )
            }
        }

        private fun onVideoPlayClick(
            holder: MatchHistoryViewHolder,
            similarQuestionResp: SimilarQuestionResp,
            view: View
        ) {
            // Forwards the tap without checking whether a video URL exists.
            holder.videoPlayerListener.invoke(
                view, similarQuestionResp, holder.adapterPosition, null
            )
        }
    }

    /**
     * Bind order: question image, solution layout, bucket type, match label, question number,
     * help-more images, feedback state, then listeners. A null item skips all of this, and the
     * views keep whatever the previous bind set.
     */
    override fun setItem(
        item: SimilarQuestionResp?,
        itemClickListener: ((View, SimilarQuestionResp, Int, Any?) -> Unit)
    ) {
        similarQuestionResp = item
        // The question image is requested at an override size of 1080×600.
        similarQuestionResp?.let { similarQuestion ->
            glide.load(similarQuestion.similarQuestion.cropUrl).override(1080, 600)
                .placeholder(R.drawable.ic_generic_placeholder).error(R.drawable.ic_error_generic)
                .into(binding.cellNewQuestion.ivQuestion)
            // A non-null videoSolution selects the tabbed video/photo layout; otherwise the
            // photo-only layout is used.
            checkAndSetupForPhotoAndVideoSolutions(
                similarQuestion, (similarQuestion.similarQuestion.videoSolution != null)
            )
            userSearchBucketType =
                if (similarQuestion.similarQuestion.isCb == true) "CB"
                else "UGC"


            // Only the two EXACT_MATCH values show tvMatchType. The empty string and both RELATIVE
            // values hide it. Any other value leaves the visibility set by the item previously
            // bound to this recycled view.
            when (similarQuestion.matchType) {
                "" -> {
                    binding.cellNewQuestion.tvMatchType.gone()
                }
                "EXACT_MATCH_WITHOUT_BEST_SOLUTION" -> {
                    binding.cellNewQuestion.tvMatchType.visible()
                }
                "RELATIVE_MATCH_WITHOUT_BEST_SOLUTION" -> {
                    binding.cellNewQuestion.tvMatchType.gone()
                }
                "EXACT_MATCH_WITH_BEST_SOLUTION" -> {
                    binding.cellNewQuestion.tvMatchType.visible()
                }
                "RELATIVE_MATCH_WITH_BEST_SOLUTION" -> {
                    binding.cellNewQuestion.tvMatchType.gone()
                }
            }


            binding.cellNewQuestion.apply {
                // The label number is 1-based: adapterPosition 0 shows 1. It is read at bind time.
                tvQuestionNumber.text =
                    root.context.getString(R.string.question_placeholder, adapterPosition + 1)
            }

            // A null list skips the help-more images. An empty list is handled inside the method.
            similarQuestion.similarQuestion.questionAndAvatarUrlList?.let {
                inflateImagesInHelpMoreCard(it)
            }

            // isWrongFeedback is always false on bind. A stored, shown feedback therefore displays
            // as the correct variant and opens the help-more card.
            setAnswerFeedback(
                similarQuestion.similarQuestion.isFeedbackGiven,
                similarQuestion.similarQuestion.shouldShowGivenFeedback,
                false
            )
            // Listeners are attached last, so they capture this bind's item and click callback.
            setListener(similarQuestion, itemClickListener)

        }
    }

    private fun checkAndSetupForPhotoAndVideoSolutions(
        similarQuestionResp: SimilarQuestionResp, hasVideoSolution: Boolean
    ) {
        if (hasVideoSolution) {
            binding.cellVideoPhotoSolution.root.visible()
            binding.cellNewSolution.root.gone()
            // Both the thumbnail load and the videoUrl update sit inside this null check on
            // videoSolution.
            similarQuestionResp.similarQuestion.videoSolution?.let {
                glide.load(it.thumbnailUrl).placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.cellVideoPhotoSolution.videoSolutionIv)
                videoUrl = it.videoUrl
            }
            // The photo tab also loads the solution image, so both tabs have content whichever one
            // is selected.
            val solution = similarQuestionResp.similarQuestion.solution
            glide.load(solution.solutionUrl).placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_error_generic)
                .into(binding.cellVideoPhotoSolution.photoSolutionHolder.ivSolution)

        } else {
            binding.cellVideoPhotoSolution.root.gone()
            binding.cellNewSolution.root.visible()
            // The photo-only layout uses a different error drawable from the tabbed layout.
            glide.load(similarQuestionResp.similarQuestion.solution.solutionUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ibg_fr_ic_features_error_state)
                .into(binding.cellNewSolution.ivSolution)
        }
    }

    private fun setListener(
        item: SimilarQuestionResp,
        itemClickListener: ((View, SimilarQuestionResp, Int, Any?) -> Unit)
    ) {
        // Both the question image and its crop icon route to onQuestionClick.
        binding.cellNewQuestion.ivQuestion.setOnClickListener {
            onQuestionClick(
                item, itemClickListener, this@MatchHistoryViewHolder, it
            )
        }
        binding.cellNewQuestion.ivCropQuestion.setOnClickListener {
            onQuestionClick(
                item, itemClickListener, this@MatchHistoryViewHolder, it
            )
        }
        // In the photo-only layout, the image uses onAnswerClick and the crop icon uses
        // onAnswerTap. Both send "Answer" under the same solutionUrl check.
        binding.cellNewSolution.ivSolution.setOnClickListener {
            onAnswerClick(
                item, itemClickListener, this@MatchHistoryViewHolder, it
            )
        }
        binding.cellNewSolution.ivCropSolution.setOnClickListener {
            onAnswerTap(
                item, itemClickListener, this@MatchHistoryViewHolder, it
            )
        }
        // Each feedback button click routes through the companion helpers, which update this
        // holder's views.
        binding.feedbackLayout.rbCorrect.setOnClickListener {
            onCorrectFeedbackClick(
                this@MatchHistoryViewHolder, item, it
            )
        }
        binding.feedbackLayout.rbWrong.setOnClickListener {
            onWrongFeedbackClick(
                this@MatchHistoryViewHolder, item, it
            )
        }
        binding.cellVideoPhotoSolution.videoPlayIv.setOnClickListener {
            onVideoPlayClick(
                this@MatchHistoryViewHolder, item, it
            )
        }
        binding.cellVideoPhotoSolution.photoSolutionHolder.ivCropSolution.setOnClickListener {
            onAnswerPress(
                item, itemClickListener, this@MatchHistoryViewHolder, it
            )
        }
        // The holder registers itself, so tab changes arrive at onTabSelected.
        binding.cellVideoPhotoSolution.solutionTabLayout.addOnTabSelectedListener(this)

        binding.helpfulHelpMoreHolder.btnHelpMore.setOnClickListener {
            onHelpMoreClick(
                this@MatchHistoryViewHolder, item, it
            )
        }
    }

    /**
     * Same check and payload as onAnswerTap, declared as a member function rather than in the
     * companion object.
     */
    private fun onAnswerClick(
        item: SimilarQuestionResp,
        itemClickListener: ((View, SimilarQuestionResp, Int, Any?) -> Unit),
        holder: MatchHistoryViewHolder,
        view: View
    ) {
        item.similarQuestion.solution.solutionUrl?.let {
            itemClickListener.invoke(
                view,
                item,
                holder.adapterPosition,
                "Answer"
            )
        }
    }

    /**
     * removeAllViews runs first, so showing the options again does not append a second set of
     * chips. Each chip is inflated with no parent, and group.addView later supplies its layout
     * params.
     */
    private fun setUnhelpfulOptionChips(group: ChipGroup, item: SimilarQuestionResp) {
        group.removeAllViews()
        val layoutInflater: LayoutInflater =
            binding.root.context.getLayoutInflater()
        unhelpfulOptions.forEach {
            (layoutInflater.inflate(
                R.layout.item_unhelpful_chip, null, false
            ) as Chip).also { chip ->
                chip.text = it
                // Converts 10 dp to pixels by multiplying by display density. On a density-2.0
                // screen this gives 20 px of horizontal padding.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    binding.root.context.resources.displayMetrics
                ).toInt()
                chip.setPadding(px, 0, px, 0)
                // The callback runs on both check and uncheck. Only checking recolors the chip and
                // schedules the thanks message, but feedbackListener is invoked on every change.
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        chip.setChipBackgroundColorResource(R.color.functional_blue_4_52A7F9)
                        buttonView.setTextColor(binding.root.context.resources.getColor(R.color.white))
                        binding.root.postDelayed({
                            // this is the holder, because the lambda is a SAM conversion without
                            // its own receiver.
                            hideUnhelpfulOptionsAndThank(this)
                        }, 300)
                    }
                    feedbackListener.invoke(
                        binding.root,
                        item,
                        Constants.AnsFeedBackType.FEEDBACK_NEGATIVE,
                        adapterPosition,
                        userSearchBucketType,
                        buttonView.text.toString()
                    )
                }
            }.let { chip ->
                group.addView(chip)
            }

        }
    }

    /**
     * The two tab groups are toggled together, so only one of them is visible at a time.
     */
    private fun showVideoTab() {
        binding.cellVideoPhotoSolution.videoSolutionIvGroup.visible()
        binding.cellVideoPhotoSolution.photoSolutionIvGroup.gone()
    }

    private fun showPhotoTab() {
        binding.cellVideoPhotoSolution.photoSolutionIvGroup.visible()
        binding.cellVideoPhotoSolution.videoSolutionIvGroup.gone()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * The selected position is stored on the item. The listener is removed while the same tab is
     * selected programmatically, so that select cannot re-enter this method. Position 0 shows the
     * video group and 1 shows the photo group; any other position or a null tab changes no group.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        similarQuestionResp?.let { nnSimilarQuestionResp ->
            tab?.let { nnTab -> nnSimilarQuestionResp.tabPosition = nnTab.position }
            binding.cellVideoPhotoSolution.solutionTabLayout.removeOnTabSelectedListener(this)
            tab?.let { nnTab ->
                binding.cellVideoPhotoSolution.solutionTabLayout.getTabAt(nnTab.position)?.select()
            }
            binding.cellVideoPhotoSolution.solutionTabLayout.addOnTabSelectedListener(this)
            when (tab?.position) {
                0 -> {
                    showVideoTab()
                }
                1 -> {
                    showPhotoTab()
                }
            }
        }
    }

    /**
     * The two flags pick one of three states: neither set resets the buttons for input; both set
     * shows locked, already-answered buttons; a mixed pair hides the buttons and shows thanks.
     * isWrongFeedback only matters in the both-set state.
     */
    private fun setAnswerFeedback(
        isFeedbackGiven: Boolean, shouldShowFeedback: Boolean, isWrongFeedback: Boolean,
    ) {
        when {
            (!isFeedbackGiven && !shouldShowFeedback) -> {
                binding.feedbackLayout.root.visible()
                // A row that faded its feedback out is shown again at full opacity.
                binding.feedbackLayout.root.alpha = 1f
                // The check listener is cleared before clearCheck, so resetting a recycled row
                // fires no check callback.
                binding.feedbackLayout.rgCorrectWrong.setOnCheckedChangeListener(null)
                binding.feedbackLayout.rgCorrectWrong.clearCheck()
                binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.ic_feedback_unhelpful_default)
                binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.ic_feedback_helpful_default)
                binding.thanksForFeedback.gone()
                binding.unhelpfulOptions.root.gone()
                // The thanks message, the chips and the help-more card are hidden, so no stage
                // left over from another item shows through.
                binding.helpfulHelpMoreHolder.root.gone()

            }
            (isFeedbackGiven && shouldShowFeedback) -> {
                binding.feedbackLayout.root.gone()
                if (isWrongFeedback) {
                    binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.rb_selected_incorrect)
                    binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.ic_final_correct_feedback_icon_new)
                } else {
                    // The help-more card opens only for correct feedback. The wrong variant keeps
                    // it closed.
                    handleHelpMoreStudentsCard(true)
                    binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.rb_selected_correct)
                    binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.ic_final_feedback_wrong_icon_new)

                }
                binding.tooltipHolder.root.gone()
                // Every level of the feedback group is made non-clickable so the answer cannot be
                // changed.
                binding.feedbackLayout.root.isClickable = false
                binding.feedbackLayout.rgCorrectWrong.isClickable = false
                binding.feedbackLayout.rbWrong.isClickable = false
                binding.feedbackLayout.rbCorrect.isClickable = false
            }
            else -> {
                binding.feedbackLayout.root.gone()
                // Covers given-but-not-shown and shown-but-not-given alike. Both end with the
                // thanks message visible.
                hideFeedbackUi()
                binding.tooltipHolder.root.gone()
            }

        }
    }

    private fun hideFeedbackUi() {
        binding.feedbackLayout.apply {
            // The drawables are reset to defaults so a later input state starts from unselected
            // icons.
            rbWrong.setButtonDrawable(R.drawable.ic_feedback_unhelpful_default)
            rbCorrect.setButtonDrawable(R.drawable.ic_feedback_helpful_default)
            root.gone()
        }

        binding.tooltipHolder.root.gone()
        binding.thanksForFeedback.visible()
    }

    /**
     * Fills up to three slots from the first three entries; any further entries are ignored. An
     * empty list changes nothing.
     */
    private fun inflateImagesInHelpMoreCard(questionsList: ArrayList<QuestionAndAvatarUrl>) {
        if (questionsList.isNotEmpty()) {
            // clipToOutline makes each image draw inside its view outline.
            binding.helpfulHelpMoreHolder.questionImage1.clipToOutline = true
            binding.helpfulHelpMoreHolder.questionImage2.clipToOutline = true
            binding.helpfulHelpMoreHolder.questionImage3.clipToOutline = true

            glide.load(questionsList[0].questionCropUrl).placeholder(R.drawable.img_not_blur_tutorial)
                .error(R.drawable.no_internet_surge)
                .into(binding.helpfulHelpMoreHolder.questionImage1)
            // An avatar is loaded only when its URL is non-empty; otherwise that avatar view keeps
            // its current image.
            if (!questionsList[0].user.avatarUrl.isNullOrEmpty()) {
                glide.load(questionsList[0].user.avatarUrl).placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.no_internet_surge)
                    .into(binding.helpfulHelpMoreHolder.civAvatar1)
            }

            if (questionsList.size > 1) {
                glide.load(questionsList[1].questionCropUrl)
                    .placeholder(R.drawable.img_not_blur_tutorial)
                    .error(R.drawable.no_internet_surge)
                    .into(binding.helpfulHelpMoreHolder.questionImage2)
                if (!questionsList[1].user.avatarUrl.isNullOrEmpty()) {
                    glide.load(questionsList[1].user.avatarUrl).placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.no_internet_surge)
                        .into(binding.helpfulHelpMoreHolder.civAvatar2)
                }
            }

            if (questionsList.size > 2) {
                glide.load(questionsList[2].questionCropUrl)
                    .placeholder(R.drawable.img_not_blur_tutorial)
                    .error(R.drawable.no_internet_surge)
                    .into(binding.helpfulHelpMoreHolder.questionImage3)
                if (!questionsList[2].user.avatarUrl.isNullOrEmpty()) {
                    glide.load(questionsList[2].user.avatarUrl).placeholder(R.drawable.ic_avatar)
                        .error(R.drawable.no_internet_surge)
                        .into(binding.helpfulHelpMoreHolder.civAvatar3)
                }
            }
        }
    }

    /**
     * Every call in this class passes true, which expands the card. The false branch shows the
     * thanks message and the card without expanding.
     */
    private fun handleHelpMoreStudentsCard(isExpanded: Boolean) {
        if (isExpanded) {
            binding.helpfulHelpMoreHolder.root.expand()
            binding.thanksForFeedback.setBottomMargin(10)
        } else {
            binding.thanksForFeedback.visible()
            binding.thanksForFeedback.setBottomMargin(10)
            binding.helpfulHelpMoreHolder.root.visible()
        }
    }
}
