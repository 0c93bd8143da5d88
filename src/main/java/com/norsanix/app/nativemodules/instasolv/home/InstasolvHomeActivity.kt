/*
 * Runs a question-feed home screen. Setup starts a login with the token, and a successful login
 * stores the user and auth header, then requests the subject chips and the first feed page. Feed
 * pages arrive through communityFeedLiveData and are added to the question adapter. NoPaginate
 * asks for more pages only after the first load. The flags isFirstLoad and requestedPageType,
 * shared by the observers, refresh() and the paginator, decide whether a result replaces the list
 * or extends it. Subject chips, the notification strip and the row menu either open other screens
 * or restart the feed through refresh().
 */
package com.norsanix.app.nativemodules.instasolv.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityInstasolvHomeBinding
import com.norsanix.app.nativemodules.common.base.BaseEdgeEffectFactory
import com.norsanix.app.nativemodules.common.base.decorator.HorizontalSpacingItemDecorator
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.ui.loader.CustomErrorListItemCreator
import com.norsanix.app.nativemodules.common.ui.loader.CustomLoadingListItemCreator
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.DeepLinkParserUtil
import com.norsanix.app.nativemodules.common.util.forceShowIcon
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.isVisible
import com.norsanix.app.nativemodules.common.util.snackBar
import com.norsanix.app.nativemodules.common.util.updateVisibility
import com.norsanix.app.nativemodules.common.util.VedTokenHelper
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.common.util.fadOutAnimation
import com.norsanix.app.nativemodules.common.util.slideInFromBottom
import com.norsanix.app.nativemodules.common.util.slideOutToBottom
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowActivity
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionDialogV2
import com.norsanix.app.nativemodules.instasolv.home.subject_filter.SubjectFilterAdapter
import com.norsanix.app.nativemodules.instasolv.notification.CustomisedNotificationBottomStrip
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaActivity
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingActivity
import dagger.hilt.android.AndroidEntryPoint
import ru.alexbykov.nopaginate.paginate.NoPaginate

/**
 * Hilt injects the activity so that the viewModels() delegate below can supply
 * InstasolvHomeViewModel. The base class calls setupUi, observeData and setListener, and supplies
 * the binding.
 */
