/*
 * Shows a dialog where the user picks reasons to report a question, with the question image above
 * a horizontally scrolling grid of reasons. newInstance packs the question id and image URL into
 * the arguments, and readArguments restores them. setupUi builds the list, loads the image and
 * asks the view model for reasons. observeData sends the reason list and the report result to two
 * handlers. Picking reasons enables Report. A successful report tells the listener true and
 * dismisses; "don't report" tells it false.
 */
package com.norsanix.app.nativemodules.instasolv.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.DialogReportQuestionV2Binding
import com.norsanix.app.nativemodules.common.base.BaseBindingDialogFragment
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportQuestion
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.toPx
import com.norsanix.app.nativemodules.common.util.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportQuestionDialogV2 : Hilt_ReportQuestionDialogV2<DialogReportQuestionV2Binding>() {

    /**
     * Set only when the argument is present, so onReportClicked checks isInitialized before using
     * it.
     */
    private lateinit var questionId: String
    /**
     * Stays uninitialized when no URL was passed, and setupUi then skips the image load.
     */
    private lateinit var questionUrl: String

    private val adapter: ReportReasonsAdapter by lazy { ReportReasonsAdapter() }

    private val viewModel: ReportQuestionViewModel by viewModels()

    /**
     * Receives the outcome when the dialog closes itself; if it is null, the outcome is dropped.
     */
    private var actionListener: ((isReported: Boolean) -> Unit)? = null

    override fun readArguments(bundle: Bundle?) {
        bundle?.getString(EXTRA_QUESTION_ID)?.let { questionId = it }
        bundle?.getString(EXTRA_QUESTION_URL)?.let { questionUrl = it }
    }

    override fun setListener() {
        binding.btnDontReport.setOnClickListener { onDontReportClicked() }
        binding.btnReport.setOnClickListener { onReportClicked() }
        // Report stays enabled only while at least one reason is selected, e.g. a count of 0
        // disables it and 1 enables it.
        adapter.setOnReportReasonToggleListener { reportReason, selectedReasonCount ->
            binding.btnReport.isEnabled = selectedReasonCount > 0
        }
    }

    fun setOnReportActionListener(actionListener: (isReported: Boolean) -> Unit) {
        this.actionListener = actionListener
    }

    /* --Listener start-- */

    fun onDontReportClicked() {
        // The listener is told false before the dialog goes away.
        actionListener?.invoke(false)
        dismiss()
    }

    fun onReportClicked() {
        // Without a question id, a click does nothing.
        if (::questionId.isInitialized) {
            // Disabling the button before posting stops repeated taps from sending the report
            // again while the request runs.
            binding.btnReport.isEnabled = false
            viewModel.reportQuestion(questionId, adapter.getSelectedReasons())
        }
    }

    /* --Listener end-- */

    override fun setupUi() {
        binding.rvReportReasons.apply {
            // With HORIZONTAL orientation the span count is the number of rows, so reasons fill 3
            // rows and scroll sideways.
            layoutManager = StaggeredGridLayoutManager(
                /* spanCount = */ DEFAULT_SPAN_COUNT,
                /* orientation = */ StaggeredGridLayoutManager.HORIZONTAL
            )
            // The qualified name points to the fragment's adapter field, not the RecyclerView's
            // own adapter property inside apply.
            adapter = this@ReportQuestionDialogV2.adapter
            addItemDecoration(
                ItemDecorator(
                    4.toPx(),
                    8.toPx(),
                )
            )
        }
        if (::questionUrl.isInitialized) {
            Glide.with(requireContext())
                .load(questionUrl)
                .placeholder(R.drawable.ic_generic_placeholder)
                .into(binding.ivQuestion)
        }
        // The reasons arrive later through reportReasonsLiveData and handleReasonsResult.
        viewModel.getReportReasons()
    }

    override fun observeData() {
        // Using viewLifecycleOwner stops both observers when the dialog's view is destroyed.
        viewModel.reportReasonsLiveData.observe(viewLifecycleOwner) { handleReasonsResult(it) }
        viewModel.reasonPostLiveData.observe(viewLifecycleOwner) { handleReasonPostResult(it) }
    }

    /* --Observers start-- */

    private fun handleReasonsResult(result: ClientResult<List<ReportReason>>) {
        when (result) {
            is ClientResult.Error -> binding.progressBar.gone()
            ClientResult.InProgress -> binding.progressBar.visible()
            is ClientResult.Success -> {
                binding.progressBar.gone()
                adapter.setReportReasonList(result.data)
            }
        }
    }

    private fun handleReasonPostResult(result: ClientResult<ReportQuestion>) {
        when (result) {
            is ClientResult.Error -> binding.progressBar.gone()
            ClientResult.InProgress -> binding.progressBar.visible()
            is ClientResult.Success -> {
                binding.progressBar.gone()
                // The listener hears true only after the post succeeds.
                actionListener?.invoke(true)
                dismiss()
            }
        }
    }

    /* --Observers end-- */

    override fun createBinding(inflater: LayoutInflater): DialogReportQuestionV2Binding =
        DialogReportQuestionV2Binding.inflate(inflater)

    companion object {
        const val TAG = "ReportQuestionDialogV2"
        private const val DEFAULT_SPAN_COUNT = 3
        private const val EXTRA_QUESTION_ID = "extraQuestionId"
        private const val EXTRA_QUESTION_URL = "extraQuestionUrl"

        fun newInstance(
            questionId: String,
            questionUrl: String?
        ) = ReportQuestionDialogV2().apply {
            // A null questionUrl is stored as null, so getString returns null and readArguments
            // leaves questionUrl unset.
            arguments = bundleOf(
                EXTRA_QUESTION_ID to questionId,
                EXTRA_QUESTION_URL to questionUrl,
            )
        }
    }
}
