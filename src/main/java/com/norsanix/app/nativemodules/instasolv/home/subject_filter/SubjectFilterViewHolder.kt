/*
 * Binds one Subject to a filter cell. It shows the subject's name, reflects its selection through
 * the view's selected state and text colour, and forwards taps to the adapter's callback with the
 * subject and its current adapter position.
 */
package com.norsanix.app.nativemodules.instasolv.home.subject_filter

import android.view.View

import androidx.core.content.ContextCompat

import com.norsanix.app.R
import com.norsanix.app.databinding.CellSubjectFilterBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.common.Subject

class SubjectFilterViewHolder(private val binding: CellSubjectFilterBinding) : BaseViewHolder<Subject>(binding){

    override fun setItem(item: Subject?, itemClickListener: (View?, Subject?, Int, Any?) -> Unit) {
        item?.let { data ->
            with(binding) {
                tvSubjectName.text = data.name
                tvSubjectName.isSelected = data.isSelected
                // The colour follows the selected flag set just above: white when selected, the
                // neutral colour otherwise. Both branches are set because a recycled view would
                // otherwise keep its previous colour.
                tvSubjectName.setTextColor(if (tvSubjectName.isSelected) ContextCompat.getColor(root.context,
                    R.color.white) else ContextCompat.getColor(root.context, R.color.neutral_primary_01202B))
                tvSubjectName.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // accounts for moves made since binding.
                    itemClickListener.invoke(it, data, adapterPosition, null)
                }
            }
        }
    }
}
