/*
 * Shows the stored answer matches for one asked question, with the asked question, an optional
 * NCERT solution with text and video tabs, and prompts to ask in the community. setupUi attaches
 * the list adapter and asks the view model for the history. observeData then draws the loading,
 * error or success state from the view model's LiveData. A successful load with more than one
 * match installs a scroll listener that slides the prompts in and out. Adapter callbacks send
 * image taps, video taps and feedback back to this activity, and any feedback makes the back
 * action return a result to the caller.
 */
package com.norsanix.app.nativemodules.instasolv.match_history

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityMatchHistoryBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import com.norsanix.app.nativemodules.common.base.BaseEdgeEffectFactory
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.instantMatch.NcertQuestion
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.getLocalVisibleRect
import com.norsanix.app.nativemodules.common.util.openImage
import com.norsanix.app.nativemodules.common.util.slideInFromBottom
import com.norsanix.app.nativemodules.common.util.slideInFromTop
import com.norsanix.app.nativemodules.common.util.slideOutToBottom
import com.norsanix.app.nativemodules.common.util.snackBar
import com.norsanix.app.nativemodules.common.util.updateVisibility
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.common.videoPlayer.VideoPlayerActivity
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class MatchHistoryActivity : Hilt_MatchHistoryActivity<ActivityMatchHistoryBinding>(), TabLayout.OnTabSelectedListener {

    companion object {
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        /**
         * Callers should start the screen through this intent: questionId is read with a non-null
         * assertion, so launching without it throws when questionId is first used, while a missing
         * position falls back to 0.
         */
        fun newIntent(context: Context, questionId: String, position: Int): Intent {
            val intent = Intent(context, MatchHistoryActivity::class.java)
            intent.putExtra(EXTRA_QUESTION_ID, questionId)
            intent.putExtra(EXTRA_POSITION, position)
            return intent
        }
    }

    /**
     * Sets which list item the floating ask strip watches (index scrollCount - 1) and the minimum
     * match count for the strip. With 2, the second item is watched and at least three matches are
     * required.
     */
    private var scrollCount = 2
    /**
     * These flags hold the current state of each animated holder, so every slide animation runs
     * once per change and not on every scroll event.
     */
    private var askInCommunityShowing = false
    private var askInCommunityBottomCardShowing = false
    private var askedQuestionUrl: String? = null
    private var isScrollPromptHolderShowing = false
    private var isSingleMatch = false
    /**
     * Set by any feedback submission; onBackPressed reads it to decide whether to return a result.
     */
    private var isFeedbackProvided = false
    private var ncertSimilarQuestion: NcertQuestion? = null
    /**
     * Lazy, so the intent is read on first use rather than at construction.
     */
    private val questionId: String by lazy { intent.getStringExtra(EXTRA_QUESTION_ID)!! }
    private val matchHistoryAdapter by lazy { returnMatchHistoryAdapter() }
    private val linearLayouManager by lazy { LinearLayoutManager(this) }
    private val itemDecorator by lazy { ItemDecorator(12, 16) }
    private val baseEdgeEffectFactory by lazy { BaseEdgeEffectFactory() }
    /**
     * Position of this question in the caller's list; it is shown in the title and echoed back in
     * the result.
     */
    private val positionInPreviousFlow by lazy { intent.getIntExtra(EXTRA_POSITION, 0) }
    private val glide by lazy { Glide.with(this) }

    private val viewModel by viewModels<MatchHistoryViewModel>()

    /**
     * Chooses between the video and text holders for the NCERT solution. The HTML text solution is
     * loaded into the web view in both branches, so switching tabs later only toggles visibility.
     */
    private fun handleNcertSolutionTabs(question: NcertQuestion, hasVideo: Boolean) {
        if (hasVideo) {
            binding.ncertSimilarLayout.textSolutionHolderCL.gone()
            binding.ncertSimilarLayout.videoSolutionIvHolder.visible()
            // A null thumbnail skips the image load and leaves the image view as it was.
            question.videoSolutionThumbnail?.let {
                glide
                    .load(it)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.ncertSimilarLayout.videoSolutionIv)
            }
            viewModel.setHtmlText(binding.ncertSimilarLayout.wvSolution, question.textSolution, resources, glide)
            // The play button does nothing when the question has no video URL.
            binding.ncertSimilarLayout.videoPlayIv.setOnClickListener {
                question.videoSolutionUrl?.let {
                    openVideoPlayer(it)
                }
            }
        } else {
            binding.ncertSimilarLayout.textSolutionHolderCL.visible()
            binding.ncertSimilarLayout.videoSolutionIvHolder.gone()
            viewModel.setHtmlText(binding.ncertSimilarLayout.wvSolution, question.textSolution, resources, glide)
        }
    }

    private fun openVideoPlayer(url: String) {
        startActivity(VideoPlayerActivity.newIntent(this, url))
    }

    /**
     * The adapter reports events through lambdas, so this activity owns all navigation and
     * feedback handling.
     */
    private fun returnMatchHistoryAdapter() = MatchHistoryAdapter(
        itemClickListener = { view, similarQuestionResp, position, imageType ->
            if (imageType == "Question") {
                similarQuestionResp?.similarQuestion?.cropUrl?.let {
                    openImage(it, view as ImageView, glide)
                }
            } else if (imageType == "Answer") {
                similarQuestionResp?.similarQuestion?.solution?.solutionUrl?.let {
                    openImage(it, view as ImageView, glide)
                }
            }
        },
        feedbackListener = { view, resp, feedbackAction, index, bucketType, reason ->
            resp?.let {
                feedbackUpdate(it, feedbackAction, bucketType, index, reason)
            }
        },
        helpMoreStudentsListener = { _, _, _, _, ->
            startInstasolvHomeActivity()
        },
        videoPlayerListener = { _, resp, _, _ ->
            resp?.let {
                it.similarQuestion?.videoSolution?.let {
                    openVideoPlayer(it.videoUrl)
                }
            }
        }
    )

    /**
     * Marks that feedback was given, so back returns a result, then forwards it to the view model.
     * reason is converted with toString, so a null reason is sent as the text "null".
     */
    private fun feedbackUpdate(
        resp: SimilarQuestionResp,
        feedbackAction: Int,
        bucketType: String,
        index: Int,
        reason: Any?
    ) {
        isFeedbackProvided = true
        // Positive feedback hides both ask-in-community areas for good; the scroll listener still
        // runs but cannot show the bottom card again.
        if (feedbackAction == Constants.AnsFeedBackType.FEEDBACK_POSITIVE) {
            shouldShowAskInCommunityBottomStrip(false)
            binding.containerAskInCommunityNew.root.gone()
            binding.bottomBannerHolder.gone()
        }
        viewModel.submitMatchFeedback(
            resp.similarQuestion.id,
            bucketType,
            questionId,
            feedbackAction,
            index,
            reason.toString()
        )
    }

    /**
     * isOverridingAskCommunityPrompt is a local captured by the listener, so its value persists
     * across scroll events for the life of this listener.
     */
    private fun setAskInCommunityViews() {
        var isOverridingAskCommunityPrompt = false
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                val lastChild = v.getChildAt(v.childCount - 1)
                // The distance between the bottom of the scroll content and the bottom of the
                // viewport. For example, content bottom 3000, height 1000 and scrollY 2000 give 0,
                // which means scrolled to the very end, and the card check is skipped.
                val diff = (lastChild.bottom - (v.height + v.scrollY))
                if (diff != 0) {
                    // The bottom ask-in-community card is about to come into view
                    if (lastChild.bottom - (binding.containerAskInCommunityNew.root.height + 200) - (v.height + v.scrollY) < 0) {
                        askInCommunityBottomCardShowing = true
                        // While the bottom card is near, the floating strip is hidden and an
                        // override is recorded, so the strip is not shown twice.
                        if (askInCommunityShowing) {
                            isOverridingAskCommunityPrompt = true
                            binding.askInCommunityPromptHolder.askInCommunityPromptHolder.slideInFromTop()
                            askInCommunityShowing = false
                        }
                    } else {
                        askInCommunityBottomCardShowing = false
                        isOverridingAskCommunityPrompt = false
                    }
                }
                // The scroll prompt slides in while the first item's visible rect reports a
                // negative height and slides out otherwise. Nothing happens if item 0 has no bound
                // view holder.
                binding.rvQuestionAndAnswer.findViewHolderForAdapterPosition(0)?.let {
                    it.itemView.let {
                        if (it.getLocalVisibleRect().height() < 0) {
                            if (!isScrollPromptHolderShowing) {
                                binding.scrollPromptHolder.scrollPromptHolder.slideInFromBottom()
                                isScrollPromptHolderShowing = true
                            }
                        } else if (isScrollPromptHolderShowing) {
                            binding.scrollPromptHolder.scrollPromptHolder.slideOutToBottom()
                            isScrollPromptHolderShowing = false
                        }
                    }
                }

                // When the strip is allowed, it tracks the item at scrollCount - 1: it slides in
                // once that item's visible rect bottom is negative and slides out when it no
                // longer is.
                if (shouldShowAskInCommunityBottomStrip(isOverridingAskCommunityPrompt)) {
                    binding.rvQuestionAndAnswer
                        .findViewHolderForAdapterPosition(scrollCount - 1)?.let {
                            it.itemView.let {
                                if (it.getLocalVisibleRect().bottom < 0) {
                                    if (!askInCommunityShowing) {
                                        binding.askInCommunityPromptHolder.askInCommunityPromptHolder.slideInFromBottom()
                                        askInCommunityShowing = true
                                    }
                                } else if (askInCommunityShowing) {
                                    binding.askInCommunityPromptHolder.askInCommunityPromptHolder.slideOutToBottom()
                                    askInCommunityShowing = false
                                }
                            }
                        }
                } else {
                    // Hides the strip at once without an animation, and askInCommunityShowing is
                    // left as it was.
                    binding.askInCommunityPromptHolder.askInCommunityPromptHolder.gone()
                }
            }
        )
    }

    /**
     * True only when scrollCount is between 1 and itemCount - 1 and no override is active. With
     * scrollCount 2, three matches give true and two matches give false.
     */
    private fun shouldShowAskInCommunityBottomStrip(isOverridingAskCommunityPrompt: Boolean) =
        scrollCount > 0 && scrollCount < matchHistoryAdapter.itemCount && !isOverridingAskCommunityPrompt

    /**
     * Uses the URL saved by the asked-question observer; before that observer sets it, taps do
     * nothing.
     */
    private fun onQuestionImageClicked(v: View) {
        askedQuestionUrl?.let {
            openImage(it, v as ImageView, glide)
        }
    }

    private fun showTextTab() {
        binding.ncertSimilarLayout.textSolutionHolderCL.visible()
        binding.ncertSimilarLayout.videoSolutionIvHolder.gone()
    }

    private fun showVideoTab() {
        binding.ncertSimilarLayout.textSolutionHolderCL.gone()
        binding.ncertSimilarLayout.videoSolutionIvHolder.visible()
    }

    /**
     * Re-runs the same request as setupUi; the history observer then moves the screen back through
     * the loading state.
     */
    private fun retryMatchHistory() {
        viewModel.instantMatchHistory(questionId)
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Both banners log a different source label before running the same flow.
     */
    private fun onMiddleBannerAskClicked() {
        viewModel.logAskInCommunityClicked(questionId, "MiddleBanner")
        startAskInCommunityFlow()
    }

    private fun onBottomBannerAskClicked() {
        viewModel.logAskInCommunityClicked(questionId, "BottomBanner")
        startAskInCommunityFlow()
    }

    /**
     * Finishes this activity, so returning from the community screen skips this screen and no
     * feedback result is sent.
     */
    private fun startAskInCommunityFlow() {
        startActivity(AskInCommunityActivity.newIntent(this, viewModel.userId, questionId))
        finish()
    }

    private fun startInstasolvHomeActivity() {
        startActivity(InstasolvHomeActivity.newIntent(this))
        finish()
    }

    /**
     * Without a video URL the first tab is removed before the text branch is shown.
     */
    private fun setUpUIForSingleNcertSolution(question: NcertQuestion) {
        binding.ncertSimilarQuestionHeadingTV.visible()
        binding.ncertSimilarLayout.root.visible()
        if (question.videoSolutionUrl != null) {
            handleNcertSolutionTabs(question, true)
        } else {
            binding.ncertSimilarLayout.solutionTabLayout.removeTabAt(0)
            handleNcertSolutionTabs(question, false)
        }
    }


    /**
     * After any feedback, back returns RESULT_OK with the caller's position and the view model's
     * match count, so the caller can update the right row. Without feedback, the default back
     * handling runs and this branch sets no result.
     */
    override fun onBackPressed() {
        if (isFeedbackProvided) {
            val intent = Intent()
            intent.putExtra("ADAPTER_POSITION", positionInPreviousFlow)
            intent.putExtra("MATCHES_COUNT", viewModel.matchesCount)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun readArguments(extras: Intent) {

    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_match_history
    }

    /**
     * The adapter is attached before the history request, so the first Success result has a list
     * ready to fill.
     */
    override fun setupUi() {
        setupTopViews()
        // Setup Question and Answer Recycler view
        with(binding.rvQuestionAndAnswer) {
            layoutManager = linearLayouManager
            addItemDecoration(itemDecorator)
            edgeEffectFactory = baseEdgeEffectFactory
            adapter = matchHistoryAdapter
        }
        viewModel.instantMatchHistory(questionId)
    }

    private fun setupTopViews() {
        setStatusBarColor(R.color.white)
        setStatusBarIcons(true)
        // The title shows a one-based number: position 0 is passed as 1.
        binding.toolbar.tvTitle.text =
            getString(R.string.question_number, positionInPreviousFlow + 1)
        binding.toolbar.ivClose.imageTintList =
            ContextCompat.getColorStateList(this, R.color.neutral_primary_01202B)
        binding.toolbar.tvTitle.setTextColor(
            ContextCompat.getColorStateList(
                this,
                R.color.neutral_primary_01202B
            )
        )
        binding.toolbar.appbarLayoutNew.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        // Random.nextInt(50, 100) gives a value from 50 to 99, and a new value is picked each time
        // setupTopViews runs.
        binding.askInCommunityPromptHolder.tvNstudentsGotAnswerStrip.text =
            getString(R.string.n_students_got_their_answers, Random.nextInt(50, 100))
        binding.askInCommunityPromptHolder.socialIvStrip.setThumbnailUrl(glide, viewModel.fakeSocialProofProfiles)
        binding.containerAskInCommunityNew.tvNstudentsGotAnswer.text =
            getString(R.string.students_are_looking_at_your_question_d, Random.nextInt(50, 100))
        binding.containerAskInCommunityNew.socialIv.setThumbnailUrl(glide, viewModel.fakeSocialProofProfiles)
    }

    override fun setListener() {
        binding.questionLayout.ivQuestion.setOnClickListener {
            onQuestionImageClicked(it)
        }
        binding.genericErrorLayout.btnRetry.setOnClickListener {
            retryMatchHistory()
        }
        binding.toolbar.ivClose.setOnClickListener {
            onBackClicked()
        }
        binding.askInCommunityPromptHolder.btnAskStrip.setOnClickListener {
            onMiddleBannerAskClicked()
        }
        binding.containerAskInCommunityNew.btnAsk.setOnClickListener {
            onBottomBannerAskClicked()
        }
        // This activity is the tab listener, and onTabSelected removes and re-adds it around its
        // own select call.
        binding.ncertSimilarLayout.solutionTabLayout.addOnTabSelectedListener(this)
    }

    override fun observeData() {
        viewModel.askedQuestionLiveData.observe(this) { question ->
            binding.tvUserName.text = question.user.name
            glide
                .load(question.user.avatarUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .into(binding.sivAvatar)
            // The crop URL is stored for the tap handler only when it is present, and the image is
            // requested at 1080 by 600.
            question.cropUrl?.let {
                askedQuestionUrl = it
                glide
                    .load(it)
                    .override(1080, 600)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ibg_fr_ic_features_error_state)
                    .into(binding.questionLayout.ivQuestion)
            }
            // The label becomes more detailed with the data present: exam only, exam and subject,
            // or all three. A chapter is shown only with a subject, and a subject only with an
            // exam. A null exam leaves the label unchanged.
            val examModel = question.examModel
            if (examModel != null) {
                val subjectModel = question.subjectModel
                if (subjectModel != null) {
                    val chapterModel = question.chapterModel
                    if (chapterModel != null) {
                        binding.questionLayout.tvClassSubjectChapter.text =
                            binding.root.context.getString(
                                R.string.class_subject_chapter,
                                examModel.name,
                                subjectModel.name,
                                chapterModel.name
                            )
                    } else {
                        binding.questionLayout.tvClassSubjectChapter.text =
                            binding.root.context.getString(
                                R.string.class_subject,
                                examModel.name,
                                subjectModel.name
                            )
                    }
                } else {
                    binding.questionLayout.tvClassSubjectChapter.text = examModel.name
                }
            }
        }

        // The question is kept so that onTabSelected can record the chosen tab position on it.
        viewModel.ncertLiveData.observe(this) { question ->
            ncertSimilarQuestion = question
            setUpUIForSingleNcertSolution(question)
        }

        viewModel.negativeFeedbackProvidedLiveData.observe(this) {
            // Only the first value of the emitted pair is passed to the adapter to update that
            // item.
            matchHistoryAdapter.updateItemForNegativeFeedback(it.first)
        }

        // Each state shows exactly one of the shimmer, the error layout or the scroll content.
        viewModel.matchHistoryLiveData.observe(this) { data ->
            when (data) {
                ClientResult.InProgress -> {
                    binding.nestedScrollView.gone()
                    binding.genericErrorLayout.root.gone()
                    binding.shimmer.root.visible()
                    binding.shimmer.shimmerViewContainer.startShimmer()
                }

                is ClientResult.Error -> {
                    binding.shimmer.shimmerViewContainer.stopShimmer()
                    binding.shimmer.root.gone()
                    binding.genericErrorLayout.root.visible()
                    binding.nestedScrollView.gone()
                    // The snackbar appears only when the error carries a message; the retry layout
                    // is shown either way.
                    data.error.message?.let {
                        it.snackBar(binding.root)
                    }
                }

                is ClientResult.Success -> {
                    binding.shimmer.shimmerViewContainer.stopShimmer()
                    binding.shimmer.root.gone()
                    binding.genericErrorLayout.root.gone()
                    binding.nestedScrollView.visible()

                    binding.tvTotalMatches.text =
                        getString(R.string.matching_ans_to_your_ques_d, data.data.size)
                    // The match count in the header and the adapter both come from the same list.
                    matchHistoryAdapter.addMatchesList(data.data)

                    when {
                        // A single match hides the bottom ask card and banner and never installs
                        // the scroll listener, so neither prompt appears. Two or more matches show
                        // them and start tracking scrolls.
                        data.data.size == 1 -> {
                            isSingleMatch = true
                            binding.containerAskInCommunityNew.root.updateVisibility(false)
                            binding.bottomBannerHolder.updateVisibility(false)
                        }
                        else -> {
                            isSingleMatch = false
                            binding.containerAskInCommunityNew.root.updateVisibility(true)
                            binding.bottomBannerHolder.updateVisibility(true)
                            setAskInCommunityViews()
                        }
                    }
                }
                else -> {
                    // DO Nothing
                }
            }

        }
    }

    /**
     * The listener is removed while the tab is selected from code, so select does not call this
     * method again, and then it is added back. Position 0 shows the video holder and position 1
     * shows the text holder; any other position or a null tab changes nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            ncertSimilarQuestion?.tabPosition = it.position
        }
        binding.ncertSimilarLayout.solutionTabLayout.removeOnTabSelectedListener(this)
        tab?.let {
            val currentTab: TabLayout.Tab? =
                binding.ncertSimilarLayout.solutionTabLayout.getTabAt(it.position)
            currentTab?.let {
                currentTab.select()
            }
        }
        binding.ncertSimilarLayout.solutionTabLayout.addOnTabSelectedListener(this)

        when (tab?.position) {
            0 -> {
                showVideoTab()
            }
            1 -> {
                showTextTab()
            }
        }
    }

    /**
     * The screen reacts only to tab selection, so this and onTabUnselected are empty.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Unused
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Unused
    }

}
