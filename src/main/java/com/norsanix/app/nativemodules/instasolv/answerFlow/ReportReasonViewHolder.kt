/*
 * Draws one report reason as a chip whose text colour and background follow its isSelected flag,
 * and turns a tap into a selected or removed event for the listener. setReportReason has to run on
 * every bind, because it restyles the recycled view and also replaces the click handler with one
 * that captures the current reason.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.R
import com.norsanix.app.databinding.CellReportBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason

class ReportReasonViewHolder(private val binding: CellReportBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var onReportReasonSelectedListener: OnReportReasonSelectedListener? = null

    fun setOnReportReasonListener(onReportReasonSelectedListener: OnReportReasonSelectedListener) {
        this.onReportReasonSelectedListener = onReportReasonSelectedListener
    }

    fun setReportReason(reportReason: ReportReason) {
        binding.run {
            tvComment.text = reportReason.reason
            if (reportReason.isSelected) {
                tvComment.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.white
                    )
                )
                clComment.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.bg_report_selected
                )
            } else {
                tvComment.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.black
                    )
                )
                clComment.background = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.selector_bg_report_reason
                )
            }

            // The click only reports the tap. isSelected isn't changed here, so the chip keeps its
            // look until the reason is updated and bound again.
            root.setOnClickListener { onReasonClick(reportReason) }

        }
    }

    /**
     * A reason that is already selected produces onReportReasonRemoved, and an unselected one
     * produces onReportReasonSelected. adapterPosition is read at tap time, and with no listener
     * set the tap does nothing.
     */
    private fun onReasonClick(reason: ReportReason) {
        onReportReasonSelectedListener?.let {
            if (reason.isSelected) it.onReportReasonRemoved(
                adapterPosition,
                reason
            ) else it.onReportReasonSelected(adapterPosition, reason)
        }
    }

    interface OnReportReasonSelectedListener {
        fun onReportReasonSelected(position: Int, reportReason: ReportReason)
        fun onReportReasonRemoved(position: Int, reportReason: ReportReason)
    }
}
