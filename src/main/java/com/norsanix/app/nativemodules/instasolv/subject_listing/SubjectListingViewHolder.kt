/*
 * Renders one Subject as a checkbox row, showing its name and isSelected state, and reports taps
 * on the whole row to the adapter's callback.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing

import android.view.View
import com.norsanix.app.databinding.CellSubjectListingBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.common.Subject

class SubjectListingViewHolder(private val binding: CellSubjectListingBinding) :
    BaseViewHolder<Subject>(binding) {

    override fun setItem(item: Subject?, itemClickListener: (View, Subject, Int, Any?) -> Unit) {
        if (item != null) {
            binding.cbSubject.text = item.name
            binding.cbSubject.isChecked = item.isSelected

            // adapterPosition is read when the tap happens, not at bind time. It follows later
            // moves and can be NO_POSITION (-1) once the row is removed.
            binding.root.setOnClickListener {
                itemClickListener.invoke(it, item, adapterPosition, null)
            }
        }
    }
}
