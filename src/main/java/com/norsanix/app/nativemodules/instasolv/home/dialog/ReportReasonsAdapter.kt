/*
 * Shows report reasons as selectable rows and keeps the selection state in each ReportReason's
 * isSelected flag. Tapping a row's text calls toggleReason. That call flips the flag, counts the
 * selected items, passes the tapped reason and the count to the registered listener, and rebinds
 * the row. getSelectedReasons reads the same flags, so callers collect the user's choices from the
 * adapter.
 */
package com.norsanix.app.nativemodules.instasolv.home.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.databinding.CellReportQuestionReasonBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason

class ReportReasonsAdapter : RecyclerView.Adapter<ReportReasonsAdapter.ReportReasonViewHolder>() {


    /**
     * Holds the given list by reference, so toggling changes the caller's ReportReason objects.
     */
    private var reportReasonList: List<ReportReason> = emptyList()

    override fun getItemCount(): Int = reportReasonList.size
    fun getSelectedReasons(): List<ReportReason> {
        return reportReasonList.filter {
            it.isSelected
        }
    }

    private var onReportReasonActionListener: ((ReportReason, Int) -> Unit)? = null

    fun setOnReportReasonToggleListener(onReportReasonActionListener: (ReportReason, Int) -> Unit) {
        this.onReportReasonActionListener = onReportReasonActionListener
    }

    fun setReportReasonList(reasons: List<ReportReason>) {
        reportReasonList = reasons
        // The whole list is redrawn because every item may have changed.
        notifyDataSetChanged()
    }

    fun toggleReason(reportReason: ReportReason, pos: Int) {
        reportReasonList[pos].isSelected = !reportReasonList[pos].isSelected
        // Example: if two reasons are already selected and the tapped one turns on, the count is
        // 3.
        val size = reportReasonList.filter {
            it.isSelected
        }.size
        onReportReasonActionListener?.invoke(reportReason, size)
        notifyItemChanged(pos)
    }


    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        holder.bind(reportReasonList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        val binding = CellReportQuestionReasonBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ReportReasonViewHolder(binding)
    }

    inner class ReportReasonViewHolder(private val binding: CellReportQuestionReasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reportReason: ReportReason) {
            binding.tvComment.text = reportReason.reason
            binding.parentLayout.isSelected = reportReason.isSelected
            binding.tvComment.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so the index
                // matches the row's current position.
                toggleReason(reportReason, adapterPosition)
            }
        }
    }

}
