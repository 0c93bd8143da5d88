/*
 * Shows the results of matching a user's asked question against stored questions. getData sends
 * the search through the activity-scoped view model, and the fragment observes the results. A
 * non-empty result renders the asked question, an optional NCERT solution with video and text
 * tabs, the combined list of matches and an optional best-matching similar question. An empty
 * result is logged and the user is sent to the ask-in-community screen, which finishes this
 * activity. A scroll listener slides prompt strips in and out, based on where list items sit and
 * on a scroll count fetched from the view model. readArguments must fill the lateinit ids before
 * setupUi calls getData, or the first access throws.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import com.norsanix.app.R
import com.norsanix.app.databinding.FragmentInstantMatchListBinding
import com.norsanix.app.nativemodules.common.base.BaseFragment
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.instantMatch.BestMatchingSimilarQuestion
import com.norsanix.app.nativemodules.common.data.model.instantMatch.InstantMatchResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.NcertQuestion
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.util.StringUtils
import com.norsanix.app.nativemodules.common.util.getLocalVisibleRect
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.goneDelayed
import com.norsanix.app.nativemodules.common.util.slideInFromBottom
import com.norsanix.app.nativemodules.common.util.slideInFromTop
import com.norsanix.app.nativemodules.common.util.slideOutToBottom
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.common.util.visibleDelayed
import com.norsanix.app.nativemodules.common.videoPlayer.VideoPlayerActivity
import com.norsanix.app.nativemodules.instasolv.answerFlow.FullScreenPhotoViewActivity
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt-generated base supplies the binding type. The fragment registers itself as the listener
 * for the NCERT solution tab layout.
 */
