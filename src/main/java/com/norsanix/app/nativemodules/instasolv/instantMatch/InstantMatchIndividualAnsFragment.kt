/*
 * Shows one matched question and its photo or video solution, and collects helpful or unhelpful
 * feedback on that match. newInstance packs the user id, the match as JSON and the list position
 * into arguments, and readArguments unpacks them before setupUi binds images and feedback state.
 * Feedback goes to the activity-scoped InstantMatchViewModel, whose LiveData sends back the asked
 * question, the avatar list for the help-more card and refreshed match data. Timed postDelayed
 * steps take the feedback area to the thank-you text and then to the help-more card, and onResume
 * and onStop time the visit for the event logger.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.norsanix.app.R
import com.norsanix.app.databinding.FragmentInstantMatchIndividualAnsBinding
import com.norsanix.app.nativemodules.common.base.BaseFragment
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.instantMatch.InstantMatchResponse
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
import com.norsanix.app.nativemodules.common.videoPlayer.VideoPlayerActivity
import com.norsanix.app.nativemodules.instasolv.answerFlow.FullScreenPhotoViewActivity
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject

/**
 * Hilt injects instantMatchEventLogger here. The fragment is also its own TabLayout listener,
 * switching the combined solution cell between its video and photo groups.
 */
@AndroidEntryPoint
class InstantMatchIndividualAnsFragment : Hilt_InstantMatchIndividualAnsFragment<FragmentInstantMatchIndividualAnsBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Scoped to the activity, so every answer page in the same activity shares one instance and
     * sees the same asked-question and feedback LiveData.
     */
    private val viewModel: InstantMatchViewModel by activityViewModels()

    @Inject
    lateinit var instantMatchEventLogger: InstantMatchEventLogger

    /**
     * Set only when the match has a video solution, from its videoUrl. The play button opens the
     * player only when this is non-null.
     */
    private var videoUrl: String? = ""
    private lateinit var userId: String
    private lateinit var questionAndAvatarUrlList: ArrayList<QuestionAndAvatarUrl>
    /**
     * Zero-based position of this match in the match list. It picks this page's entry from
     * refreshed match lists, and one is added to it for the visible question number.
     */
    private var adapterPos: Int = 0
    /**
     * Sent with every feedback call and to the full-screen screen. setupUi sets it to "CB" when
     * the match's isCb is true, and to "UGC" otherwise.
     */
    private var userSearchBucketType = "UGC"
    private var isSampleQuestionFlow = false
    /**
     * Becomes true once the user taps helpful or unhelpful on this page. setAnswerFeedback then
     * keeps the locked feedback row visible instead of collapsing it into the thank-you text.
     */
    private var isCurrentSession = false
    /**
     * Latched by onImageClicked: once true it stays true. The full-screen screen receives its
     * negation as askForFeedback.
     */
    private var isFeedbackGiven: Boolean = false
    private val unhelpfulOptions =
        arrayListOf("Wrong answer", "No explanation", "Not readable", "Spam")

    /**
     * Filled only by readArguments from the JSON argument, and read by setupUi without a guard, so
     * the fragment must be created through newInstance.
     */
    private lateinit var questionData: SimilarQuestionResp
    /**
     * Arrives later through newAddQuestionLiveData and may never arrive, which is why every use
     * below first checks isInitialized.
     */
    private lateinit var askedQuestionData: InstantMatchResponse
    private var showTooltipIfFirstTimeScreenOpened: Boolean = false
    /**
     * Epoch seconds taken in onResume and onStop, on API 26 and above only. On older devices both
     * stay 0, so the logged time spent is 0.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    /**
     * Lazy because binding.root only exists once the view is inflated. The first use is in
     * setupUi.
     */
    private val glide by lazy {
        Glide.with(binding.root)
    }

    /**
     * Enabled from creation, so it takes back presses from setListener onward. It pops only when a
     * fragment tagged "fullQuesFragment" exists and the back stack isn't empty, removing entries
     * down to and including "showFullPageQuestion". Otherwise the press is consumed and nothing
     * happens.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val fullQuestionFragment = requireActivity().supportFragmentManager
                .findFragmentByTag("fullQuesFragment")
            fullQuestionFragment?.let {
                requireActivity().supportFragmentManager.run {
                    if (backStackEntryCount > 0) {
                        popBackStack(
                            "showFullPageQuestion",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_instant_match_individual_ans
    }

    /**
     * Reads the fragment's own arguments, not the bundle parameter. The keys must match those
     * written by newInstance, and the "sampleQuestion" key is a literal repeated there.
     */
    override fun readArguments(bundle: Bundle?) {
        arguments?.let { args ->
            args.getString(EXTRA_USER_ID)?.let {
                userId = it
            }
            adapterPos = args.getInt(ADAPTER_POS)
            args.getString(EXTRA_SIMILAR_QUES_RESPONSE)?.let {
                // Parses the JSON written by newInstance, so this page holds its own
                // SimilarQuestionResp. Changes such as tabPosition in onTabSelected stay within
                // this fragment.
                questionData = gson.fromJson(it, SimilarQuestionResp::class.java)
            }
            showTooltipIfFirstTimeScreenOpened =
                args.getBoolean(FIRST_TIME_SCREEN_OPENED_TO_SHOW_TOOLTIP)
            isSampleQuestionFlow =
                args.getBoolean("sampleQuestion")
        }
    }

    /**
     * Wires the tab listener, the back callback, image taps, feedback buttons, the video play
     * button and the help-more button. Image taps go to the full-screen screen only when a URL is
     * present.
     */
    override fun setListener() {
        binding.cellVideoPhotoSolution.solutionTabLayout.addOnTabSelectedListener(this)

        // Tied to this fragment's lifecycle, so the callback is removed automatically when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
        binding.toolbar.ivClose.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
        // The event is logged only once the asked question is known, but navigation back happens
        // either way.
        binding.seeRemainingMatchingQuestionHolder.seeRemainingMatchingQuestionsTv.setOnClickListener {
            if (this::askedQuestionData.isInitialized) {
                instantMatchEventLogger.logSeeRemainingMatchesCTAClicked(askedQuestionData.question.id)
            }
            backPressCallback.handleOnBackPressed()
        }
        binding.cellNewQuestion.ivQuestion.setOnClickListener {
            questionData.similarQuestion.cropUrl?.let { url ->
                onImageClicked(
                    url,
                    binding.cellNewQuestion.ivQuestion,
                    "Question",
                    questionData
                )
            }
        }
        binding.cellNewQuestion.ivCropQuestion.setOnClickListener {
            questionData.similarQuestion.cropUrl?.let { url ->
                onImageClicked(
                    url,
                    binding.cellNewQuestion.ivCropQuestion,
                    "Question",
                    questionData
                )
            }
        }
        binding.cellNewSolution.ivSolution.setOnClickListener {
            questionData.similarQuestion.solution.solutionUrl?.let { url ->
                onImageClicked(
                    url,
                    binding.cellNewSolution.ivSolution,
                    "Answer",
                    questionData
                )
            }
        }
        binding.cellNewSolution.ivCropSolution.setOnClickListener {
            questionData.similarQuestion.solution.solutionUrl?.let { url ->
                onImageClicked(
                    url,
                    binding.cellNewSolution.ivSolution,
                    "Answer",
                    questionData
                )
            }
        }
        // Helpful tap: setAnswerFeedback with both flags true locks the row showing the positive
        // choice. isCurrentSession is set first so that call keeps the row visible. The positive
        // feedback is sent only if the asked question is known.
        binding.feedbackLayout.rbCorrect.setOnClickListener {
            isCurrentSession = true
            setAnswerFeedback(
                true,
                questionData.similarQuestion.id,
                true,
                questionData.similarQuestion.solution.id,
                false
            )
            if (this::askedQuestionData.isInitialized) {
                viewModel.submitMatchFeedback(
                    questionData.similarQuestion.id,
                    userSearchBucketType,
                    askedQuestionData.question,
                    Constants.AnsFeedBackType.FEEDBACK_POSITIVE,
                    adapterPos
                )
            }
            binding.tooltipHolder.root.fadeOutGone()
            // Timing: 500 ms after the tap the feedback row fades out and the thank-you text
            // slides up, then 1000 ms later the help-more card expands, 1500 ms in total.
            binding.root.postDelayed({
                binding.feedbackLayout.root.fadeOutGone()
                binding.thanksForFeedback.visible()
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom_up)
                binding.thanksForFeedback.startAnimation(animation)
                binding.root.postDelayed({
                    handleHelpMoreStudentsCard(true)
                }, 1000)
            }, 500)
        }
        // Unhelpful tap: the row is locked in the negative state right away. After 500 ms the
        // reason chips are shown and the negative feedback is sent.
        binding.feedbackLayout.rbWrong.setOnClickListener {
            isCurrentSession = true
            setAnswerFeedback(
                isFeedback = true,
                questionId = questionData.similarQuestion.id,
                isCheckStatusNeeded = true,
                solutionId = questionData.similarQuestion.solution.id,
                isFeedbackNegative = true
            )
            binding.tooltipHolder.root.fadeOutGone()
            binding.root.postDelayed({
                binding.feedbackLayout.root.fadeOutGone()
                binding.unhelpfulOptions.root.fadeInGone()
                // The chips carry no data of their own. Picking one only changes its colours and
                // moves on to the thank-you text.
                setUnhelpfulOptionChips(
                    binding.unhelpfulOptions.unhelpfulOptionChipGroup,
                    questionData.similarQuestion.id,
                    questionData.similarQuestion.solution.id,
                    questionData.similarQuestion.isSubMatchOriginText,
                    questionData.similarQuestion.isSubMatchOriginDiagram
                )
                if (this::askedQuestionData.isInitialized) {
                    viewModel.submitMatchFeedback(
                        questionData.similarQuestion.id,
                        userSearchBucketType,
                        askedQuestionData.question,
                        Constants.AnsFeedBackType.FEEDBACK_NEGATIVE,
                        adapterPos
                    )
                }
            }, 500)
        }
        binding.cellVideoPhotoSolution.videoPlayIv.setOnClickListener {
            videoUrl?.let { url ->
                openVideoPlayer(url)
            }
        }
        binding.cellVideoPhotoSolution.photoSolutionHolder.ivCropSolution.setOnClickListener {
            questionData.similarQuestion.solution.solutionUrl?.let { url ->
                onImageClicked(
                    url,
                    binding.cellNewSolution.ivSolution,
                    "Answer",
                    questionData
                )
            }
        }
        // Starts the home activity and then finishes the host activity, which closes this screen.
        binding.helpfulHelpMoreHolder.btnHelpMore.setOnClickListener {
            startActivity(InstasolvHomeActivity.newIntent(requireContext()))
            requireActivity().finish()
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called while
     * the fragment is being created. On RESULT_OK, the feedback chosen on the full-screen screen
     * is resent for this match.
     */
    private val fullScreenPhotoActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Feedback chosen on the full-screen photo screen
                val feedbackType = result.data?.extras?.getInt("EXTRA_FEEDBACK_TYPE")
                // feedbackType is null only if the result has no data or no extras. getInt gives 0
                // when the extras exist but lack the key, and that 0 is still submitted.
                feedbackType?.let {
                    if (this::askedQuestionData.isInitialized) {
                        viewModel.submitMatchFeedback(
                            questionData.similarQuestion.id,
                            userSearchBucketType,
                            askedQuestionData.question,
                            feedbackType,
                            adapterPos
                        )
                    }
                }
                // The host activity reports RESULT_OK to whatever started it, and the help-more
                // card is shown without the expand animation.
                requireActivity().setResult(Activity.RESULT_OK)
                handleHelpMoreStudentsCard(false)
            }
        }

    /**
     * Binds the toolbar, the question image, the solution cell, the match label and the feedback
     * state from questionData. getData runs first, so the avatar request is in flight while images
     * load.
     */
    override fun setupUi() {
        binding.toolbar.ivClose.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_baseline_arrow_back_24
            )
        )
        setStatusBarColor(R.color.neutral_white_FFFFFF)
        // adapterPos 0 gives 1 in the question placeholder, so the first page shows question 1.
        binding.toolbar.tvTitle.text =
            String.format(requireContext().getString(R.string.question_placeholder), adapterPos + 1)
        getData()
        glide.load(questionData.similarQuestion.cropUrl)
            .placeholder(R.drawable.ic_generic_placeholder)
            .override(1080, 600)
            .error(R.drawable.ic_error_generic)
            .into(binding.cellNewQuestion.ivQuestion)

        // A non-null videoSolution picks the combined video/photo cell. Otherwise only the plain
        // photo solution cell is used.
        if (questionData.similarQuestion.videoSolution != null) {
            checkAndSetupForPhotoAndVideoSolutions(questionData, true)
        } else {
            checkAndSetupForPhotoAndVideoSolutions(questionData, false)
        }

        userSearchBucketType = if (questionData.similarQuestion.isCb == true) "CB" else "UGC"

        // An empty matchType hides the label. The two EXACT values show it and the two RELATIVE
        // values hide it. A null or unlisted value matches no branch and leaves the label as the
        // layout defines it.
        if (questionData.matchType?.isEmpty() == true) {
            binding.cellNewQuestion.tvMatchType.gone()
        } else {
            when (questionData.matchType) {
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
        }
        binding.cellNewQuestion.tvQuestionNumber.text =
            String.format(requireContext().getString(R.string.question_placeholder), adapterPos + 1)
        // Sample questions show no feedback or tooltip. Real matches show the tooltip and restore
        // any feedback stored on the match.
        if (isSampleQuestionFlow) {
            binding.feedbackLayout.root.gone()
            binding.tooltipHolder.root.gone()
        } else {
            handleTooltip(false)
            setAnswerFeedback(
                questionData.similarQuestion.isFeedbackGiven,
                questionData.similarQuestion.id,
                questionData.similarQuestion.shouldShowGivenFeedback,
                questionData.similarQuestion.solution.id,
                questionData.similarQuestion.isFeedbackNegative
            )
        }
    }

    /**
     * The asked question and the avatar list only ever set state on success. A failed feedback
     * submit shows a toast. The refreshed match list re-applies this page's feedback state.
     */
    override fun observeData() {
        viewModel.newAddQuestionLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ClientResult.Error -> {}
                ClientResult.InProgress -> {}
                is ClientResult.Success -> {
                    askedQuestionData = result.data
                }
            }
        }
        viewModel.submitMatchFeedbackLD.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ClientResult.Error -> Toast.makeText(
                    requireContext(),
                    "Some error occurred,please try again",
                    Toast.LENGTH_SHORT
                ).show()

                ClientResult.InProgress -> {}
                is ClientResult.Success -> {}
            }
        }
        viewModel.questionAndAvatarUrlLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ClientResult.Error -> {}
                ClientResult.InProgress -> {}
                is ClientResult.Success -> {
                    // The list is assigned before inflateImagesInHelpMoreCard runs, since that
                    // method reads the lateinit field.
                    questionAndAvatarUrlList = result.data
                    inflateImagesInHelpMoreCard()
                }
            }
        }
        // Example: with 5 matches and adapterPos 2, entry 2 replaces questionData. With 2 matches,
        // the current questionData is kept and only the feedback state is re-applied.
        viewModel.matchUpdatedWithFeedbackLD.observe(this) { result ->
            when (result) {
                is ClientResult.Error -> {}
                ClientResult.InProgress -> {}
                is ClientResult.Success -> {
                    questionData =
                        if (result.data.matches?.size!! > adapterPos) {
                            result.data.matches!![adapterPos]
                        } else {
                            questionData
                        }
                    setAnswerFeedback(
                        questionData.similarQuestion.isFeedbackGiven,
                        questionData.similarQuestion.id,
                        questionData.similarQuestion.shouldShowGivenFeedback,
                        questionData.similarQuestion.solution.id,
                        questionData.similarQuestion.isFeedbackNegative
                    )
                }
            }
        }
    }

    /**
     * The video branch loads the thumbnail and keeps the video URL, then also loads the photo
     * solution into the combined cell so either tab has content. The other branch loads only the
     * photo cell, with its own error drawable.
     */
    private fun checkAndSetupForPhotoAndVideoSolutions(
        similarQuestionResp: SimilarQuestionResp,
        isVideoSolutionAvailable: Boolean
    ) {
        if (isVideoSolutionAvailable) {
            binding.cellVideoPhotoSolution.root.visible()
            binding.cellNewSolution.root.gone()
            similarQuestionResp.similarQuestion.videoSolution?.let { videoSolution ->
                glide.load(videoSolution.thumbnailUrl)
                    .override(1080, 600)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.cellVideoPhotoSolution.videoSolutionIv)
                videoUrl = videoSolution.videoUrl
            }
            val solution = similarQuestionResp.similarQuestion.solution
            glide.load(solution.solutionUrl)
                .override(1080, 600)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_error_generic)
                .into(binding.cellVideoPhotoSolution.photoSolutionHolder.ivSolution)
        } else {
            binding.cellVideoPhotoSolution.root.gone()
            binding.cellNewSolution.root.visible()
            glide.load(similarQuestionResp.similarQuestion.solution.solutionUrl)
                .override(1080, 600)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ibg_fr_ic_features_error_state)
                .into(binding.cellNewSolution.ivSolution)
        }
    }

    /**
     * The avatar request is made only when a user id was passed. The result comes back through
     * questionAndAvatarUrlLiveData.
     */
    private fun getData() {
        if (this::userId.isInitialized) {
            viewModel.getQuestionAndAvatarUrl(userId)
        }
    }

    /**
     * true runs the expand animation on the card. false shows the thank-you text and the card at
     * once, as used after full-screen feedback and when feedback is hidden. Both set the same 10
     * bottom margin on the thank-you text.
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

    /**
     * Shows the tooltip and hides it after a delay through a Handler on the current thread's
     * looper. true swaps in the feedback-submitted text, false shows the prompt and sub-heading.
     */
    private fun handleTooltip(showTooltip: Boolean) {
        binding.tooltipHolder.root.visible()
        if (showTooltip) {
            binding.tooltipHolder.optionalSubHeadingTV.gone()
            binding.tooltipHolder.tooltipText.gone()
            binding.tooltipHolder.tooltipTextFeedBackSubmittedTV.visible()
            Handler().postDelayed(
                {
                    binding.tooltipHolder.root.gone()
                },
                TOOLTIP_DISPLAY_TIME
            )
        } else {
            binding.tooltipHolder.tooltipText.visible()
            binding.tooltipHolder.optionalSubHeadingTV.visible()
            binding.tooltipHolder.optionalSubHeadingTV.text =
                resources.getString(R.string.help_students_know_the_right_answer_by_giving_feedback)
            Handler().postDelayed(
                {
                    binding.tooltipHolder.root.gone()
                },
                TOOLTIP_DISPLAY_TIME * 500L
            )
        }
    }

    /**
     * Resets both buttons to their default drawables before hiding the row and the tooltip, so a
     * later visible() starts from the neutral look.
     */
    private fun hideFeedbackUi() {
        binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.ic_feedback_unhelpful_default)
        binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.ic_feedback_helpful_default)
        binding.feedbackLayout.root.gone()
        binding.tooltipHolder.root.gone()
    }

    /**
     * Fills up to three slots of the help-more card from the list in order. With two entries,
     * slots 1 and 2 are set and slot 3 keeps its layout content. An avatar is loaded only when its
     * URL is non-empty.
     */
    private fun inflateImagesInHelpMoreCard() {
        if (questionAndAvatarUrlList.isNotEmpty()) {
            // clipToOutline clips each image to its view outline, such as the shape of its
            // background.
            binding.helpfulHelpMoreHolder.questionImage1.clipToOutline = true
            binding.helpfulHelpMoreHolder.questionImage2.clipToOutline = true
            binding.helpfulHelpMoreHolder.questionImage3.clipToOutline = true
            glide.load(questionAndAvatarUrlList[0].questionCropUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_error_generic)
                .into(binding.helpfulHelpMoreHolder.questionImage1)
            if (!questionAndAvatarUrlList[0].user.avatarUrl.isNullOrEmpty()) {
                glide.load(questionAndAvatarUrlList[0].user.avatarUrl)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.helpfulHelpMoreHolder.civAvatar1)
            }
            if (questionAndAvatarUrlList.size > 1) {
                glide.load(questionAndAvatarUrlList[1].questionCropUrl)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.helpfulHelpMoreHolder.questionImage2)
                if (!questionAndAvatarUrlList[1].user.avatarUrl.isNullOrEmpty()) {
                    glide.load(questionAndAvatarUrlList[1].user.avatarUrl)
                        .placeholder(R.drawable.ic_generic_placeholder)
                        .error(R.drawable.ic_error_generic)
                        .into(binding.helpfulHelpMoreHolder.civAvatar2)
                }
            }
            if (questionAndAvatarUrlList.size > 2) {
                glide.load(questionAndAvatarUrlList[2].questionCropUrl)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.helpfulHelpMoreHolder.questionImage3)
                if (!questionAndAvatarUrlList[2].user.avatarUrl.isNullOrEmpty()) {
                    glide.load(questionAndAvatarUrlList[2].user.avatarUrl)
                        .placeholder(R.drawable.ic_generic_placeholder)
                        .error(R.drawable.ic_error_generic)
                        .into(binding.helpfulHelpMoreHolder.civAvatar3)
                }
            }
        }
    }

    /**
     * Example: if isFeedbackGiven is false and the match says true, it becomes true. If it is
     * already true it stays true whatever the match says. The full-screen screen is then asked not
     * to request feedback again.
     */
    private fun onImageClicked(
        imageUrl: String,
        imageContainer: ImageView,
        screenName: String,
        similarQuestionResp: SimilarQuestionResp
    ) {
        isFeedbackGiven =
            if (isFeedbackGiven.not()) {
                similarQuestionResp.similarQuestion.isFeedbackGiven
            } else {
                isFeedbackGiven
            }
        when (screenName) {
            "Answer" -> {}
            "Question" -> {}
        }
        if (this::questionData.isInitialized) {
            startFullScreenPhotoActivity(imageUrl)
        }
    }

    private fun openVideoPlayer(url: String) {
        startActivity(VideoPlayerActivity.newIntent(requireActivity(), url))
    }

    /**
     * Three cases. Neither flag set shows a fresh unchecked row with default icons. Both set shows
     * a locked row with the chosen side highlighted. Exactly one set hides feedback and shows the
     * help-more card.
     */
    private fun setAnswerFeedback(
        isFeedback: Boolean,
        questionId: String,
        isCheckStatusNeeded: Boolean,
        solutionId: String,
        isFeedbackNegative: Boolean
    ) {
        if (!isFeedback && !isCheckStatusNeeded) {
            binding.feedbackLayout.root.visible()
            // The listener is cleared before clearCheck so the reset doesn't fire a checked-change
            // callback.
            binding.feedbackLayout.rgCorrectWrong.setOnCheckedChangeListener(null)
            binding.feedbackLayout.rgCorrectWrong.clearCheck()
            binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.ic_feedback_unhelpful_default)
            binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.ic_feedback_helpful_default)
        } else if (isFeedback && isCheckStatusNeeded) {
            binding.feedbackLayout.root.visible()
            if (isFeedbackNegative) {
                binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.rb_selected_incorrect)
                binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.ic_final_correct_feedback_icon_new)
            } else {
                binding.feedbackLayout.rbCorrect.setButtonDrawable(R.drawable.rb_selected_correct)
                binding.feedbackLayout.rbWrong.setButtonDrawable(R.drawable.ic_final_feedback_wrong_icon_new)
            }
            // Marks the row and both buttons as not clickable so a locked choice stays as
            // displayed.
            binding.feedbackLayout.root.isClickable = false
            binding.feedbackLayout.rgCorrectWrong.isClickable = false
            binding.feedbackLayout.rbWrong.isClickable = false
            binding.feedbackLayout.rbCorrect.isClickable = false
            // Feedback from an earlier session is shown only as the thank-you text
            if (!isCurrentSession) {
                binding.tooltipHolder.root.gone()
                binding.feedbackLayout.root.gone()
                binding.thanksForFeedback.visible()
            }
        } else {
            hideFeedbackUi()
            handleHelpMoreStudentsCard(false)
        }
    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
     * the window draw statusBarColor.
     */
    private fun setStatusBarColor(@ColorRes color: Int) {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), color)
        }
    }

    /**
     * Inflates one Chip per entry in unhelpfulOptions and appends it to parent.
     */
    private fun setUnhelpfulOptionChips(
        parent: ChipGroup,
        questionId: String,
        solutionId: String,
        isSubMatchOriginText: Boolean?,
        isSubMatchOriginDiagram: Boolean?
    ) {
        val chipInflater = requireContext().getLayoutInflater()
        unhelpfulOptions.forEach {
            val chip = chipInflater.inflate(R.layout.item_unhelpful_chip, null, false) as Chip
            chip.text = it
            // 10 dp converted to pixels for the current density, for example 20 px at density 2.0,
            // and used as left and right padding only.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                requireContext().resources.displayMetrics
            ).toInt()
            chip.setPadding(padding, 0, padding, 0)
            // A checked chip turns dark with white text. 300 ms later the options fade out and the
            // thank-you text slides up. Unchecking does nothing.
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    chip.setChipBackgroundColorResource(R.color.neutral_primary_01202B)
                    buttonView.setTextColor(requireContext().resources.getColor(R.color.white))
                    binding.root.postDelayed({
                        binding.unhelpfulOptions.root.fadeOutGone()
                        binding.thanksForFeedback.visible()
                        val animation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom_up)
                        binding.thanksForFeedback.startAnimation(animation)
                    }, 300)
                }
            }
            parent.addView(chip)
        }
    }

    private fun showPhotoTab() {
        binding.cellVideoPhotoSolution.photoSolutionIvGroup.visible()
        binding.cellVideoPhotoSolution.videoSolutionIvGroup.gone()
    }

    private fun showVideoTab() {
        binding.cellVideoPhotoSolution.videoSolutionIvGroup.visible()
        binding.cellVideoPhotoSolution.photoSolutionIvGroup.gone()
    }

    /**
     * The asked question id is sent only if it is known. askForFeedback is false once
     * isFeedbackGiven has latched true.
     */
    private fun startFullScreenPhotoActivity(imageUrl: String) {
        fullScreenPhotoActivityResultLauncher.launch(
            FullScreenPhotoViewActivity.newIntent(
                requireContext(),
                imageUrl,
                FullScreenPhotoViewActivity.BOTTOM_LAYOUT_HELPFUL_UNHELPFUL_NEW,
                askedQuestionId = if (this::askedQuestionData.isInitialized) askedQuestionData.question.id else null,
                matchedQuestionId = questionData.similarQuestion.id,
                searchBucketType = userSearchBucketType,
                askForFeedback = !isFeedbackGiven
            )
        )
    }

    /**
     * Stores the chosen tab on this page's questionData. The listener is removed around select()
     * so re-selecting the same tab can't call back into this method. Tab 0 shows the video group,
     * tab 1 the photo group, and other positions change nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (this::questionData.isInitialized) {
            tab?.let {
                questionData.tabPosition = it.position
            }
            binding.cellVideoPhotoSolution.solutionTabLayout.removeOnTabSelectedListener(this)
            tab?.position?.let {
                binding.cellVideoPhotoSolution.solutionTabLayout.getTabAt(it)?.select()
            }
            binding.cellVideoPhotoSolution.solutionTabLayout.addOnTabSelectedListener(this)

            when (tab?.position) {
                0 -> {
                    showVideoTab()
                }

                1 -> {
                    showPhotoTab()
                }

                else -> {}
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Each resume restarts the timer, so the time logged in onStop covers only the most recent
     * visible stretch.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startTime = Instant.now().epochSecond
        }
    }

    /**
     * Example: resumed at epoch second 100 and stopped at 145 logs 45 seconds. The event is sent
     * only if the asked question is known.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            endTime = Instant.now().epochSecond
        }
        val timeSpent = (endTime - startTime).toInt()
        if (this::askedQuestionData.isInitialized) {
            instantMatchEventLogger.logAskAnswerScreenLeft(
                matchedAnswerId = questionData.similarQuestion.solution.id,
                matchQuestionId = questionData.similarQuestion.id,
                askedQuestionId = askedQuestionData.question.id,
                isExactMatch = questionData.isExactMatch,
                timeSpentOnAnswer = timeSpent
            )
        }
    }

    companion object {
        /**
         * Milliseconds. It is used directly for the submitted-feedback tooltip and multiplied for
         * the prompt tooltip.
         */
        const val TOOLTIP_DISPLAY_TIME = 2000L
        private const val FIRST_TIME_SCREEN_OPENED_TO_SHOW_TOOLTIP = "IS_FIRST_TIME_SCREEN_OPENED"
        private const val ADAPTER_POS = "ADAPTER_POS"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_SIMILAR_QUES_RESPONSE = "EXTRA_SIMILAR_QUES_RESPONSE"
        /**
         * Shared by newInstance for serializing and by readArguments for parsing.
         */
        val gson = Gson()

        /**
         * The only place the argument bundle is built. The match is stored as a JSON string under
         * the same keys readArguments reads back.
         */
        fun newInstance(
            userId: String,
            similarQuesResponse: SimilarQuestionResp,
            adapterPos: Int,
            isFirstTimeScreenOpened: Boolean,
            isSampleFlow: Boolean
        ): InstantMatchIndividualAnsFragment {
            val bundle = Bundle().apply {
                putString(EXTRA_USER_ID, userId)
                putString(EXTRA_SIMILAR_QUES_RESPONSE, gson.toJson(similarQuesResponse))
                putBoolean(FIRST_TIME_SCREEN_OPENED_TO_SHOW_TOOLTIP, isFirstTimeScreenOpened)
                putInt(ADAPTER_POS, adapterPos)
                putBoolean("sampleQuestion", isSampleFlow)
            }
            return InstantMatchIndividualAnsFragment().apply {
                arguments = bundle
            }
        }
    }
}
