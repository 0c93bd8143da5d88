/*
 * Feeds a list of report reasons into ReportReasonViewHolder cells and passes their tap events on
 * to one outside listener. Each bound holder gets this adapter as its listener, so an event goes
 * from the holder to the adapter and then to whichever listener was set last.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.databinding.CellReportBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason

class ReportReasonsAdapter : RecyclerView.Adapter<ReportReasonViewHolder>(),
    ReportReasonViewHolder.OnReportReasonSelectedListener {

    private var reportReasonList: List<ReportReason>? = null
    private var onReportReasonSelectedListener: OnReportReasonSelectedListener? = null

    override fun getItemCount(): Int {
        // A list that was never set counts as empty, so nothing is bound until setReportReasonList
        // is called.
        return reportReasonList?.size ?: 0
    }

    override fun onReportReasonSelected(position: Int, reportReason: ReportReason) {
        onReportReasonSelectedListener?.onReportReasonSelected(position, reportReason)
    }

    override fun onReportReasonRemoved(position: Int, reportReason: ReportReason) {
        onReportReasonSelectedListener?.onReportReasonRemoved(position, reportReason)
    }

    fun setOnReportReasonSelectedListener(onReportReasonSelectedListener: OnReportReasonSelectedListener) {
        this.onReportReasonSelectedListener = onReportReasonSelectedListener
    }

    fun setReportReasonList(reasons: List<ReportReason>) {
        reportReasonList = reasons
        // Replaces the whole list and rebinds every visible row, which is how new isSelected
        // values reach the chips.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        reportReasonList?.apply {
            holder.also { viewHolder ->
                viewHolder.setReportReason(reportReason = this[position])
                // Set on every bind because a recycled holder may come from any position; the
                // holder reads its own position only when it is tapped.
                viewHolder.setOnReportReasonListener(onReportReasonSelectedListener = this@ReportReasonsAdapter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        return ReportReasonViewHolder(
            binding = CellReportBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    interface OnReportReasonSelectedListener {
        fun onReportReasonSelected(position: Int, reportReason: ReportReason)
        fun onReportReasonRemoved(position: Int, reportReason: ReportReason)
    }
}