@AndroidEntryPoint
class InstasolvHomeActivity : Hilt_InstasolvHomeActivity<ActivityInstasolvHomeBinding>() {
    companion object {
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"
        private const val EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK"
        private const val EXTRA_LAUNCH_SOURCE = "EXTRA_LAUNCH_SOURCE"

        /**
         * Builds the launch intent. A null token or deep link is still written as an extra, so the
         * lazy readers below get null back. The flags are assigned rather than added, so
         * FLAG_ACTIVITY_NEW_TASK is the only flag set, and a context that is not an activity can
         * start the screen.
         */
        fun newIntent(
            context: Context,
            token: String? = null,
            deepLink: String? = null,
            launchSource: String = ""
        ): Intent {
            val intent = Intent(context, InstasolvHomeActivity::class.java)
            intent.putExtra(EXTRA_TOKEN, token)
            intent.putExtra(EXTRA_DEEP_LINK, deepLink)
            intent.putExtra(EXTRA_LAUNCH_SOURCE, launchSource)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    private val viewModel: InstasolvHomeViewModel by viewModels()

    /**
     * isLoading and isLastPage only mirror what is sent to the paginator through
     * updateLoadingState and hasLoadedAllItems.
     */
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    /**
     * Stays true until the first non-empty feed page has been shown, and refresh() sets it again.
     * While it is true the paginator does not load more, and a result replaces the list instead of
     * extending it.
     */
    private var isFirstLoad = true
    private var isUserAskerer = false
    private var paginate: NoPaginate? = null
    private var userId: String? = null
    /**
     * The type of the first strip notification, kept so that later click and dismiss events are
     * logged with the same type.
     */
    private var notificationType: Int = 0
    /**
     * Held so that onDestroy can stop the bounce, which repeats forever.
     */
    private var bounceAnimator: ObjectAnimator? = null

    /**
     * Taps on a null item are ignored. A tap toggles that chip and reloads the feed through
     * subjectSelectedAction.
     */
    private val subjectFilterAdapter by lazy {
        SubjectFilterAdapter { _, item, adapterPosition, _ ->
            item?.let {
                subjectSelectedAction(it, adapterPosition)
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. Only an OK result with DID_USER_ANSWER set bumps the solution count, at the
     * row in ADAPTER_POSITION, or row 0 if that extra is missing. The notification strip and
     * deep-link launches pass 0 where row clicks pass adapterPosition, so their results update row
     * 0.
     */
    private val answerFlowActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val index = data.getIntExtra("ADAPTER_POSITION", 0)
                    val answered = data.getBooleanExtra("DID_USER_ANSWER", false)
                    if (answered)
                        genericQuestionAdapter.updateAdapterForSolutionCountAtPosition(index)
                }
            }
        }

    private val glide: RequestManager by lazy { Glide.with(this) }

    /**
     * Sent with each feed request. It becomes SUBSEQUENT_LOAD after the first non-empty page, and
     * refresh() puts it back to FIRST_LOAD.
     */
    private var requestedPageType = Constants.FeedRequestedPageType.FIRST_LOAD

    /**
     * Built on first access, which is in setupFeedAdapter. The adapter takes userId at that
     * moment, so if login has not succeeded yet it gets the empty string.
     */
    private val genericQuestionAdapter: GenericQuestionAdapter by lazy {
        returnGenericQuestionAdapter()
    }

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    private val baseEdgeEffectFactory by lazy { BaseEdgeEffectFactory() }

    private val itemDecorator: ItemDecorator by lazy {
        ItemDecorator(
            30, 25
        )
    }

    private val horizontalLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private val horizontalItemDecorator: HorizontalSpacingItemDecorator by lazy {
        HorizontalSpacingItemDecorator(4)
    }

    /**
     * Read from the view model once, on first use, which is when a notification event is first
     * logged.
     */
    private val examName: String by lazy { viewModel.examName }

    /** Opened without a token (from the app's own screens), the token the module stored is used. */
    private val token by lazy { intent.getStringExtra(EXTRA_TOKEN) ?: VedTokenHelper.token.orEmpty() }
    /**
     * Read once, when handleDeepLinks first runs. A deep link that is missing or empty leads to no
     * navigation.
     */
    private val deeplink by lazy { intent.getStringExtra(EXTRA_DEEP_LINK) }
    private val launchSource by lazy { intent.getStringExtra(EXTRA_LAUNCH_SOURCE) }

    /**
     * The subject listing screen returns the chosen subjects under EXTRA_SUBJECT_LIST, and they go
     * back to the view model. A cancelled result or a missing list changes nothing, and the feed
     * is not reloaded here.
     */
    private val subjectActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    data.getParcelableArrayListExtra<Subject>("EXTRA_SUBJECT_LIST")?.let { subjects ->
                        viewModel.updateSubjectAdapter(
                            subjects
                        )
                    }
                }
            }
        }

    /**
     * The current feed filters, all sent by getFeedData. The exam id comes from the logged-in
     * user, and the subject id comes from the chips. An empty string in either is sent as it is.
     */
    private var selectedExamId: String = ""
    private var selectedSubjectId: String = ""
    private var currentCommaSeparatedChapterIds: String = ""
    private var commaSeparatedSubjectNames: String = ""

    /**
     * Left empty: the extras are read lazily by the token, deeplink and launchSource properties.
     */
    override fun readArguments(extras: Intent) {

    }

    override fun getLayoutResource(): Int = R.layout.activity_instasolv_home

    /**
     * The login request starts before the lists are attached. The feed itself is only requested
     * once login succeeds, so the adapters are in place when the first page arrives.
     */
    override fun setupUi() {

        setupTopViews()

        getData()

        setupSubjectAdapter()

        setupFeedAdapter()

        viewModel.logInstasolvHomeScreenLaunched("Home")

        bottomStripViewHandling()
    }

    /**
     * currentOffset and inAnimation are locals captured by the listener, so they last as long as
     * the listener does. Offsets that arrive during a slide are dropped without updating
     * currentOffset, so the next offset after the slide is always handled.
     */
    private fun bottomStripViewHandling() {
        var currentOffset = 0
        var inAnimation = false
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (currentOffset == verticalOffset || inAnimation)
                    return@OnOffsetChangedListener

                currentOffset = verticalOffset

                // Example: toolbar 56px, ask-doubt container 200px and the my-doubts button 48px
                // give a threshold of 208. An offset of -210 slides the bottom button in, and -100
                // slides it out again if it is showing.
                val askDoubtLayoutHeight = binding.clAskDoubtContainer.measuredHeight

                // Show the bottom ask-doubt button once the header has scrolled out of view
                if (Math.abs(verticalOffset) - (binding.toolbar.root.measuredHeight + askDoubtLayoutHeight - binding.btnMyDoubtsAndAns.measuredHeight) >= 0) {
                    // Checked against visibility, so repeated offsets past the threshold do not
                    // start the same slide again.
                    if (!binding.bottomAskDoubtButton.root.isVisible()) {
                        inAnimation = true
                        binding.bottomAskDoubtButton.root.slideInFromBottom {
                            inAnimation = false
                        }
                    }
                } else if (binding.bottomAskDoubtButton.root.isVisible()) {
                    inAnimation = true
                    binding.bottomAskDoubtButton.root.slideOutToBottom {
                        inAnimation = false
                    }
                }
            }
        )
    }

    private fun setupTopViews() {
        setStatusBarIcons(false)
        setStatusBarColor(R.color.primary_orange_3_FF693D)
        binding.toolbar.ivClose.imageTintList =
            ContextCompat.getColorStateList(this, R.color.white)

        binding.toolbar.tvTitle.text = getString(R.string.doubt_solving)
        binding.toolbar.tvTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.white))
        binding.toolbar.appbarLayoutNew.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.primary_orange_3_FF693D
            )
        )

        binding.askQuestionTooltipViewTV.bounceAnimation()
    }

    /**
     * Moves the view up 30px and back over 900 ms and repeats without end. The animator is stored
     * in the field so that onDestroy can cancel it.
     */
    private fun View.bounceAnimation() {
        bounceAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -30f, 0f).apply {
            duration = 900L
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * The token is the launch extra, or the stored token if the extra is absent. If the stored
     * token is also missing, the empty string is sent.
     */
    private fun getData() {
        viewModel.isUserAlreadyLoggedIn(token)
    }

    override fun observeData() {
        // On success the X-Ved-Token header is set to empty and the returned x-auth-token is
        // stored, so later calls use the token from login. The camera screen opens at once for a
        // user whose camera flag is still false.
        viewModel.loginUserLiveData.observe(this, { result ->
            when (result) {
                is ClientResult.Success -> {
                    viewModel.updateUserSharedPreference(result.data.user)
                    viewModel.updateUserXAuthToken("X-Ved-Token", "")
                    viewModel.updateUserXAuthToken("x-auth-token", result.data.authToken)

                    if (!result.data.user.isCameraScreenShowOnceInLifetime) {
                        startCameraCropActivity(true)
                    }

                    viewModel.saveDayUserLogin()

                    userId = result.data.user.id
                    isUserAskerer = result.data.user.isUserAsker
                    result.data.user.exam?.let {
                        selectedExamId = it
                    }
                    // The subject filters and the first feed page are requested only when the user
                    // has an id. A user without an exam sends an empty exam id.
                    val uid = userId
                    if (uid != null) {
                        viewModel.getFilterSubjectsForUser(uid, result.data.user.exam ?: "")
                        getFeedData(uid)
                    }
                }

                is ClientResult.Error -> {
                    // A failed login shows only a toast, so the screen stays without subjects or
                    // feed until it is opened again.
                    showErrorToast(result.error.localizedMessage)
                }

                ClientResult.InProgress -> {

                }
            }
        })

        viewModel.handleDeepLink.observe(this, { result ->
            if (result) {
                handleDeepLinks()
            }
        })

        // Each list that arrives replaces the chips in full.
        viewModel.subjectsFilterLiveData.observe(this, { result ->
            subjectFilterAdapter.submitList(result)
            commaSeparatedSubjectNames = result.joinToString(",") {
                it.name
            }
            // The filter follows the selected chip: "All" (none) in a new list from the server or
            // the listing, the tapped subject in a toggled list. The feed is not refetched here.
            selectedSubjectId = result.firstOrNull { it.isSelected }?.id.orEmpty()
        })

        viewModel.communityFeedLiveData.observe(this, { result ->
            when (result) {

                is ClientResult.Success -> {
                    binding.rvFeed.visible()
                    binding.genericErrorLayout.root.gone()
                    binding.feedShimmer.root.gone()
                    binding.feedShimmer.shimmerViewContainer.stopShimmer()

                    // The notification strip is requested again after every successful page, not
                    // only the first.
                    viewModel.user?.let {
                        userId = it.id
                        viewModel.getActiveStripNotifications(it.id)
                    }

                    updateLoadingState(false)
                    updateErrorState(false)
                    // Example: a first page of 10 questions clears the list, adds the 10 and
                    // redraws everything. A second page of 10 has prevCount 10 and reports 10 rows
                    // inserted from position 10.
                    if (result.data.isNotEmpty()) {
                        if (isFirstLoad)
                            genericQuestionAdapter.currentList.clear()
                        hasLoadedAllItems(false)
                        val prevCount: Int = genericQuestionAdapter.currentList.size
                        genericQuestionAdapter.addQuestionList(result.data)
                        requestedPageType = Constants.FeedRequestedPageType.SUBSEQUENT_LOAD
                        if (isFirstLoad) {
                            isFirstLoad = false
                            // Notified at once: the list was replaced, and a layout pass before a
                            // posted notification would read rows past its new end.
                            genericQuestionAdapter.notifyDataSetChanged()
                        } else {
                            // The insert notice for later pages is posted. The paginator calls
                            // this observer from a scroll callback, and RecyclerView does not
                            // accept adapter notifications during a scroll.
                            binding.rvFeed.post {
                                genericQuestionAdapter.notifyItemRangeInserted(
                                    prevCount,
                                    (genericQuestionAdapter.currentList.size) - prevCount
                                )
                            }
                        }
                    } else {
                        // An empty page marks the feed as complete, which stops further load-more
                        // triggers. An empty first page also clears the old feed.
                        if (isFirstLoad) {
                            genericQuestionAdapter.currentList.clear()
                            genericQuestionAdapter.notifyDataSetChanged()
                        }
                        hasLoadedAllItems(true)
                    }
                }

                // The full shimmer is shown only when the list is being replaced. Later pages rely
                // on the paginator's loading row.
                ClientResult.InProgress -> {
                    updateLoadingState(true)
                    updateErrorState(false)
                    hasLoadedAllItems(false)
                    binding.genericErrorLayout.root.gone()
                    if (isFirstLoad) {
                        binding.rvFeed.gone()
                        binding.feedShimmer.root.visible()
                        binding.feedShimmer.shimmerViewContainer.startShimmer()
                    }
                }

                is ClientResult.Error -> {
                    // The full-screen error with its retry button shows only for a first page. A
                    // failed later page keeps the loaded rows and shows the paginator's error row,
                    // and both cases show the message in a snackbar.
                    if (isFirstLoad)
                        binding.genericErrorLayout.root.visible()
                    binding.feedShimmer.root.gone()
                    binding.feedShimmer.shimmerViewContainer.stopShimmer()
                    updateErrorState(true)
                    updateLoadingState(false)
                    result.error.message?.snackBar(binding.root)
                }
            }
        })

        // An empty list hides the strip. Only the first notification is logged and supplies
        // notificationType. Each entry is then written into the same strip in turn, so the last
        // entry is what is shown.
        viewModel.notificationStripLiveData.observe(this, { result ->
            when (result) {
                is ClientResult.Success -> {
                    binding.notificationStrip.updateVisibility(result.data.isNotEmpty())
                    if (binding.notificationStrip.isVisible()) {
                        notificationType = result.data.first().notificationType
                        viewModel.logInAppNotificationShown(
                            result.data.first().notificationType,
                            examName
                        )
                    }
                    result.data.forEach {
                        binding.notificationStrip.setState(it.notificationType, it.questionIds)
                        binding.notificationStrip.setTitleText(it.title)
                        binding.notificationStrip.setSubTitleText(it.subTitle)
                        binding.notificationStrip.setCountText(it.count)
                        binding.notificationStrip.setCountAccordingToState(it.count)
                        binding.notificationStrip.setImageResource(it.imageUrls.first())
                    }
                }

                is ClientResult.Error -> {

                }

                ClientResult.InProgress -> {

                }
            }
        })

        // The progress overlay covers the time the share intent is being built. A null intent just
        // hides it.
        viewModel.shareIntentLiveData.observe(this, { result ->
            when (result) {
                is ClientResult.Error -> {
                    binding.progressHolder.gone()
                    showErrorToast(result.error.message.toString())
                }

                ClientResult.InProgress -> {
                    binding.progressHolder.visible()
                }

                is ClientResult.Success -> {
                    binding.progressHolder.gone()
                    result.data?.let {
                        // Any exception from opening the chooser is only printed, so a failed
                        // share leaves the screen as it was.
                        try {
                            startActivity(Intent.createChooser(it, "Share with"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    /**
     * isFirstTime is true only for the automatic launch after login. The two ask buttons pass
     * false.
     */
    private fun startCameraCropActivity(isFirstTime: Boolean) {
        viewModel.logAskCameraIconClicked()
        startActivity(
            CameraAndCropActivity.newIntent(
                this,
                "AskingQuestion",
                CameraAndCropActivity.FLOW_TYPE_QUESTION,
                isDirectFlowFromHomeBanner = isFirstTime
            )
        )
    }

    /**
     * Row taps are told apart by view tag: the three-dot view opens the menu, and any other view
     * opens the answer screen. Null items are ignored, and the first callback has no action.
     */
    private fun returnGenericQuestionAdapter(): GenericQuestionAdapter {
        return GenericQuestionAdapter(userId ?: "",
            Constants.QuestionAdapterFlowType.FEED,
            { _, _, _, _ ->

            },
            { view, item, adapterPosition, _ ->
                item?.let {
                    if (view.tag == getString(R.string.three_dot_menu_tag)) {
                        handleThreeDotClicked(view, item, adapterPosition)
                    } else {
                        adapterItemClick(adapterPosition, item)
                    }
                }
            })
    }

    private fun setupFeedAdapter() {
        binding.rvFeed.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            edgeEffectFactory = baseEdgeEffectFactory
            adapter = genericQuestionAdapter
        }

        // The paginator starts a load when one item remains before the end. Loads are skipped
        // while isFirstLoad is true, so first pages come only from login or refresh(), and a user
        // with no id loads nothing more.
        paginate = NoPaginate.with(binding.rvFeed)
            .setLoadingTriggerThreshold(1)
            .setOnLoadMoreListener {
                if (!isFirstLoad) {
                    viewModel.user?.let {
                        getFeedData(it.id)
                    }
                }
            }.setCustomErrorItem(CustomErrorListItemCreator(false))
            .setCustomLoadingItem(CustomLoadingListItemCreator(true))
            .build()
    }

    private fun setupSubjectAdapter() {
        binding.rvSubjectFilter.apply {
            layoutManager = horizontalLayoutManager
            addItemDecoration(horizontalItemDecorator)
            adapter = subjectFilterAdapter
        }
    }

    /**
     * The event is logged with the current chip list. The answer screen is opened through the
     * result launcher so that its result can update this row's solution count.
     */
    private fun adapterItemClick(adapterPosition: Int, item: Question) {
        viewModel.logCommunityAnswerClicked(
            adapterPosition, item, subjectFilterAdapter.currentList
        )
        answerFlowActivityResultLauncher.launch(
            AnswerFlowActivity.newIntent(
                this,
                adapterPosition,
                item.id,
                feedType = item.questionFeedType
            )
        )
    }

    override fun setListener() {
        binding.cameraLottie.setOnClickListener {
            startCameraCropActivity(false)
        }

        binding.bottomAskDoubtButton.btnAskDoubt.setOnClickListener {
            startCameraCropActivity(false)
        }

        // Nothing opens when the view model returns no request for the current chips.
        binding.btnAddSubject.setOnClickListener {
            val request = viewModel.getSubjectFilterResponse(subjectFilterAdapter.currentList)
            request?.let {
                subjectActivityResultLauncher.launch(
                    SubjectListingActivity.newIntent(
                        this,
                        it
                    )
                )
            }
        }

        // Does nothing until a login has set userId.
        binding.btnMyDoubtsAndAns.setOnClickListener {
            userId?.let {
                viewModel.logMyQnaClicked()
                startActivity(PreviousQnaActivity.newIntent(this, it))
            }
        }

        binding.toolbar.ivClose.setOnClickListener {
            finish()
        }

        binding.genericErrorLayout.btnRetry.setOnClickListener {
            refresh()
        }

        // Single answer, upvote and helpful events open that question. Grouped events open the
        // user's questions or answers, and need both a question id and userId. The strip is hidden
        // after any tap, including states that have no action.
        binding.notificationStrip.setOnStripClickedListener { view, state, questionId ->
            viewModel.logInAppNotificationClicked(notificationType, examName)
            when (state) {
                CustomisedNotificationBottomStrip.State.ANSWER, CustomisedNotificationBottomStrip.State.UPVOTE, CustomisedNotificationBottomStrip.State.HELPFUL -> {
                    questionId?.let {
                        answerFlowActivityResultLauncher.launch(
                            AnswerFlowActivity.newIntent(this, 0, questionId)
                        )
                    }
                }
                CustomisedNotificationBottomStrip.State.GROUPED_ANSWER -> {
                    questionId?.let {
                        userId?.let {
                            startActivity(
                                PreviousQnaActivity.newIntent(
                                    this,
                                    it,
                                    Constants.PreviousQnaType.QUESTIONS
                                )
                            )
                        }
                    }
                }
                CustomisedNotificationBottomStrip.State.GROUPED_HELPFUL, CustomisedNotificationBottomStrip.State.GROUPED_UPVOTE -> {
                    questionId?.let {
                        userId?.let {
                            startActivity(
                                PreviousQnaActivity.newIntent(
                                    this,
                                    it,
                                    Constants.PreviousQnaType.ANSWERS
                                )
                            )
                        }
                    }
                }
                else -> {
                }
            }
            binding.notificationStrip.gone()
        }

        // The dismiss is logged before the strip fades, and nothing runs after the fade ends.
        binding.notificationStrip.setOnStripDismissedListener {
            viewModel.logInAppNotificationDismissed(notificationType, examName)
            binding.notificationStrip.fadOutAnimation {

            }
        }
    }

    /**
     * Keeps isLastPage and the paginator's end state in step. Once true, no load-more fires until
     * a later result sets it to false again.
     */
    private fun hasLoadedAllItems(value: Boolean) {
        isLastPage = value
        paginate?.setNoMoreItems(isLastPage)
    }

    private fun updateErrorState(value: Boolean) {
        paginate?.showError(value)
    }

    private fun updateLoadingState(value: Boolean) {
        isLoading = value
        paginate?.showLoading(value)
    }

    /**
     * Sends the current filter fields and page type. A change to those fields only takes effect in
     * the next request.
     */
    private fun getFeedData(userId: String) {
        viewModel.getCommunityFeed(
            userId,
            selectedExamId,
            selectedSubjectId,
            currentCommaSeparatedChapterIds,
            requestedPageType
        )
    }

    /**
     * The paginator is unbound and the endless animations are stopped before the base class tears
     * down the activity, while the binding is still usable.
     */
    override fun onDestroy() {
        paginate?.unbind()
        bounceAnimator?.cancel()
        binding.cameraLottie.cancelAnimation()
        super.onDestroy()
    }

    /**
     * refresh() restarts from page type 1 and sets isFirstLoad so the next success replaces the
     * list. It does nothing when viewModel.user returns null.
     */
    private fun refresh() {
        requestedPageType = Constants.FeedRequestedPageType.FIRST_LOAD
        // With isFirstLoad set, the InProgress state hides the old rows behind the shimmer.
        isFirstLoad = true
        viewModel.user?.let {
            getFeedData(it.id)
        }
    }

    /**
     * Only a question id that is not empty starts the answer screen. It passes 0 as the position,
     * so an answered result bumps row 0 of the feed.
     */
    private fun handleDeepLinks() {
        if (deeplink != null) {
            if (deeplink!!.isNotEmpty()) {
                val questionId = DeepLinkParserUtil.getQuestionId(deeplink!!)
                if (questionId.isNotEmpty()) {
                    answerFlowActivityResultLauncher.launch(
                        AnswerFlowActivity.newIntent(
                            this,
                            0,
                            questionId
                        )
                    )
                }
            }
        }
    }

    /**
     * Report removes the row at its position at the time of the tap, and only when the dialog
     * reports success. Share needs a logged-in userId, and its result arrives through
     * shareIntentLiveData. The listener returns false for every item.
     */
    private fun handleThreeDotClicked(
        view: View,
        item: Question,
        adapterPosition: Int
    ) {
        PopupMenu(this, view).apply {
            menuInflater.inflate(R.menu.question_menu_popup, this.menu)
            forceShowIcon()
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.report -> {
                        ReportQuestionDialogV2.newInstance(item.id, item.cropUrl).apply {
                            setOnReportActionListener {
                                if (it) {
                                    genericQuestionAdapter.removeQuestionAt(adapterPosition)
                                    getString(R.string.reported_successfully).snackBar(this@InstasolvHomeActivity.binding.rvFeed)
                                }
                            }
                        }.show(supportFragmentManager, "ReportQuestionDialogV2")
                    }
                    R.id.share -> {
                        userId?.let {
                            viewModel.getShareQuestionLink(
                                it, item.id, item.cropUrl,
                                getString(R.string.help_me_solve_question), glide
                            )
                        }
                    }
                }
                false
            }
            show()
        }
    }

    /**
     * The toggle goes to the view model, and item.id is written after that call, so refresh()
     * restarts the feed from its first page filtered to the tapped subject.
     */
    private fun subjectSelectedAction(item: Subject, adapterPosition: Int) {
        viewModel.toggleSubjectSelection(
            subjectFilterAdapter.currentList, adapterPosition
        )
        viewModel.logCommSubjectTagClicked(
            mutableListOf(item)
        )
        selectedSubjectId = item.id
        refresh()
    }

}
