/*
 * Shows a cancelable, centered dialog that asks whether to report a question or an answer, loads
 * the given image with Picasso and lists report reasons through the supplied ReportReasonsAdapter.
 * A tap on a reason goes from the view holder to the adapter, then to this dialog, and on to the
 * OnReportListener. Both buttons send questionId to that same listener, so events are dropped
 * until setOnReportReasonSelectedListener has been called.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.squareup.picasso.Picasso
import com.norsanix.app.R
import com.norsanix.app.databinding.DialogReportQuestionBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason

class ReportQuestionDialog(
    context: Context,
    private val questionId: String,
    private val imageUrl: String,
    private val reportReasonsAdapter: ReportReasonsAdapter,
    private val picasso: Picasso,
    private val isReportAnswerFlow: Boolean = false,
) : Dialog(context), ReportReasonsAdapter.OnReportReasonSelectedListener {

    private var onReportListener: OnReportListener? = null

    private lateinit var binding: DialogReportQuestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created only here, so views can't be touched before the dialog is first
        // created; setRatingList goes to the adapter instead, so it can be called at any time.
        binding = DialogReportQuestionBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.run {

            if (isReportAnswerFlow) tvReportTitle.text =
                context.getString(R.string.are_you_sure_you_want_to_report_ans)
            else tvReportTitle.text =
                context.getString(R.string.are_you_sure_you_want_to_report_ques)


            picasso
                .load(imageUrl)
                .error(R.drawable.ic_error_generic)
                .placeholder(R.drawable.placeholder_image)
                .into(ivQuestion)

            // Three spans with horizontal orientation put the reasons in three rows that scroll
            // sideways, packing items of different widths along each row.
            binding.rvReportReasons.layoutManager =
                StaggeredGridLayoutManager(
                    3,
                    StaggeredGridLayoutManager.HORIZONTAL
                )

            binding.rvReportReasons.adapter = reportReasonsAdapter

            // Registers this dialog as the adapter's listener so that reason taps reach
            // onReportReasonSelected and onReportReasonRemoved below.
            reportReasonsAdapter.setOnReportReasonSelectedListener(this@ReportQuestionDialog)

            btnDontReport.setOnClickListener { onDontReportClick() }
            btnReport.setOnClickListener { onReportClick() }
        }

    }

    fun setRatingList(reasons: List<ReportReason>) {
        reportReasonsAdapter.setReportReasonList(reasons)
    }


    fun onDontReportClick() {
        onReportListener?.onReportNegativeButton(questionId)
    }

    fun onReportClick() {
        onReportListener?.onReportPositiveButtonClick(questionId)
    }

    /**
     * The window is set up here, when the dialog is shown, rather than in onCreate. The
     * transparent background leaves only the layout's own drawables visible, and MATCH_PARENT
     * stretches the dialog across the screen width.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.55F)
            setGravity(Gravity.CENTER)
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setOnReportReasonSelectedListener(onReportListener: OnReportListener) {
        this.onReportListener = onReportListener
    }

    /**
     * Receives each outcome of the dialog: both button taps carry questionId, and reason events
     * carry the adapter position and the tapped reason as it was when it was bound.
     */
    interface OnReportListener {
        fun onReportPositiveButtonClick(questionID: String)
        fun onReportNegativeButton(questionID: String)
        fun onReportReasonSelected(position: Int, reportReason: ReportReason)
        fun onReportReasonRemoved(position: Int, reportReason: ReportReason)
    }

    override fun onReportReasonRemoved(position: Int, reportReason: ReportReason) {
        onReportListener?.onReportReasonRemoved(position, reportReason)
    }

    override fun onReportReasonSelected(position: Int, reportReason: ReportReason) {
        onReportListener?.onReportReasonSelected(position, reportReason)
    }

    enum class SIZES {
        SMALL, MEDIUM, LARGE
    }

}
