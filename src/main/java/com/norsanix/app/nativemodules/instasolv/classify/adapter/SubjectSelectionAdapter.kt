/*
 * Renders a Subject in the shared suggestion cell, highlighting it with purple text when its id
 * equals the adapter's selectedId.
 */
package com.norsanix.app.nativemodules.instasolv.classify.adapter

import androidx.core.content.ContextCompat
import com.norsanix.app.R
import com.norsanix.app.databinding.CellSuggestedChapterSubjectBinding
import com.norsanix.app.nativemodules.common.data.model.common.Subject

class SubjectSelectionAdapter : SuggestedRecyclerAdapter<Subject>() {
    override fun bindItem(binding: CellSuggestedChapterSubjectBinding, item: Subject) {
        // selectedId belongs to the base adapter and changes only through selectedItemId, which
        // rebinds every row so this check runs again.
        val isSelected = item.id == selectedId
        val textColor =
            ContextCompat.getColor(
                binding.root.context,
                if (isSelected) R.color.secondary_purple_4_A375FE else R.color.neutral_primary_01202B,
            )
        binding.nameText.text = item.name
        binding.parentLayout.isSelected = isSelected
        binding.nameText.setTextColor(textColor)
    }
}