@AndroidEntryPoint
class InstantMatchListFragment : Hilt_InstantMatchListFragment<FragmentInstantMatchListBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Scoped to the hosting activity, so its live data and isAnswerFound are shared with any other
     * fragment of that activity and outlive this fragment's view.
     */
    private val viewModel: InstantMatchViewModel by activityViewModels()

    /**
     * Filled from the arguments by readArguments. Because getString(...).toString() is used, a
     * missing argument becomes the text "null" rather than a Kotlin null.
     */
    lateinit var questionId: String
    private lateinit var userId: String
    /**
     * Nullable context sent with the search request and with the logged events; it is left null
     * when the argument is absent.
     */
    private var chapterId: String? = null
    private var subjectId: String? = null
    private var subjectName: String? = null
    private var chapterName: String? = null
    /**
     * Only sent to the logger. It keeps "" when newInstance got a null list type, because
     * readArguments assigns it only for a non-null value.
     */
    private var listType: String? = ""
    /**
     * "Yes"/"No" strings passed to the logger. checkForExactMatchGroup can only switch them to
     * "Yes", so once set they stay "Yes" for this instance.
     */
    private var isExactMatchGroup: String? = "No"
    private var isExactMatchGroupBestAnswer: String? = "No"


    /**
     * Held only after a non-empty search result. The crop-image and best-match click listeners
     * read it and do nothing while it is null.
     */
    private var instantMatchResp: InstantMatchResponse? = null
    /**
     * Kept so onTabSelected can record the selected tab position on the NCERT model.
     */
    private var ncertSimilarQuestion: NcertQuestion? = null
    private var askedQuestionCropUrl: String? = null
    /**
     * Read once, when the lazy adapter is first created.
     */
    private var isSingleMatch = false
    /**
     * Stays 0 until the scroll-count request succeeds, and 0 keeps the ask-in-community bottom
     * strip off. Treated as a 1-based list position: scrollCount 3 means the third match.
     */
    private var scrollCount = 0


    /**
     * These flags remember which prompt is currently slid in, so the scroll listener runs each
     * slide animation once per change rather than on every scroll event.
     */
    var askInCommunityShowing = false
    var askInCommunityBottomCardShowing = false
    var isScrollPromptHolderShowing = false
    private var isSampleQuestion:Boolean=false

    @Inject
    lateinit var instantMatchEventLogger: InstantMatchEventLogger


    /**
     * Fires three independent requests. Their results arrive only through the live data watched in
     * observeData, so this method returns before any data is shown. Used at setup and by the retry
     * button.
     */
    private fun getData() {
        viewModel.askQuestion(questionId, chapterId, subjectId,isSampleQuestion)
        if (userId != null)
            viewModel.getQuestionAndAvatarUrl(userId)
        viewModel.getScrollCount()
    }

    /**
     * finishSearch is passed as true only by the search observer, which also has to stop the
     * searching animation. Calls from the other observers leave the animation alone.
     */
    private fun handleError(finishSearch: Boolean = false) {
        if (finishSearch) {
            handleSearchAnimation(false, true)
        }

        binding.errorHolder.root.visible()
        binding.clQuestion.gone()
        // setOnClickListener replaces any earlier listener, so repeated errors do not stack
        // retries. A retry re-sends all three requests.
        binding.errorHolder.btnRetry.setOnClickListener {
            getData()
        }
    }


    /**
     * Lazy because requireContext throws until the fragment is attached. The first use comes from
     * UI setup or a result, when a context exists.
     */
    private val glide: RequestManager by lazy {
        Glide.with(requireContext())
    }
    /**
     * Enabled from construction, and shared by the system back action and the close button. When
     * the view model reports an answer was found, a bottom sheet is shown and its action finishes
     * the activity. Otherwise the activity finishes at once. Both paths use the same slide-out
     * transition.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.isAnswerFound) {
                val superHeroBottomSheetDialogFragment = SuperHeroBottomSheetDialogFragment()
                // The lambda uses the sheet's own host activity, which is this fragment's
                // activity, to finish with the transition.
                superHeroBottomSheetDialogFragment.setActionClickListener { _, _ ->
                    superHeroBottomSheetDialogFragment.requireActivity().finish()
                    superHeroBottomSheetDialogFragment.requireActivity()
                        .overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                }
                superHeroBottomSheetDialogFragment.show(
                    this@InstantMatchListFragment.requireActivity().supportFragmentManager,
                    "SuperHeroBottomSheetDialogFragment"
                )
            } else {
                this@InstantMatchListFragment.requireActivity().finish()

                this@InstantMatchListFragment.requireActivity()
                    .overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created.
     */
    private val fullScreenPhotoActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Passes an OK result from the full-screen photo screen up as this activity's result,
            // so whatever launched this activity sees it.
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
            }
        }

    private fun openVideoPlayer(url: String) {
        requireActivity().let {
            startActivity(VideoPlayerActivity.newIntent(it, url))
        }
    }

    /**
     * Wires four live data streams to the UI. Each stream reports ClientResult states, and only
     * the search stream drives the searching animation.
     */
    override fun observeData() {
        viewModel.newAddQuestionLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ClientResult.Error -> {
                        handleError(true)
                    }
                    is ClientResult.InProgress -> {
                        // Passing true makes handleProgress start the searching animation and hide
                        // the question block.
                        handleProgress(true)
                    }
                    is ClientResult.Success -> {

                        binding.errorHolder.root.gone()
                        binding.clQuestion.visible()
                        // finished=true pauses and hides the animation and shows the question
                        // block.
                        handleSearchAnimation(false, true)
                         // For example, 2 cb matches, null cb2 matches and 3 plain matches give 5
                         // items, with the cb matches first.
                         val finalMatches =  createFinalMatchesList(it.data)
                        // An empty list means no match to show. The event is logged with zero
                        // solutions and the user is sent to ask the community, which finishes the
                        // activity.
                        if (finalMatches.isEmpty()) {
                            instantMatchEventLogger.logSearchResultNotLoaded(
                                subject = subjectName ?: "",
                                topic = chapterName ?: "",
                                listType = listType ?: "",
                                askedQuestionId = it.data.question.id,
                                exactMatchGroup = isExactMatchGroup.toString(),
                                exactMatchGroupBestAnswer = isExactMatchGroupBestAnswer.toString(),
                                isNcertLoaded = if(it.data.ncertQuestion!=null) "Yes" else "No",
                                searchAlgo = it.data.eventSearchMeta?.searchBucket.toString(),
                                searchType = if (it.data.question.hasDiagram == true) "Diagram" else "Text",
                                numberOfSolutions = finalMatches.size,
                                bestMatchingSimilarQues = if(it.data.bestMatchingSimiliarQuestion!=null)"Yes" else "No",
                                newGroupCreated = it.data.eventSearchMeta?.isNewGroupCreated == true
                            )
                            startAskInCommunityFlow()
                        } else {

                            // Stored before rendering so that the crop-image and best-match tap
                            // handlers can find the URLs.
                            instantMatchResp = it.data
                            // Must run before the logging call so the exact-match flags reflect
                            // this response.
                            checkForExactMatchGroup(it.data)
                            instantMatchEventLogger.logSearchResultLoaded(
                                subject = subjectName ?: "",
                                topic = chapterName ?: "",
                                listType = listType ?: "",
                                askedQuestionId = it.data.question.id,
                                exactMatchGroup = isExactMatchGroup.toString(),
                                exactMatchGroupBestAnswer = isExactMatchGroupBestAnswer.toString(),
                                isNcertLoaded = if(it.data.ncertQuestion!=null) "Yes" else "No",
                                searchAlgo = it.data.eventSearchMeta?.searchBucket.toString(),
                                searchType = if (it.data.question.hasDiagram == true) "Diagram" else "Text",
                                numberOfSolutions = finalMatches.size,
                                bestMatchingSimilarQues = if(it.data.bestMatchingSimiliarQuestion!=null)"Yes" else "No",
                                newGroupCreated = it.data.eventSearchMeta?.isNewGroupCreated == true
                            )
                            setViewsForAskedQuestion(it.data)

                            // The lambda parameter shadows the outer result here; inside the
                            // braces it is the NCERT question.
                            it.data.ncertQuestion?.let {
                                ncertSimilarQuestion = it
                                setUpUIForSingleNcertSolution(it)
                            }
                            // The list is submitted after the NCERT block is set up. Its size also
                            // drives the match-count heading.
                            setUpAdapter(finalMatches)

                            // A null best match hides the similar-question card.
                            setUpViewsForMatchingSimilarQuestion(it.data.bestMatchingSimiliarQuestion)
                        }

                    }
                    else -> {}
                }
            }

        // Success has no effect here. handleProgress with its default false changes nothing, so
        // only an error is visible, as the error screen without touching the animation.
        viewModel.questionAndAvatarUrlLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ClientResult.Error -> {
                        handleError()
                    }
                    is ClientResult.InProgress -> {
                        handleProgress()
                    }
                    is ClientResult.Success -> {
                    }
                    else -> {}
                }
            }

        // On success, the count becomes the threshold that shouldShowAskInCommunityBottomStrip and
        // the scroll listener use.
        viewModel.scrollCountLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ClientResult.Error -> {
                        handleError()
                    }
                    is ClientResult.InProgress -> {
                        handleProgress()
                    }
                    is ClientResult.Success -> {
                        scrollCount = it.data.count
                    }
                    else -> {}
                }
            }

        // Only success matters. The bottom ask-in-community card is hidden once an answer has been
        // found and the card is still visible.
        viewModel.submitMatchFeedbackLD.observe(viewLifecycleOwner) {
                when (it) {
                    is ClientResult.Error -> {

                    }

                    ClientResult.InProgress -> {

                    }

                    is ClientResult.Success -> {
                        if (viewModel.isAnswerFound && binding.containerAskInCommunityNew.root.isVisible)
                            binding.containerAskInCommunityNew.root.visibility = View.GONE
                    }
                    else -> {}
                }
            }
    }

    /**
     * Scans only the plain matches list, not the cb lists. One EXACT_MATCH_WITH_BEST_SOLUTION
     * anywhere sets both flags; one EXACT_MATCH_WITHOUT_BEST_SOLUTION sets only the group flag.
     * Other or null match types change nothing.
     */
    private fun checkForExactMatchGroup(data: InstantMatchResponse) {
        data.let {
            it.matches?.forEach { similarQuestionResp ->
                similarQuestionResp.matchType?.let { matchType->
                    when(matchType){
                        "EXACT_MATCH_WITH_BEST_SOLUTION"->{
                            isExactMatchGroup ="Yes"
                            isExactMatchGroupBestAnswer = "Yes"
                        }
                        "EXACT_MATCH_WITHOUT_BEST_SOLUTION" ->{
                            isExactMatchGroup = "Yes"
                        }
                        else->{
                            //no Action Required
                        }
                    }

                }
            }
        }
    }

    /**
     * Concatenates the three optional lists in a fixed order: cb, then cb2, then plain matches.
     * Null lists are skipped, so three nulls give an empty list.
     */
    private fun createFinalMatchesList(data:InstantMatchResponse):MutableList<SimilarQuestionResp>{
        val matchedList = mutableListOf<SimilarQuestionResp>()
        data.cbMatches?.let {
            matchedList.addAll(it)
        }

        data.cb2Matches?.let {
            matchedList.addAll(it)
        }
        data.matches?.let {
            matchedList.addAll(it)
        }
        return matchedList
    }

    /**
     * Only the search observer passes true. The default false is a no-op.
     */
    private fun handleProgress(searching: Boolean = false) {
        if (searching) {
            handleSearchAnimation(true, false)
        }
    }

    /**
     * finished takes precedence over searching. The pair (false, false) changes nothing.
     */
    private fun handleSearchAnimation(searching: Boolean, finished: Boolean) {

        if (finished) {
            binding.searchingMatchesLottieView.pauseAnimation()
            binding.clQuestion.visible()
            binding.searchingMatchesLottieView.gone()
        } else {
            if (searching) {
                binding.clQuestion.gone()
                binding.searchingMatchesLottieView.visible()
                binding.searchingMatchesLottieView.playAnimation()
            }
        }
    }

    /**
     * With video, the video holder is shown, the thumbnail loads when present, and the HTML text
     * is still rendered into the web view, so switching to the text tab has content. Without
     * video, only the text holder is shown. The play button does nothing if the video URL is null.
     */
    private fun handleNcertSolutionTabs(ncertQuestion: NcertQuestion, hasVideo: Boolean) {
        if (hasVideo) {
            binding.ncertSimilarLayout.textSolutionHolderCL.gone()
            binding.ncertSimilarLayout.videoSolutionIvHolder.visible()
            val thumbnailUrl = ncertQuestion.videoSolutionThumbnail

            if (thumbnailUrl != null) {
                glide.load(thumbnailUrl)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic)
                    .into(binding.ncertSimilarLayout.videoSolutionIv)
            }
            viewModel.setHtmlText(
                binding.ncertSimilarLayout.wvSolution,
                ncertQuestion.textSolution,
                resources,
                glide
            )

            binding.ncertSimilarLayout.videoPlayIv.setOnClickListener {
                ncertQuestion.videoSolutionUrl?.let { url ->
                    openVideoPlayer(url)
                }
            }

        } else {
            binding.ncertSimilarLayout.textSolutionHolderCL.visible()
            binding.ncertSimilarLayout.videoSolutionIvHolder.gone()
            viewModel.setHtmlText(
                binding.ncertSimilarLayout.wvSolution,
                ncertQuestion.textSolution,
                resources,
                glide
            )
        }
    }

    /**
     * The result comes back through fullScreenPhotoActivityResultLauncher, which forwards
     * RESULT_OK to the hosting activity.
     */
    private fun startFullScreenPhotoActivity(
        cropImageUrl: String
    ) {
        val intent = FullScreenPhotoViewActivity.newIntent(
            requireContext(),
            cropImageUrl,
            FullScreenPhotoViewActivity.BOTTOM_LAYOUT_GO_BACK
        )
        fullScreenPhotoActivityResultLauncher.launch(intent)
    }

    /**
     * The crop URL is stored even when StringUtils.checkValidString rejects it, but the image is
     * loaded only when that check passes. Sample questions hide the re-crop action.
     */
    private fun setViewsForAskedQuestion(data: InstantMatchResponse) {
        data.question.subjectName?.let {
            binding.tvQuestionSubject.setText(it)
        }

        data.question.cropUrl?.let {
            askedQuestionCropUrl = it
            if (StringUtils.checkValidString(it))
                glide.load(it)
                    .override(1080, 600)
                    .placeholder(R.drawable.ic_generic_placeholder)
                    .error(R.drawable.ic_error_generic).into(binding.ivQuestion)
        }
        if (isSampleQuestion) {
            binding.tvCropImage.gone()
        } else {
            binding.tvCropImage.visible()
        }
    }

    /**
     * Makes the NCERT heading and card visible. The solution's video URL decides between the
     * two-tab layout and text only. In onTabSelected, tab index 0 is treated as video and index 1
     * as text.
     */
    private fun setUpUIForSingleNcertSolution(ncertQuestion: NcertQuestion) {
        binding.ncertSimilarQuestionHeadingTV.visible()
        binding.ncertSimilarLayout.root.visible()

        if (ncertQuestion.videoSolutionUrl != null) {
            handleNcertSolutionTabs(ncertQuestion, true)
        } else {
            // No video solution: drop the video tab and show the text solution only
            binding.ncertSimilarLayout.solutionTabLayout.removeTabAt(0)
            handleNcertSolutionTabs(ncertQuestion, false)
        }
    }

    /**
     * Translucent status must be cleared, and the system-bar-background flag set, for
     * Window.statusBarColor to take effect.
     */
    private fun setStatusBarColor(colorId: Int) {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                requireActivity(),
                colorId
            )
        }
    }

    /**
     * Requests go out first, so the spinner can start while the rest of the view is prepared.
     * Sample questions never get the ask-in-community card or strip.
     */
    override fun setupUi() {
        getData()
        setStatusBarColor(R.color.neutral_white_FFFFFF)
        setUpRecyclerView()

        if(!isSampleQuestion) {
            setupAskInCommunityCard()
            setUpAskInCommunityBottomStrip()
        }
    }

    /**
     * The first access to instantMatchAdapter here creates the lazy adapter, reading isSingleMatch
     * at that moment.
     */
    private fun setUpRecyclerView() {
        binding.rvSimilarNew.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSimilarNew.adapter = instantMatchAdapter
        binding.rvSimilarNew.addItemDecoration(ItemDecorator(10, 20))
    }

    /**
     * Reads the fragment's own arguments, not the bundle parameter. The keys match those written
     * by newInstance.
     */
    override fun readArguments(bundle: Bundle?) {
        arguments?.let {
            userId = it.getString(EXTRA_USER_ID).toString()
            questionId = it.getString(EXTRA_QUESTION_ID).toString()
            chapterId = it.getString(EXTRA_CHAPTER_ID)?:null
            subjectId = it.getString(EXTRA_SUBJECT_ID)?:null
            chapterName = it.getString(EXTRA_CHAPTER_NAME)?:null
            subjectName  = it.getString(EXTRA_SUBJECT_NAME)?:null
            it.getString(EXTRA_LIST_TYPE)?.let { type -> listType = type }
            isSampleQuestion = it.getBoolean(EXTRA_IS_SAMPLE_QUESTION, false)
        }
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it intercepts back presses only
     * while the fragment is started.
     */
    override fun setListener() {

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            this,
            backPressCallback
        )
        binding.ncertSimilarLayout.solutionTabLayout.addOnTabSelectedListener(this)

        // The close icon reuses the back logic, so it also shows the bottom sheet when an answer
        // was found.
        binding.toolbar.ivClose.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }

        // Does nothing until a non-empty search result has been stored, or when the question has
        // no crop URL.
        binding.ivCropQuestion.setOnClickListener {
            instantMatchResp?.let { response ->
                response.question.cropUrl?.let { url ->
                    startFullScreenPhotoActivity(url)
                }
            }
        }
        // Opens camera-and-crop in re-crop mode with no image argument, and finishes this activity
        // so back does not return to the old results.
        binding.tvCropImage.setOnClickListener {
            startActivity(CameraAndCropActivity.newIntent(requireContext(), null, CameraAndCropActivity.FLOW_TYPE_IMAGE_RECROP))
            requireActivity().finish()
        }

        binding.containerSimilarQuestionView.questionViewIV.setOnClickListener {
            instantMatchResp?.let { response ->
                response.bestMatchingSimiliarQuestion?.crop_url?.let { url ->
                    startFullScreenPhotoActivity(url)
                }
            }
        }

        // Captured by the scroll lambda, so its value carries over between scroll events. While
        // true it forces the middle strip off.
        var isOverridingAskCommunityPrompt = false

        // Each scroll event runs three checks in turn: the bottom-card region, whether the first
        // match has scrolled away (scroll prompt), and the middle ask-in-community strip.
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { nsv, _, _, _, _ ->

                val view = nsv.getChildAt(nsv.childCount - 1)
                val diff: Int = view.bottom - (nsv.height + nsv.scrollY)
                if (diff != 0) {
                    // True when the viewport's bottom lies within the card height plus 200 px of
                    // the content's end. For example, content bottom 3000, card 400, viewport 1800
                    // and scrollY 700 give 3000 - 600 - 2500 = -100, so the bottom card counts as
                    // showing.
                    if (view.bottom - (binding.containerAskInCommunityNew.containerAskInCommunityNew.height + 200) - (nsv.height + nsv.scrollY) < 0
                    ) {
                        askInCommunityBottomCardShowing = true
                        // If the middle strip was up, slideInFromTop runs on it and its flag is
                        // cleared. The override flag then makes
                        // shouldShowAskInCommunityBottomStrip return false, so the strip is set
                        // gone further down.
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

                // findViewHolderForAdapterPosition returns null for a position that is not laid
                // out. In that case the scroll prompt keeps its current state.
                val item =
                    binding.rvSimilarNew.findViewHolderForAdapterPosition(0)

                item?.let {
                    // A negative height from getLocalVisibleRect is taken as the first match
                    // having scrolled away, which brings up the scroll prompt.
                    if (it.itemView.getLocalVisibleRect().height() < 0) {
                        if (!isScrollPromptHolderShowing) {
                            binding.scrollPromptHolder.scrollPromptHolder.slideInFromBottom()
                            isScrollPromptHolderShowing = true
                        }
                    } else {
                        if(isScrollPromptHolderShowing){
                            binding.scrollPromptHolder.scrollPromptHolder.slideOutToBottom()
                            isScrollPromptHolderShowing = false
                        }

                    }
                }


                // The strip is checked against the item at position scrollCount - 1. With
                // scrollCount 3, that is the third match, and once the bottom of its rect from
                // getLocalVisibleRect goes below 0, the strip slides in.
                if (shouldShowAskInCommunityBottomStrip(isOverridingAskCommunityPrompt)) {

                    val item =
                        binding.rvSimilarNew.findViewHolderForAdapterPosition(scrollCount-1)

                    item?.let {
                        if (it.itemView.getLocalVisibleRect().let {
                                it.bottom
                            } < 0) {
                            if (!askInCommunityShowing) {
                                binding.askInCommunityPromptHolder.askInCommunityPromptHolder.slideInFromBottom()
                                askInCommunityShowing = true
                            }
                        } else {
                            if (askInCommunityShowing) {
                                binding.askInCommunityPromptHolder.askInCommunityPromptHolder.slideOutToBottom()
                                askInCommunityShowing = false
                            }
                        }
                    }


                } else {
                    // When the strip rules fail, for example with scrollCount 0 or an answer
                    // found, the strip is set gone directly without an animation, and its flag is
                    // left unchanged.
                    binding.askInCommunityPromptHolder.askInCommunityPromptHolder.gone()
                }
            })

        // The positive and negative buttons run the same sequence: they swap the heading and
        // actions for the emoji and thank-you views, then pass 5000L to goneDelayed on the whole
        // card.
        binding.containerSimilarQuestionView.positiveCtaTV.setOnClickListener {
            binding.containerSimilarQuestionView.let {
                it.mainHeadingTV.goneDelayed()
                it.subHeadingTV.goneDelayed()
                it.userActionContainer.goneDelayed()
                it.emojiViewIV.visibleDelayed()
                it.thanksYouTV.visibleDelayed()
                it.root.goneDelayed(5000L)
            }
        }
        binding.containerSimilarQuestionView.negativeCtaTV.setOnClickListener {
            binding.containerSimilarQuestionView.let {
                it.mainHeadingTV.goneDelayed()
                it.subHeadingTV.goneDelayed()
                it.userActionContainer.goneDelayed()
                it.emojiViewIV.visibleDelayed()
                it.thanksYouTV.visibleDelayed()
                it.root.goneDelayed(5000L)
            }
        }


        // Both ask buttons start the same flow; the logged source tells the middle strip
        // ("MiddleBanner") from the bottom card ("BottomBanner").
        binding.askInCommunityPromptHolder.btnAskStrip.setOnClickListener {
            instantMatchEventLogger.logAskInCommunityClicked(questionId, "MiddleBanner")
            startAskInCommunityFlow()
        }

        binding.containerAskInCommunityNew.btnAsk.setOnClickListener {
            instantMatchEventLogger.logAskInCommunityClicked(questionId, "BottomBanner")
            startAskInCommunityFlow()
        }
    }

    /**
     * The heading count is taken from the list size before the list is handed to the adapter.
     */
    private fun setUpAdapter(matches: List<SimilarQuestionResp>) {
        showMatchedCount(matches.size)
        instantMatchAdapter.submitList(matches)
    }

    /**
     * Uses the best match's crop URL at the same 1080x600 override as the asked question. A null
     * match hides the whole card.
     */
    private fun setUpViewsForMatchingSimilarQuestion(match: BestMatchingSimilarQuestion?) {
        match?.let { bestMatch ->
            binding.containerSimilarQuestionView.root.visible()
            glide.load(bestMatch.crop_url)
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_error_generic)
                .override(1080, 600)
                .into(binding.containerSimilarQuestionView.questionViewIV)
        } ?: run {
            binding.containerSimilarQuestionView.root.gone()
        }

    }

    /**
     * Fills the bottom card's text with the value returned by viewModel.getRandumNumber and its
     * avatar row with the view model's profile list.
     */
    private fun setupAskInCommunityCard() {
        binding.containerAskInCommunityNew.containerAskInCommunityNew.visible()
        binding.containerAskInCommunityNew.tvNstudentsGotAnswer.setText(
            getString(
                R.string.n_students_got_their_answers,
                viewModel.getRandumNumber()
            )
        )
        binding.containerAskInCommunityNew.socialIv.setThumbnailUrl(glide,viewModel.fakeSocialProofProfiles)
    }

    /**
     * Fills the middle strip the same way, but calls getRandumNumber separately, so the strip and
     * the card may show different numbers.
     */
    private fun setUpAskInCommunityBottomStrip() {

        binding.askInCommunityPromptHolder.tvNstudentsGotAnswerStrip.setText(
            getString(
                R.string.n_students_got_their_answers,
                viewModel.getRandumNumber()
            )
        )
        binding.askInCommunityPromptHolder.socialIvStrip.setThumbnailUrl(glide,viewModel.fakeSocialProofProfiles)

    }

    /**
     * The parameter is nullable, but the only caller passes a list size, so the heading is always
     * set.
     */
    private fun showMatchedCount(count: Int?) {
        count?.let {
            binding.tvSimilarQuestion.text = getString(R.string.n_matches_to_your_question, it)
            getString(R.string.n_matches_to_your_question, it)
        }
    }

    /**
     * All five conditions must hold. For example, scrollCount 3 with 5 items, no answer found, no
     * override and not a sample gives true; scrollCount 5 with 5 items gives false, since the
     * threshold item must have a later match after it.
     */
    private fun shouldShowAskInCommunityBottomStrip(isOverridingAskCommunityPrompt: Boolean): Boolean {

        return (scrollCount > 0 && !viewModel.isAnswerFound && scrollCount < instantMatchAdapter.itemCount && !isOverridingAskCommunityPrompt && !isSampleQuestion)
    }

    /**
     * One Bundle is created with the adapter and reused for each CTA tap; both keys are
     * overwritten each time. A "CTA" action posts the tapped match under "INSTANT_MATCH_KEY_REQ"
     * for a fragment-result listener, then logs the opened answer. An "IMAGE" action opens the
     * match's crop image full screen.
     */
    private val instantMatchAdapter by lazy {
        val bundle = Bundle()
        InstantMatchAdapter({ view, quesitonResp, position, action ->
            if (action == "CTA") {
                bundle.putParcelable("EXTRA_SIMILAR_QUES_RESP", quesitonResp)
                bundle.putInt("EXTRA_SIMILAR_QUES_RESP_POS", position)
                setFragmentResult(
                    "INSTANT_MATCH_KEY_REQ",
                    bundle
                )
                quesitonResp?.let {

                    instantMatchEventLogger.logMatchAnswerOpened(
                        matchQuestionId = it.similarQuestion.id,
                        matchedAnswerId = it.similarQuestion.solution.id,
                        matchPosition = position,
                        askedQuestionId = questionId,
                        isExactMatch = it.isExactMatch
                    )

                }
            } else if (action == "IMAGE") {
                startFullScreenPhotoActivity(quesitonResp?.similarQuestion?.cropUrl.toString())
            }
        }, isSingleMatch)
    }

    /**
     * Used by onTabSelected for tab 1; it switches only the holders' visibility and does not
     * reload content.
     */
    private fun showTextTab() {

        binding.ncertSimilarLayout.textSolutionHolderCL.visible()
        binding.ncertSimilarLayout.videoSolutionIvHolder.gone()

    }

    /**
     * Used by onTabSelected for tab 0.
     */
    private fun showVideoTab() {
        binding.ncertSimilarLayout.textSolutionHolderCL.gone()
        binding.ncertSimilarLayout.videoSolutionIvHolder.visible()
    }

    /**
     * Reselecting a tab needs no handling, since its holder is already showing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_instant_match_list
    }

    /**
     * Records the chosen position on the NCERT model, then selects the tab again with this
     * listener removed, so that the select() call does not re-enter this method. The listener is
     * re-added before the holders are switched.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

        tab?.let {
            ncertSimilarQuestion?.tabPosition = it.position
        }
        binding.ncertSimilarLayout.solutionTabLayout.removeOnTabSelectedListener(this)
        tab?.let {
            binding.ncertSimilarLayout.solutionTabLayout.getTabAt(it.position)?.select()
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
     * Both ids are lateinit non-null strings, so the flow always starts once they are set.
     * Finishing the activity keeps back navigation from returning to the results.
     */
    private fun startAskInCommunityFlow() {
        if (userId != null && questionId != null) {
            startActivity(
                AskInCommunityActivity.newIntent(
                    requireContext(),
                    userId,
                    questionId
                )
            )
            requireActivity().finish()
        }
    }
    /**
     * Argument keys shared by newInstance and readArguments; they must stay in sync.
     */
    companion object{
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
        private const val EXTRA_CHAPTER_ID = "EXTRA_CHAPTER_ID"
        private const val EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID"
        private const val EXTRA_CHAPTER_NAME = "EXTRA_CHAPTER_NAME"
        private const val EXTRA_SUBJECT_NAME = "EXTRA_SUBJECT_NAME"
        private const val EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE"
        private const val EXTRA_IS_SAMPLE_QUESTION = "EXTRA_IS_SAMPLE_QUESTION"

        /**
         * Null ids and names are stored as null and read back as null. A null listType leaves
         * listType at its "" default, and isSampleQuestion defaults to false.
         */
        fun newInstance(
            userId: String,
            questionId: String,
            chapterId: String?,
            subjectId: String?,
            chapterName: String?,
            subjectName: String?,
            listType : String? = null,
            isSampleQuestion: Boolean = false): InstantMatchListFragment {
            val fragment = InstantMatchListFragment()
            val args = Bundle()
            args.putString(EXTRA_USER_ID, userId)
            args.putString(EXTRA_QUESTION_ID, questionId)
            args.putString(EXTRA_CHAPTER_ID, chapterId)
            args.putString(EXTRA_SUBJECT_ID, subjectId)
            args.putString(EXTRA_SUBJECT_NAME, subjectName)
            args.putString(EXTRA_CHAPTER_NAME, chapterName)
            args.putString(EXTRA_LIST_TYPE, listType)
            args.putBoolean(EXTRA_IS_SAMPLE_QUESTION, isSampleQuestion)
            fragment.arguments = args
            return fragment
        }
    }


}
