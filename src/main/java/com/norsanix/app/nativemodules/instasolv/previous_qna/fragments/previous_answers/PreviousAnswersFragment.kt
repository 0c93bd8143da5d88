/*
 * Shows the questions a given user has answered as a paged list, loaded through
 * PreviousAnswersViewModel and rendered by GenericQuestionAdapter. setupUi requests the first page
 * and attaches the adapter, then binds NoPaginate for later pages. observeData turns each
 * ClientResult into shimmer, error, empty-state and paginate-footer changes. isFirstLoad separates
 * the first page (full-screen shimmer or error, full refresh) from later pages (footer loader,
 * range insert). Tapping a row logs through the activity-scoped PreviousQnaViewModel and opens
 * AnswerFlowActivity for a result that can update that row or the answer count.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanix.app.R
import com.norsanix.app.databinding.FragmentPreviousAnswersBinding
import com.norsanix.app.nativemodules.common.base.BaseEdgeEffectFactory
import com.norsanix.app.nativemodules.common.base.BaseFragment
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.ui.loader.CustomErrorListItemCreator
import com.norsanix.app.nativemodules.common.ui.loader.CustomLoadingListItemCreator
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.snackBar
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowActivity
import com.norsanix.app.nativemodules.instasolv.home.GenericQuestionAdapter
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaViewModel
import dagger.hilt.android.AndroidEntryPoint
import ru.alexbykov.nopaginate.paginate.NoPaginate

@AndroidEntryPoint
class PreviousAnswersFragment :
    Hilt_PreviousAnswersFragment<FragmentPreviousAnswersBinding>() {
    /**
     * Null until setupPagination runs; the three helpers below use safe calls, so state changes
     * before then do nothing.
     */
    private var paginate: NoPaginate? = null
    val viewModel: PreviousAnswersViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that requests the same type.
     */
    private val previousQnaViewModel: PreviousQnaViewModel by activityViewModels()
    private val genericQuestionAdapter: GenericQuestionAdapter by lazy { returnGenericQuestionAdapter() }
    /**
     * Throws if the fragment was built without arguments or without EXTRA_USER_ID, so create it
     * through newInstance.
     */
    val userId by lazy {
        requireArguments().getString(EXTRA_USER_ID)!!
    }
    /**
     * Becomes false only on the first non-empty Success; until then, load-more requests are
     * ignored.
     */
    private var isFirstLoad = true
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }
    private val itemDecorator by lazy {
        ItemDecorator(
            30,
            25
        )
    }
    private val baseEdgeEffectFactory by lazy { BaseEdgeEffectFactory() }

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        /**
         * Creating the fragment here is what provides the EXTRA_USER_ID that userId reads.
         */
        fun newInstance(userId: String): PreviousAnswersFragment {
            val args = Bundle()
            val fragment = PreviousAnswersFragment()
            args.putString(EXTRA_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The same position goes to logging and into the intent, so the returned result can name the
     * row to update.
     */
    private fun adapterItemClick(absoluteAdapterPositionBeforeRemoval: Int, question: Question) {
        previousQnaViewModel.logCommunityAnswerClicked(
            absoluteAdapterPositionBeforeRemoval,
            question,
            false
        )
        answerFlowActivityResultLauncher.launch(
            AnswerFlowActivity.newIntent(
                context = requireContext(),
                position = absoluteAdapterPositionBeforeRemoval,
                questionId = question.id
            )
        )
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val answerFlowActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val didUserGiveAnswer = data.getBooleanExtra("DID_USER_ANSWER", false)
                    // A missing ADAPTER_POSITION extra falls back to row 0.
                    val position = data.getIntExtra("ADAPTER_POSITION", 0)
                    if (didUserGiveAnswer) genericQuestionAdapter.updateAdapterForSolutionCountAtPosition(
                        position
                    )
                    // Either flag, or both, leads to a single decreaseQnaCount(false) call.
                    val newUpvotesOrHelpful = data.getBooleanExtra("NEW_HELPFUL", false) || data.getBooleanExtra("NEW_UPVOTES", false)
                    if (newUpvotesOrHelpful) previousQnaViewModel.decreaseQnaCount(false)
                }
            }
        }

    /**
     * The first page is requested before NoPaginate is bound; the load-more listener skips while
     * isFirstLoad is true, so that page is not requested twice.
     */
    override fun setupUi() {
        getDataAndSetAdapter()
        setupPagination()
    }

    private fun getDataAndSetAdapter() {
        viewModel.getPreviousAnswers(userId)
        binding.rvPreviousAnswers.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            edgeEffectFactory = baseEdgeEffectFactory
            adapter = genericQuestionAdapter
        }
    }

    override fun setListener() {
        binding.genericErrorLayout.btnRetry.setOnClickListener {
            viewModel.getPreviousAnswers(userId)
        }
        binding.btnAskDoubtNow.setOnClickListener {
            startActivity(InstasolvHomeActivity.newIntent(requireContext()))
        }
    }

    override fun observeData() {
        viewModel.previousAnswersLiveData.observe(this) { result ->
            when (result) {
                is ClientResult.Success -> {
                    binding.rvPreviousAnswers.visible()
                    binding.shimmer.root.gone()
                    binding.genericErrorLayout.root.gone()
                    binding.shimmer.shimmerViewContainer.stopShimmer()
                    updateLoadingState(false)
                    updateErrorState(false)
                    // The last question's id becomes the cursor the view model uses for the next
                    // page.
                    if (result.data.isNotEmpty()) {
                        viewModel.setPaginateQuestionId(result.data.last().id)
                        val previousSize = genericQuestionAdapter.currentList.size
                        genericQuestionAdapter.addQuestionList(result.data)
                        if (genericQuestionAdapter.currentList.isEmpty()) hasLoadedAllItems(true)
                        if (isFirstLoad) {
                            isFirstLoad = false
                            genericQuestionAdapter.notifyDataSetChanged()
                        } else {
                            // Example: 10 rows shown and a page of 10 added gives size 20, so
                            // notifyItemRangeInserted(10, 10) animates only the new rows.
                            val sizeDifference = genericQuestionAdapter.currentList.size - previousSize
                            genericQuestionAdapter.notifyItemRangeInserted(previousSize, sizeDifference)
                        }
                    } else {
                        // An empty page always ends pagination, but the no-answers view appears
                        // only if nothing has ever been loaded.
                        if (genericQuestionAdapter.currentList.isEmpty()) binding.clNoAnswersContainer.visible()
                        hasLoadedAllItems(true)
                    }
                }
                // Clearing the no-more-items flag lets the footer loader show for this request;
                // the full-screen shimmer is used only before the first page arrives.
                ClientResult.InProgress -> {
                    updateLoadingState(true)
                    updateErrorState(false)
                    hasLoadedAllItems(false)
                    binding.genericErrorLayout.root.gone()
                    if (isFirstLoad) {
                        binding.rvPreviousAnswers.gone()
                        binding.shimmer.root.visible()
                        binding.shimmer.shimmerViewContainer.startShimmer()
                    }
                }
                is ClientResult.Error -> {
                    // Before the first page, the retry layout covers the screen; after it, only
                    // the paginate error item and the snackbar report the failure.
                    if (isFirstLoad) {
                        binding.genericErrorLayout.root.visible()
                    }
                    binding.shimmer.root.gone()
                    binding.shimmer.shimmerViewContainer.stopShimmer()
                    updateErrorState(true)
                    updateLoadingState(false)
                    // The snackbar is shown only when the error carries a non-null message.
                    result.error.message?.snackBar(binding.root)
                }
                else -> {}
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_previous_answers

    override fun readArguments(bundle: Bundle?) {}

    /**
     * The first callback is a no-op; the second passes the row's position before removal and its
     * question to adapterItemClick, ignoring the other two arguments.
     */
    private fun returnGenericQuestionAdapter(
    ): GenericQuestionAdapter {
        return GenericQuestionAdapter(
            userId,
            Constants.QuestionAdapterFlowType.PREVIOUS_ANSWER,
            { _, _, _, _ -> },
            { _, question, absoluteAdapterPositionBeforeRemoval, _ ->
                adapterItemClick(
                    absoluteAdapterPositionBeforeRemoval,
                    question
                )
            }
        )

    }

    /**
     * A trigger threshold of 1 starts loading when the list is scrolled to within one item of its
     * end.
     */
    private fun setupPagination() {
        paginate = NoPaginate.with(binding.rvPreviousAnswers)
            .setLoadingTriggerThreshold(1)
            .setOnLoadMoreListener {
                // The first page is requested by getDataAndSetAdapter
                if (!isFirstLoad) viewModel.getPreviousAnswers(userId)
            }
            .setCustomErrorItem(CustomErrorListItemCreator(false))
            .setCustomLoadingItem(CustomLoadingListItemCreator(true))
            .build()
    }

    private fun updateErrorState(showError: Boolean) {
        paginate?.showError(showError)
    }

    private fun updateLoadingState(isLoading: Boolean) {
        paginate?.showLoading(isLoading)
    }

    private fun hasLoadedAllItems(hasLoadedAll: Boolean) {
        paginate?.setNoMoreItems(hasLoadedAll)
    }

    /**
     * Releases NoPaginate's hold on the RecyclerView before the fragment is destroyed.
     */
    override fun onDestroy() {
        paginate?.unbind()
        super.onDestroy()
    }
}
