/*
 * Shows a user's previously asked questions in a paged list and routes taps on a question to the
 * matching follow-up screen. setupUi issues the first request and then attaches NoPaginate to the
 * RecyclerView. The observer in observeData turns each ClientResult into shimmer, error,
 * empty-state or list updates and drives the pagination footer. The isFirstLoad flag is shared
 * across these paths: it decides between full-screen and footer feedback and blocks load-more
 * until the first non-empty page arrives. Results from the answer-flow and match-history screens
 * patch single rows and update the activity-scoped PreviousQnaViewModel.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanix.app.R
import com.norsanix.app.databinding.FragmentPreviousQuestionsBinding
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
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity
import com.norsanix.app.nativemodules.instasolv.home.GenericQuestionAdapter
import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity
import com.norsanix.app.nativemodules.instasolv.match_history.MatchHistoryActivity
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaViewModel
import dagger.hilt.android.AndroidEntryPoint
import ru.alexbykov.nopaginate.paginate.NoPaginate

@AndroidEntryPoint
class PreviousQuestionsFragment :
    Hilt_PreviousQuestionsFragment<FragmentPreviousQuestionsBinding>() {

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        /**
         * The user id goes into the arguments bundle. The lazy userId property reads it back with
         * !!, so a fragment built without this factory throws when userId is first used.
         */
        fun newInstance(userId: String) = PreviousQuestionsFragment().apply {
            arguments = bundleOf(
                EXTRA_USER_ID to userId
            )
        }
    }

    private lateinit var paginate: NoPaginate

    val viewModel: PreviousQuestionsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the Q&A count and click logging are shared with the activity
     * and its other fragments. viewModel is private to this fragment.
     */
    private val previousQnaViewModel: PreviousQnaViewModel by activityViewModels()
    private val genericQuestionAdapter: GenericQuestionAdapter by lazy { returnGenericQuestionAdapter() }
    val userId: String by lazy { requireArguments().getString(EXTRA_USER_ID)!! }
    private val baseEdgeEffectFactory: BaseEdgeEffectFactory by lazy { BaseEdgeEffectFactory() }

    /**
     * Stays true until the first non-empty Success. Until then, loading uses the shimmer instead
     * of the footer, errors use the full-screen layout, load-more is ignored and the next data
     * change is a full notifyDataSetChanged.
     */
    var isFirstLoad = true

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val itemDecorator: ItemDecorator by lazy { ItemDecorator(30, 25) }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_previous_questions
    }

    /**
     * Left empty because userId is read lazily from requireArguments instead.
     */
    override fun readArguments(bundle: Bundle?) {

    }

    override fun setupUi() {
        // The first request is issued before setupPagination assigns paginate, which is why the
        // paginate helpers below check isInitialized.
        getDataAndSetAdapter()
        setupPagination()
    }

    /**
     * Function to call the API for fetching the previous Q&A's and setting up of the adapter
     */
    private fun getDataAndSetAdapter() {

        viewModel.getPreviousQuestions(userId)

        //set recyclerview
        binding.rvPreviousQuestions.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            edgeEffectFactory = baseEdgeEffectFactory
            adapter = genericQuestionAdapter
        }
    }

    /**
     * Observe the data comes from API
     */
    override fun observeData() {
        viewModel.previousQuestionsLiveData.observe(
            this,
            Observer { result: ClientResult<List<Question>> ->
                when (result) {
                    is ClientResult.Success -> {
                        binding.rvPreviousQuestions.visible()
                        binding.shimmer.root.gone()
                        binding.genericErrorLayout.root.gone()
                        binding.shimmer.shimmerViewContainer.stopShimmer()

                        // The list and the pagination footer are updated on every success, whether
                        // or not the page is empty.
                        updateLoadingState(false)
                        updateErrorState(false)
                        if (result.data.isNotEmpty()) {
                            // The id of the last question received is kept on the view model as
                            // paginateQuestionId.
                            viewModel.paginateQuestionId = result.data.last().id
                            // The size is captured before adding, so the inserted range can be
                            // computed. For example, 20 rows plus a page of 10 gives
                            // notifyItemRangeInserted(20, 10).
                            val lastAdapterCurrentListSize = genericQuestionAdapter.currentList.size
                            genericQuestionAdapter.addQuestionList(result.data)

                            // If the adapter is still empty after adding a non-empty page,
                            // pagination is stopped.
                            if (genericQuestionAdapter.currentList.isEmpty()) {
                                hasLoadedAllItems(true)
                            }

                            if (isFirstLoad) {
                                isFirstLoad = false
                                genericQuestionAdapter.notifyDataSetChanged()
                            } else {
                                genericQuestionAdapter.notifyItemRangeInserted(
                                    lastAdapterCurrentListSize,
                                    genericQuestionAdapter.currentList.size - lastAdapterCurrentListSize
                                )
                            }
                        } else {
                            // The empty-state view appears only when nothing has been loaded yet.
                            // An empty later page just ends pagination.
                            if (genericQuestionAdapter.currentList.isEmpty()) {
                                binding.clNoQuestionsContainer.visible()
                            }
                            hasLoadedAllItems(true)
                        }
                    }
                    ClientResult.InProgress -> {
                        updateLoadingState(isLoading = true)
                        updateErrorState(isError = false)
                        // Re-enables pagination so the footer can show loading again after an
                        // earlier empty page.
                        hasLoadedAllItems(false)
                        binding.genericErrorLayout.root.gone()
                        // The shimmer replaces the list only for the first load. Later pages show
                        // the footer spinner instead.
                        if (isFirstLoad) {
                            binding.rvPreviousQuestions.gone()
                            binding.shimmer.root.visible()
                            binding.shimmer.shimmerViewContainer.startShimmer()
                        }
                    }
                    is ClientResult.Error -> {
                        // The full-screen error with its retry button appears only before any page
                        // has loaded. Later failures show the footer error item and a snackbar.
                        if (isFirstLoad) {
                            binding.genericErrorLayout.root.visible()
                        }
                        binding.shimmer.root.gone()
                        binding.shimmer.shimmerViewContainer.stopShimmer()
                        updateErrorState(isError = true)
                        updateLoadingState(isLoading = false)
                        // The snackbar appears only when the error carries a non-null message.
                        result.error.message?.let { message ->
                            message.snackBar(binding.root)
                        }
                    }
                }
            }
        )
    }

    /**
     * Set up the pagination library
     */
    private fun setupPagination() {
        paginate = NoPaginate.with(binding.rvPreviousQuestions)
            .setLoadingTriggerThreshold(1)
            .setOnLoadMoreListener {
                // Load-more is ignored until the first page has arrived, so it does not duplicate
                // the request already sent from getDataAndSetAdapter.
                if (!isFirstLoad) {
                    viewModel.getPreviousQuestions(userId)
                }
            }
            .setCustomErrorItem(CustomErrorListItemCreator(false))
            .setCustomLoadingItem(CustomLoadingListItemCreator(true))
            .build()
    }

    /**
     * This helper and the two below do nothing if called before setupPagination has run.
     */
    private fun hasLoadedAllItems(hasLoadedAll: Boolean) {
        if (::paginate.isInitialized) {
            paginate.setNoMoreItems(hasLoadedAll)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        if (::paginate.isInitialized) {
            paginate.showLoading(isLoading)
        }
    }

    private fun updateErrorState(isError: Boolean) {
        if (::paginate.isInitialized) {
            paginate.showError(isError)
        }
    }

    override fun setListener() {
        binding.genericErrorLayout.btnRetry.setOnClickListener(::onRetryClicked)
        binding.btnAskDoubtNow.setOnClickListener(::onAskDoubtClicked)
    }

    private fun onAskDoubtClicked(view: View) {
        startActivity(InstasolvHomeActivity.newIntent(requireContext()))
    }

    override fun onDestroy() {
        // Detaches NoPaginate from the RecyclerView before the fragment is torn down.
        if (::paginate.isInitialized) {
            paginate.unbind()
        }
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed. The Activity Result API requires this to happen before the fragment is created.
     */
    private val answerFlowActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAnswerFlowResult)

    fun onAnswerFlowResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.let {
                // If the extra is missing, the position defaults to 0, so the first row is the one
                // updated.
                val questionAdapterPosition = it.getIntExtra("ADAPTER_POSITION", 0)
                val didUserAnswer = it.getBooleanExtra("DID_USER_ANSWER", false)
                if (didUserAnswer) {
                    genericQuestionAdapter.updateAdapterForSolutionCountAtPosition(questionAdapterPosition)
                }
                val newAnswerAdded = it.getBooleanExtra("NEW_ANSWER", false)
                if (newAnswerAdded) {
                    // A new answer lowers the count held by the activity-scoped view model, so
                    // other screens that observe it see the change.
                    previousQnaViewModel.decreaseQnaCount(true)
                }
            }
        }
    }

    private val matchHistoryActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onMatchHistoryResult)

    fun onMatchHistoryResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.let {
                // Both extras default to 0, so a result without them sets the first row's matches
                // count to 0.
                val questionAdapterPosition = it.getIntExtra("ADAPTER_POSITION", 0)
                val matchesCount = it.getIntExtra("MATCHES_COUNT", 0)
                genericQuestionAdapter.updateAdapterForMatchesCountAtPosition(questionAdapterPosition, matchesCount)
            }
        }
    }

    private fun navigateAccToSolutionType(adapterPosition: Int, question: Question) {
        // The order of the cases sets their priority. A community-posted question always opens
        // AskInCommunity, whatever its counts. Otherwise, solutions win over matches. For example,
        // solutionCount 0 and matchesCount 3 opens match history, while solutionCount 2 and
        // matchesCount 3 opens the answer flow.
        when {
            question.state == Constants.QuestionState.COMMUNITY_POSTED -> {
                startActivity(
                    AskInCommunityActivity.newIntent(
                        requireContext(),
                        userId,
                        question.id,
                        isPreviousFlow = true
                    )
                )
            }
            question.solutionCount > 0 -> {
                answerFlowActivityResultLauncher.launch(
                    AnswerFlowActivity.newIntent(
                        requireContext(),
                        adapterPosition,
                        question.id
                    )
                )
            }
            // A missing matches count falls through to the answer flow
            (question.matchesCount ?: 0) > 0 -> {
                matchHistoryActivityResultLauncher.launch(
                    MatchHistoryActivity.newIntent(requireContext(), question.id, adapterPosition)
                )
            }
            else -> {
                answerFlowActivityResultLauncher.launch(
                    AnswerFlowActivity.newIntent(requireContext(), adapterPosition, question.id)
                )
            }
        }
    }

    /**
     * Built lazily on first access, so userId is resolved at that point. The first callback is a
     * no-op, and the second handles question clicks.
     */
    private fun returnGenericQuestionAdapter(): GenericQuestionAdapter {
        return GenericQuestionAdapter(
            userId,
            Constants.QuestionAdapterFlowType.PREVIOUS_QUESTION,
            { _, _, _, _ -> },
            { view,question,adapterPosition,contentType->
                question?.let {
                    previousQnaViewModel.logCommunityAnswerClicked(
                        adapterPosition,
                        it,
                        true
                    )
                    navigateAccToSolutionType(adapterPosition, it)
                }
            }
        )
    }

    /**
     * Re-issues the request unchanged. The observer handles the InProgress, Success or Error
     * results that follow.
     */
    private fun onRetryClicked(view: View) {
        viewModel.getPreviousQuestions(userId)
    }
}
