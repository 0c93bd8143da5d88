/*
 * Shows subjects as filter cells in a RecyclerView and passes the owner's click callback to every
 * bound cell. When a new list is submitted, ListAdapter diffs it on a background thread using the
 * callback below. Rows are matched by id and then checked for changed contents, so only the rows
 * that differ are rebound.
 */
package com.norsanix.app.nativemodules.instasolv.home.subject_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.norsanix.app.databinding.CellSubjectFilterBinding
import com.norsanix.app.nativemodules.common.data.model.common.Subject

class SubjectFilterAdapter(private val subjectFilterClickListener: (View?, Subject?, Int, Any?) -> Unit) :
    ListAdapter<Subject, SubjectFilterViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * A subject whose id is unchanged is treated as the same row, so an edit is shown as an
         * in-place change rather than a removal followed by an insertion. Contents are compared
         * with Subject's equals.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Subject> =
            object : DiffUtil.ItemCallback<Subject>() {
                override fun areItemsTheSame(
                    oldItem: Subject,
                    newItem: Subject,
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Subject,
                    newItem: Subject,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectFilterViewHolder {
        val binding = CellSubjectFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectFilterViewHolder(binding)
    }


    override fun onBindViewHolder(holder: SubjectFilterViewHolder, position: Int) {
        // The listener is passed again on every bind, so a recycled cell's old click handler is
        // replaced rather than kept.
        currentList[position]?.let { holder.setItem(it, subjectFilterClickListener) }
    }
}
