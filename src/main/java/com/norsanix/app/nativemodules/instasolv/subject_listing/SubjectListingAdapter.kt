/*
 * Displays a list of Subject items in a RecyclerView, binding each one to a
 * SubjectListingViewHolder. The same click callback from the constructor is passed to every
 * holder. Lists given to submitList are diffed against the previous one, so only changed rows are
 * redrawn.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norsanix.app.databinding.CellSubjectListingBinding
import com.norsanix.app.nativemodules.common.data.model.common.Subject

class SubjectListingAdapter(private val itemClickListener: (View, Subject, Int, Any?) -> Unit) :
    ListAdapter<Subject, SubjectListingViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Identity is the id and content is equals. For example, two subjects with the same id but
         * unequal fields count as the same row, and that row is rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Subject> =
            object : DiffUtil.ItemCallback<Subject>() {
                override fun areItemsTheSame(oldItem: Subject, newItem: Subject): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Subject, newItem: Subject): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(holder: SubjectListingViewHolder, position: Int) {
        // Holders are reused across positions, so every bind sets the text, the check state and
        // the listener again.
        getItem(position)?.let { holder.setItem(it, itemClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectListingViewHolder {
        return SubjectListingViewHolder(
            CellSubjectListingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
