/*
 * Shows one image full screen, loaded with Glide from a URL in the launching Intent, above one of
 * five bottom panels chosen by an integer layout type: a go-back and answer-now bar, helpful or
 * unhelpful marking, upvote and downvote or clap, an answer-now prompt, or a helpful and unhelpful
 * flow with reason chips. Callers build the Intent through newIntent. readArguments copies its
 * extras into fields, setupUi shows the panel that matches bottomLayoutType, and setListener wires
 * the taps. Each vote or feedback tap sets didUserPerformedAction and actionType or feedbackType,
 * then redraws the panel in place; only the BOTTOM_LAYOUT_HELPFUL_UNHELPFUL_NEW panel reports to
 * FullScreenPhotoViewModel at tap time. On back, a performed action goes back to the caller as a
 * RESULT_OK Intent, while the answer-now button returns RESULT_CODE_ANSWER_NOW instead.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jaeger.library.StatusBarUtil
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityFullScreenPhotoViewBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.answerFlow.SolutionAction
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.animateViewChange
import com.norsanix.app.nativemodules.common.util.fadeInGone
import com.norsanix.app.nativemodules.common.util.fadeOutGone
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.isVisible
import com.norsanix.app.nativemodules.common.util.setCompoundDrawableTintColor
import com.norsanix.app.nativemodules.common.util.shouldShow
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt entry point so the view model obtained through viewModels() can receive its
 * dependencies; the binding type parameter matches the layout returned by getLayoutResource.
 */
@AndroidEntryPoint
class FullScreenPhotoViewActivity :
    Hilt_FullScreenPhotoViewActivity<ActivityFullScreenPhotoViewBinding>() {

    companion object {
        /**
         * Private key, so only newIntent writes it; the image URL it carries is required, because
         * setupUi loads imageUrl unconditionally.
         */
        private const val EXTRA_IMAGE_URL = "IMAGE_URL"

        /**
         * Keys of the result Intent built in setResultAndFinish, public so the caller can read
         * back the position, action type, feedback type and solution id.
         */
        const val EXTRA_SOLUTION_ACTION_POSITION = "EXTRA_SOLUTION_ACTION_POSITION"
        const val EXTRA_SOLUTION_ACTION_TYPE = "EXTRA_SOLUTION_ACTION_TYPE"
        const val EXTRA_FEEDBACK_TYPE = "EXTRA_FEEDBACK_TYPE"
        const val EXTRA_SOLUTION_ID = "EXTRA_SOLUTION_ID"

        /**
         * Private like the image key, so the panel type is only set through newIntent; a missing
         * value falls back to BOTTOM_LAYOUT_GO_BACK in readArguments.
         */
        private const val EXTRA_BOTTOM_LAYOUT_TYPE = "bottom_layout_type"
        /**
         * Keys for the optional launch extras, read back in readArguments under the same
         * constants.
         */
        const val EXTRA_SOLUTION_ACTION = "EXTRA_SOLUTION_ACTION"
        const val EXTRA_ASKED_QUESTION_ID = "EXTRA_QUESTION"
        const val EXTRA_MATCHED_QUESTION_ID = "MATCHED_QUESTION_ID"
        const val EXTRA_SEARCH_BUCKET_TYPE = "EXTRA_SEARCH_BUCKET_TYPE"
        const val EXTRA_ASK_FOR_FEEDBACK = "EXTRA_ASK_FOR_FEEDBACK"
        const val EXTRA_FULL_SCREEN_SOURCE = "EXTRA_FULL_SCREEN_SOURCE"

        /**
         * Values for bottomLayoutType; each is matched by one branch of
         * showInitialConditionalViews, and any other value matches no branch, so visibilities stay
         * as the layout defines them.
         */
        const val BOTTOM_LAYOUT_GO_BACK = 0
        const val BOTTOM_LAYOUT_HELPFUL_UNHELPFUL = 1
        const val BOTTOM_LAYOUT_UPVOTE_DOWNVOTE = 2
        const val BOTTOM_LAYOUT_ANSWER_NOW = 3
        const val BOTTOM_LAYOUT_HELPFUL_UNHELPFUL_NEW = 4

        /**
         * Sent by the answer-now button. It differs from RESULT_OK, so the caller can tell an
         * answer request apart from a returned vote or feedback.
         */
        const val RESULT_CODE_ANSWER_NOW = 10

        /**
         * Builds the launch Intent; only imageUrl and bottomLayoutType are required. Null optional
         * values are still put as extras, and readArguments treats them as absent because each
         * read is guarded by a null check. When askForFeedback is false, the newer helpful panel
         * opens straight on its thanks message.
         */
        fun newIntent(
            context: Context,
            imageUrl: String,
            bottomLayoutType: Int,
            solutionAction: SolutionAction? = null,
            askedQuestionId: String? = null,
            matchedQuestionId: String? = null,
            searchBucketType: String? = null,
            askForFeedback: Boolean = true,
            fullScreenSource: String? = null
        ): Intent {
            return Intent(context, FullScreenPhotoViewActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                putExtra(EXTRA_BOTTOM_LAYOUT_TYPE, bottomLayoutType)
                putExtra(EXTRA_SOLUTION_ACTION, solutionAction)
                putExtra(EXTRA_ASKED_QUESTION_ID, askedQuestionId)
                putExtra(EXTRA_MATCHED_QUESTION_ID, matchedQuestionId)
                putExtra(EXTRA_SEARCH_BUCKET_TYPE, searchBucketType)
                putExtra(EXTRA_ASK_FOR_FEEDBACK, askForFeedback)
                putExtra(EXTRA_FULL_SCREEN_SOURCE, fullScreenSource)
            }
        }
    }

    /**
     * Must be set from the launch Intent before setupUi, which loads it into questionIv.
     */
    private lateinit var imageUrl: String
    private var bottomLayoutType: Int = 0
    /**
     * Last action picked through a vote, clap or older helpful tap, as a Constants.ActionType
     * value; it stays 0 until such a tap and is sent back in the result.
     */
    private var actionType = 0
    /**
     * Constants.AnsFeedBackType value from the newer helpful panel; it stays 0 until one of its
     * buttons is tapped and is also sent back.
     */
    private var feedbackType = 0
    /**
     * Lazy, so binding.root is read only on first use in setupUi, not when the activity object is
     * constructed.
     */
    private val glide: RequestManager by lazy { Glide.with(binding.root) }
    private var solutionAction: SolutionAction? = null
    private var askedQuestionId: String? = null
    private var matchedQuestionId: String? = null

    /**
     * Cached from the view model in readArguments. When true, the clap button replaces the upvote
     * and downvote pair, and an upvote is drawn as a clap.
     */
    private var shouldShowClap: Boolean = false
    /**
     * Name shown in the thank-you message after a clap; filled in readArguments.
     */
    private var solutionUserName: String = ""
    /**
     * Holds the data of the most recent successful result from actionOnSolutionLiveData.
     */
    private var updatedSolution: Solution? = null

    private var searchBucketType: String? = null
    private var askForFeedback: Boolean = true
    /**
     * Fixed labels for the reason chips shown after an unhelpful tap; the text of the checked chip
     * is sent to the view model as the reason.
     */
    private val unhelpfulOptions =
        arrayListOf("Wrong answer", "No explanation", "Not readable", "Spam")

    override fun getLayoutResource(): Int = R.layout.activity_full_screen_photo_view

    private val viewModel: FullScreenPhotoViewModel by viewModels()

    /**
     * Set by any vote, clap or feedback tap; onBackPressed returns a RESULT_OK result only when it
     * is true.
     */
    private var didUserPerformedAction = false
    /**
     * Opening screen from EXTRA_FULL_SCREEN_SOURCE. The value "AnswerFlow" opens the how-to-answer
     * tooltip in the newer helpful panel.
     */
    private var source: String? = null

    /**
     * Copies the launch extras from the activity's intent into fields; nullable strings and the
     * SolutionAction are copied only when present, so absent ones keep their null defaults.
     */
    override fun readArguments(extras: Intent) {
        intent?.run {
            getStringExtra(EXTRA_IMAGE_URL)?.let {
                imageUrl = it
            }
            bottomLayoutType = getIntExtra(EXTRA_BOTTOM_LAYOUT_TYPE, BOTTOM_LAYOUT_GO_BACK)
            getParcelableExtra<SolutionAction?>(EXTRA_SOLUTION_ACTION)?.let {
                solutionAction = it
            }
            getStringExtra(EXTRA_ASKED_QUESTION_ID)?.let {
                askedQuestionId = it
            }
            getStringExtra(EXTRA_MATCHED_QUESTION_ID)?.let {
                matchedQuestionId = it
            }
            getStringExtra(EXTRA_SEARCH_BUCKET_TYPE)?.let {
                searchBucketType = it
            }
            askForFeedback = getBooleanExtra(EXTRA_ASK_FOR_FEEDBACK, true)
            getStringExtra(EXTRA_FULL_SCREEN_SOURCE)?.let {
                source = it
            }
        }

        // Local copy so the smart cast to non-null works on the mutable property. The display name
        // falls back to the student label when there is no action, when the name is null or empty,
        // or when it contains the instasolv string. A name without that string is kept as it is.
        val solutionAction = solutionAction
        solutionUserName = if (solutionAction != null) {
            val solutionUserName = solutionAction.solutionUserName
            if (!solutionUserName.isNullOrEmpty()) {
                val instasolvString = getString(R.string.instasolv)
                if (solutionUserName.contains(instasolvString)) {
                    getString(R.string.student)
                } else {
                    solutionUserName
                }
            } else {
                getString(R.string.student)
            }
        } else {
            getString(R.string.student)
        }
        // Decided once here; setupUi and every listener read this cached value.
        shouldShowClap = viewModel.shouldShowClap()
    }

    override fun setListener() {
        binding.run {
            crossIv.setOnClickListener {
                onBackPressed()
            }

            goBackTv.setOnClickListener {
                onBackPressed()
            }
            // Vote listeners are attached only while the matching flag is null, meaning no vote is
            // recorded yet; a false flag leaves them unattached too. Upvote and clap share one
            // rule: a count of 0 shows 1, otherwise the count plus one, e.g. 4 becomes 5. The
            // stored SolutionAction is not changed, and with no solutionAction the tap still marks
            // an action but redraws nothing.
            if (solutionAction?.isUpvoted == null) {
                upvoteDownvoteLayout.tvUpvote.setOnClickListener {
                    didUserPerformedAction = true
                    actionType = Constants.ActionType.ACTION_TYPE_UPVOTE
                    solutionAction?.let { solution ->
                        if (solution.upvoteCount == 0) {
                            updateViewsToUpvotedUI(1)
                        } else {
                            updateViewsToUpvotedUI(solution.upvoteCount + 1)
                        }
                    }
                }

                binding.clapLayout.clapButton.setOnClickListener {
                    didUserPerformedAction = true
                    actionType = Constants.ActionType.ACTION_TYPE_UPVOTE
                    solutionAction?.let { solution ->
                        if (solution.upvoteCount == 0) {
                            updateViewsToUpvotedUI(1)
                        } else {
                            updateViewsToUpvotedUI(solution.upvoteCount + 1)
                        }
                    }
                }
            }

            // Same pattern for downvotes, redrawn through updateViewToDownvotedUI. The first vote
            // of either kind clears both vote listeners, so each visit allows only one vote.
            if (solutionAction?.isDownvoted == null) {
                upvoteDownvoteLayout.tvDownvote.setOnClickListener {
                    didUserPerformedAction = true
                    actionType = Constants.ActionType.ACTION_TYPE_DOWNVOTE
                    solutionAction?.let { solution ->
                        if (solution.downvoteCount == 0) {
                            updateViewToDownvotedUI(1)
                        } else {
                            updateViewToDownvotedUI(solution.downvoteCount + 1)
                        }
                    }
                }
            }

            // Older helpful panel: these two taps only record the action type and redraw locally;
            // nothing is sent to the view model.
            helpfulNothelpfulLayout.clHelpful.setOnClickListener {
                didUserPerformedAction = true
                actionType = Constants.ActionType.ACTION_TYPE_HELPFUL
                updateViewsToHelpfulUI()
            }


            helpfulNothelpfulLayout.clUnhelpful.setOnClickListener {
                didUserPerformedAction = true
                actionType = Constants.ActionType.ACTION_TYPE_NOT_HELPFUL
                updateViewsToNotHelpfulUI()
            }

            // Newer helpful panel: records the feedback type and animates, and sends feedback only
            // when an asked-question id was given; the matched id and bucket type are then
            // expected to be non-null.
            helpfulUnhelpfulLayout.feedbackHelpfulRb.setOnClickListener {
                feedbackType = Constants.AnsFeedBackType.FEEDBACK_POSITIVE
                didUserPerformedAction = true
                updateForHelpful()

                askedQuestionId?.let {
                    viewModel.setUserHelpfulFeedback(
                        it,
                        matchedQuestionId!!,
                        searchBucketType!!
                    )
                }
            }

            // Unhelpful also passes the solution id, or an empty string when there is no action.
            // The reason chips shown next send a second call with the chosen reason.
            helpfulUnhelpfulLayout.feedbackUnHelpfulRb.setOnClickListener {
                feedbackType = Constants.AnsFeedBackType.FEEDBACK_NEGATIVE
                didUserPerformedAction = true
                updateForUnhelpful()

                askedQuestionId?.let {
                    viewModel.setUserUnHelpfulFeedback(
                        it,
                        matchedQuestionId!!,
                        solutionAction?.solutionId ?: "",
                        searchBucketType!!
                    )
                }
            }

            // Returns the custom code with an empty Intent and closes without going through
            // onBackPressed, so no vote or feedback result goes with it.
            answerNowButton.setOnClickListener {
                setResult(RESULT_CODE_ANSWER_NOW, Intent())
                finish()
            }

            // Toggles the how-to-answer tooltip, hiding it when it is already visible.
            seeHowToAnswerHolder.setOnClickListener {
                if (!binding.howToAnswerTooltip.isVisible()) {
                    shouldShowHowToAnswerTutorialTooltip(true)
                } else {
                    binding.howToAnswerTooltip.gone()
                }
            }

            tutorialView.closeButton.setOnClickListener {
                shouldShowHowToAnswerTutorialTooltip(false)
            }
        }
    }

    /**
     * The panel setup may call updateViewsToUpvotedUI and similar methods, so the observer and the
     * image load come after it; the image load needs imageUrl as set by readArguments.
     */
    override fun setupUi() {
        setWindowInsets()
        setStatusBarColor()
        setNavigationBarColors()
        showInitialConditionalViews()
        observeData()
        glide.load(imageUrl).into(binding.questionIv)
    }

    /**
     * InProgress and failure results are ignored; only a Success replaces updatedSolution.
     */
    override fun observeData() {
        viewModel.actionOnSolutionLiveData.observe(this) { result ->
            if (result != ClientResult.InProgress) {
                if (result is ClientResult.Success) {
                    updatedSolution = result.data
                }
            }
        }
    }

    private fun setNavigationBarColors() {
        window.navigationBarColor = getColorFromId(R.color.neutral_primary_01202B)
    }

    /**
     * Each branch sets the visibility of the holders its panel uses. The vote and helpful branches
     * then restore any earlier choice from solutionAction, so a solution already voted on opens in
     * its voted state.
     */
    private fun showInitialConditionalViews() {
        when (bottomLayoutType) {
            BOTTOM_LAYOUT_GO_BACK -> {
                binding.run {
                    goBackLayout.visible()
                    answerNowHolder.visible()
                    tapToFeedbackHolder.gone()
                    helpfulNothelpfulLayout.root.gone()
                    upvoteDownvoteLayout.root.gone()
                    bottomLayoutHolder.gone()
                }
            }
            BOTTOM_LAYOUT_HELPFUL_UNHELPFUL -> {
                binding.run {
                    goBackLayout.gone()
                    answerNowHolder.gone()
                    tapToFeedbackHolder.gone()
                    helpfulNothelpfulLayout.root.visible()
                    upvoteDownvoteLayout.root.gone()
                    bottomLayoutHolder.setBackgroundColor(ContextCompat.getColor(this@FullScreenPhotoViewActivity, R.color.white))
                    bottomLayoutHolder.visible()
                }
                setViewsForHelpfulAndNotHelpful()
            }

            BOTTOM_LAYOUT_UPVOTE_DOWNVOTE -> {
                binding.run {
                    goBackLayout.gone()
                    answerNowHolder.gone()
                    tapToFeedbackHolder.visible()
                    helpfulNothelpfulLayout.root.gone()
                    upvoteDownvoteLayout.root.visible()
                    upvoteDownvoteLayout.root.setBackgroundColor(ContextCompat.getColor(this@FullScreenPhotoViewActivity, R.color.primary_orange_6_FFF0E9))
                    val darkColor = ContextCompat.getColor(this@FullScreenPhotoViewActivity, R.color.neutral_primary_01202B)
                    binding.bottomLayoutHolder.visible()
                    // The clap text is darkened here; setViewsForUpvoteAndDownvote then decides
                    // whether the clap layout or the vote pair is visible.
                    if (shouldShowClap) {
                        binding.clapLayout.encourageMessageText.setTextColor(darkColor)
                        binding.clapLayout.clapButton.setTextColor(darkColor)
                    }
                    setViewsForUpvoteAndDownvote()
                    // The found-helpful label follows isHelpful when that flag is known, and keeps
                    // its layout visibility when it is null.
                    binding.tvFoundHelpful.run {
                        solutionAction?.isHelpful?.let { helpful ->
                            shouldShow(helpful)
                        }
                    }
                    binding.upvoteDownvoteLayout.likedItText.setTextColor(darkColor)
                    binding.upvoteDownvoteLayout.encourageGoodAnswerText.setTextColor(darkColor)
                }
            }

            BOTTOM_LAYOUT_ANSWER_NOW -> {
                binding.run {
                    goBackLayout.gone()
                    answerNowHolder.visible()
                    tapToFeedbackHolder.visible()
                    helpfulUnhelpfulLayout.root.gone()
                    upvoteDownvoteLayout.root.gone()
                    bottomLayoutHolder.visible()
                    tooltipTextView.text =
                        getString(R.string.tap_to_answer)
                }

            }

            BOTTOM_LAYOUT_HELPFUL_UNHELPFUL_NEW -> {
                binding.run {
                    goBackLayout.gone()
                    answerNowHolder.gone()
                    tapToFeedbackHolder.gone()
                    bottomLayoutHolder.visible()
                    upvoteDownvoteLayout.root.gone()
                    helpfulUnhelpfulLayout.root.visible()
                    // Opening from the answer flow shows the tooltip at once.
                    if (source == "AnswerFlow") {
                        shouldShowHowToAnswerTutorialTooltip(true)
                    }
                    // When feedback is not requested, the buttons are hidden and the thanks
                    // message is shown directly.
                    if (!askForFeedback) {
                        helpfulUnhelpfulLayout.unhelpfulHelpfulCl.gone()
                        helpfulUnhelpfulLayout.thanksForFeedbackMsg.visible()
                    }
                }
            }
        }
    }

    /**
     * Restores state from the SolutionAction. A true flag draws the voted state with the stored
     * count, a false flag leaves the default look, and a null flag writes the count into the still
     * clickable button. For example, isUpvoted null with upvoteCount 3 shows the 3-upvote text,
     * while isUpvoted true with 3 shows the selected state with 3.
     */
    private fun setViewsForUpvoteAndDownvote() {
        binding.clapLayout.root.shouldShow(shouldShowClap)
        binding.clapLayout.clapButton.setBackgroundResource(R.drawable.bg_24dp_outlined_grey)
        binding.clapLayout.clapButton.setCompoundDrawableTintColor(R.color.neutral_primary_01202B)
        binding.upvoteDownvoteLayout.root.shouldShow(!shouldShowClap)
        solutionAction?.run {
            val upvoted = isUpvoted
            if (upvoted != null) {
                if (upvoted) {
                    updateViewsToUpvotedUI(upvoteCount)
                }
            } else {
                setUpvoteCountView(upvoteCount)
            }

            val downvoted = isDownvoted
            if (downvoted != null) {
                if (downvoted) {
                    updateViewToDownvotedUI(downvoteCount)
                }
            } else {
                setDownvoteCountView(downvoteCount)
            }
        }
    }

    /**
     * Only true flags redraw; false and null both leave the choice buttons showing.
     */
    private fun setViewsForHelpfulAndNotHelpful() {
        solutionAction?.run {
            val helpful = isHelpful
            if (helpful == true) {
                updateViewsToHelpfulUI()
            }
            val notHelpful = isNotHelpful
            if (notHelpful == true) {
                updateViewsToNotHelpfulUI()
            }
        }
    }

    /**
     * Writes the count to both the upvote text and the clap button, since either of them may be
     * the visible one.
     */
    private fun setUpvoteCountView(upvoteCount: Int) {
        binding.upvoteDownvoteLayout.tvUpvote.text =
            getString(R.string.value_upvote, upvoteCount)
        binding.clapLayout.clapButton.text =
            getString(R.string.value_claps, upvoteCount)
    }

    private fun setDownvoteCountView(downvoteCount: Int) {
        binding.upvoteDownvoteLayout.tvDownvote.text =
            getString(R.string.value_downvote, downvoteCount)
    }


    /**
     * Names longer than 8 characters are cut to their first 8 and wrapped in the truncated_string
     * format; a 12-character name keeps its first 8. The listener is cleared so a second clap
     * cannot count again.
     */
    private fun setClapPostAction(clapCount: Int) {
        val name = if (solutionUserName.length > 8) {
            getString(R.string.truncated_string, solutionUserName.take(8))
        } else {
            solutionUserName
        }
        binding.clapLayout.clapButton.text = String.format(getString(R.string.value_claps), clapCount)
        binding.clapLayout.encourageMessageText.text = String.format(getString(R.string.someone_says_thank_you_for_clap), name)
        binding.clapLayout.clapButton.isSelected = true
        binding.clapLayout.clapButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clap_blue_solid, 0, 0, 0)
        binding.clapLayout.clapButton.setTextColor(ContextCompat.getColor(this, R.color.norsanix_orange))
        binding.clapLayout.clapButton.setOnClickListener(null)
    }

    /**
     * Clears both vote listeners first. Then it greys and disables upvote, marks downvote selected
     * with the new count in white, and swaps the liked message for the thank-you text.
     */
    private fun updateViewToDownvotedUI(downvoteCount: Int) {
        removeClickListeners()
        binding.tapToFeedbackHolder.gone()
        binding.upvoteDownvoteLayout.tvDownvote.isSelected = true
        binding.upvoteDownvoteLayout.tvUpvote.isEnabled = false
        binding.upvoteDownvoteLayout.tvUpvote.setTextColor(ContextCompat.getColor(this, R.color.mediumGrayLighter))
        binding.upvoteDownvoteLayout.tvUpvote.setBackgroundResource(R.drawable.bg_upvote_selector)
        binding.upvoteDownvoteLayout.tvUpvote.setCompoundDrawableTintColor(R.color.mediumGrayLighter)
        binding.upvoteDownvoteLayout.tvDownvote.text =
            String.format(
                getString(R.string.value_downvote),
                downvoteCount
            )
        binding.upvoteDownvoteLayout.tvDownvote.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.upvoteDownvoteLayout.tvDownvote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_thumb_down_white, 0, 0, 0)
        binding.upvoteDownvoteLayout.likedMessageHolder.animateViewChange(
            binding.upvoteDownvoteLayout.thankYouForFeedbackTv
        )
    }

    /**
     * In clap mode only the clap button changes. Otherwise it mirrors updateViewToDownvotedUI with
     * upvote and downvote swapped.
     */
    private fun updateViewsToUpvotedUI(upvoteCount: Int) {
        removeClickListeners()
        binding.tapToFeedbackHolder.gone()
        if (shouldShowClap) {
            setClapPostAction(upvoteCount)
        } else {
            binding.tapToFeedbackHolder.gone()
            binding.upvoteDownvoteLayout.tvUpvote.isSelected = true
            binding.upvoteDownvoteLayout.tvDownvote.isEnabled = false
            binding.upvoteDownvoteLayout.tvDownvote.setTextColor(
                ContextCompat.getColor(this, R.color.mediumGrayLighter)
            )
            binding.upvoteDownvoteLayout.tvDownvote.setBackgroundResource(R.drawable.bg_downvote_selector)
            binding.upvoteDownvoteLayout.tvDownvote.setCompoundDrawableTintColor(R.color.mediumGrayLighter)
            binding.upvoteDownvoteLayout.tvUpvote.text =
                String.format(
                    getString(R.string.value_upvote),
                    upvoteCount
                )
            binding.upvoteDownvoteLayout.tvUpvote.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.upvoteDownvoteLayout.tvUpvote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_thumb_up_white, 0, 0, 0)
            binding.upvoteDownvoteLayout.likedMessageHolder.animateViewChange(
                binding.upvoteDownvoteLayout.thankYouForFeedbackTv
            )
        }
    }

    /**
     * Hides the question and both buttons, then shows the feedback box in green with the helpful
     * wording.
     */
    private fun updateViewsToHelpfulUI() {
        binding.run {
            hideHelpfulNothelfulContainer()
            tapToFeedbackHolder.gone()
            helpfulNothelpfulLayout.clFeedbackView.background = ContextCompat.getDrawable(this@FullScreenPhotoViewActivity, R.drawable.bg_rounded_accent_green_faded_filled)
            helpfulNothelpfulLayout.tvFeedbackMessage.text = String.format(getString(R.string.you_marked_this_answer_as), getString(R.string.helpful))
            helpfulNothelpfulLayout.tvFeedbackMessage.setTextColor(ContextCompat.getColor(this@FullScreenPhotoViewActivity, R.color.dark_green_shade_008009))
            helpfulNothelpfulLayout.tvFeedbackMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_bulb_accent_green_filled, 0, 0, 0)
        }
    }

    /**
     * Same steps as updateViewsToHelpfulUI, with red styling and the unhelpful wording.
     */
    private fun updateViewsToNotHelpfulUI() {
        binding.run {
            hideHelpfulNothelfulContainer()
            tapToFeedbackHolder.gone()
            helpfulNothelpfulLayout.clFeedbackView.background = ContextCompat.getDrawable(this@FullScreenPhotoViewActivity, R.drawable.bg_8dp_accent_red_filled)
            helpfulNothelpfulLayout.tvFeedbackMessage.text = String.format(getString(R.string.you_marked_this_answer_as), getString(R.string.unhelpful))
            helpfulNothelpfulLayout.tvFeedbackMessage.setTextColor(ContextCompat.getColor(this@FullScreenPhotoViewActivity, R.color.accent_red_3_FD3844))
            helpfulNothelpfulLayout.tvFeedbackMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_bulb_red_accent_filled, 0, 0, 0)
        }
    }

    /**
     * Swaps both icons at once so the choice shows right away, then waits 200 ms before fading out
     * the buttons and showing thanks.
     */
    private fun updateForHelpful() {
        binding.helpfulUnhelpfulLayout.feedbackUnHelpfulRb.setImageResource(R.drawable.ic_feedback_unhelpful_unfilled)
        binding.helpfulUnhelpfulLayout.feedbackHelpfulRb.setImageResource(R.drawable.ic_feedback_helpful_filled)
        binding.helpfulUnhelpfulLayout.root.postDelayed(200L) {
            showHelpfulThanksDelayed()
        }
    }

    /**
     * Swaps the icons at once, then waits 300 ms before replacing the buttons with reason chips.
     */
    private fun updateForUnhelpful() {
        binding.helpfulUnhelpfulLayout.feedbackUnHelpfulRb.setImageResource(R.drawable.ic_feedback_unhelpful_filled)
        binding.helpfulUnhelpfulLayout.feedbackHelpfulRb.setImageResource(R.drawable.ic_feedback_helpful_unfilled)
        binding.helpfulUnhelpfulLayout.root.postDelayed(300L) {
            showUnhelpfulOptionsDelayed()
        }
    }

    /**
     * Fades the buttons out and the options panel in, then fills its chip group with one chip per
     * reason.
     */
    private fun showUnhelpfulOptionsDelayed() {
        binding.helpfulUnhelpfulLayout.unhelpfulHelpfulCl.fadeOutGone()

        binding.helpfulUnhelpfulLayout.unhelpfulOptions.root.fadeInGone()

        setUnhelpfulOptionChips(binding.helpfulUnhelpfulLayout.unhelpfulOptions.unhelpfulOptionChipGroup)
    }

    /**
     * Fades the buttons out over 500 ms while the thanks message slides up from the bottom.
     */
    private fun showHelpfulThanksDelayed() {
        binding.helpfulUnhelpfulLayout.unhelpfulHelpfulCl.fadeOutGone(500L)

        binding.helpfulUnhelpfulLayout.thanksForFeedbackMsg.visible()
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_bottom_up)
        binding.helpfulUnhelpfulLayout.thanksForFeedbackMsg.startAnimation(animation)
    }

    /**
     * Inflates one chip per entry in unhelpfulOptions. Horizontal padding is 10 dp converted to
     * pixels for the screen density, e.g. 30 px at density 3.
     */
    private fun setUnhelpfulOptionChips(chipGroup: ChipGroup) {
        unhelpfulOptions.forEach {
            val chip = (layoutInflater.inflate(R.layout.item_unhelpful_chip, null, false) as Chip).apply {
                text = it
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, resources.displayMetrics).toInt()
                setPadding(padding, 0, padding, 0)
            }
            // Only checking reacts, and unchecking does nothing. The chip turns purple with white
            // text, the reason is sent when an asked-question id exists, and after 300 ms the
            // chips give way to the thanks message.
            chip.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    chip.setChipBackgroundColorResource(R.color.secondary_purple_3_8244FD)
                    button.setTextColor(ContextCompat.getColor(this@FullScreenPhotoViewActivity, R.color.white))
                    askedQuestionId?.let { id ->
                        viewModel.setUserUnHelpfulFeedback(id, matchedQuestionId!!, solutionAction?.solutionId ?: "", searchBucketType!!, button.text.toString())
                    }
                    binding.root.postDelayed({
                        showFeedbackThanksAfterChipSelect()
                    }, 300L)
                }
            }

            chipGroup.addView(chip)
        }
    }

    /**
     * Fades the reason chips out and slides the thanks message in, the same way the helpful path
     * does.
     */
    private fun showFeedbackThanksAfterChipSelect() {
        binding.helpfulUnhelpfulLayout.unhelpfulOptions.root.fadeOutGone()

        binding.helpfulUnhelpfulLayout.thanksForFeedbackMsg.visible()
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_bottom_up)
        binding.helpfulUnhelpfulLayout.thanksForFeedbackMsg.startAnimation(animation)
    }

    private fun shouldShowHowToAnswerTutorialTooltip(shouldShow: Boolean) {
        binding.howToAnswerTooltip.shouldShow(shouldShow)
    }

    private fun getColorFromId(colorId: Int) = ContextCompat.getColor(this, colorId)

    /**
     * Paints the status bar the same dark colour as the navigation bar, then clears the
     * light-status flag so its icons are drawn white.
     */
    private fun setStatusBarColor() {
        StatusBarUtil.setColorNoTranslucent(this, getColorFromId(R.color.neutral_primary_01202B))
        setWhiteStatusIcons()
    }

    /**
     * Pads the parent view by the top and bottom system window insets so content clears the bars,
     * then returns the insets it received.
     */
    private fun setWindowInsets() {
        binding.parentView.setOnApplyWindowInsetsListener { view, insets ->
            @Suppress("DEPRECATION")
            view.setPadding(
                0,
                insets.systemWindowInsetTop,
                0,
                insets.systemWindowInsetBottom
            )
            insets
        }
    }

    /**
     * The light-status-bar flag exists from API 23 (M); and-ing with its inverse clears only that
     * bit and keeps every other flag.
     */
    @Suppress("DEPRECATION")
    private fun setWhiteStatusIcons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Sets the result before super handles the back press, so the caller gets RESULT_OK with the
     * action; without an action, no result is set here.
     */
    override fun onBackPressed() {
        if (didUserPerformedAction) {
            setResultAndFinish()
        }
        super.onBackPressed()
    }

    /**
     * Position and solution id are included only when a SolutionAction was given; the action and
     * feedback types are always included, as 0 when none was chosen.
     */
    private fun setResultAndFinish() {
        val intent = Intent().apply {
            solutionAction?.let {
                putExtra(EXTRA_SOLUTION_ACTION_POSITION, it.position)
            }
            putExtra(EXTRA_SOLUTION_ACTION_TYPE, actionType)
            solutionAction?.let {
                putExtra(EXTRA_SOLUTION_ID, it.solutionId)
            }
            putExtra(EXTRA_FEEDBACK_TYPE, feedbackType)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Clears only the upvote and downvote pair; the clap listener is cleared in setClapPostAction.
     */
    private fun removeClickListeners() {
        binding.upvoteDownvoteLayout.tvUpvote.setOnClickListener(null)
        binding.upvoteDownvoteLayout.tvDownvote.setOnClickListener(null)
    }

    /**
     * Shows the feedback box and hides the question text and the helpful and unhelpful buttons.
     */
    private fun hideHelpfulNothelfulContainer() {
        binding.helpfulNothelpfulLayout.clFeedbackView.visible()
        binding.helpfulNothelpfulLayout.tvAreYouSatisfied.gone()
        binding.helpfulNothelpfulLayout.clHelpful.gone()
        binding.helpfulNothelpfulLayout.clUnhelpful.gone()
    }
}
