/*
 * Renders a Topic in the shared suggestion cell, highlighting it with purple text when its id
 * equals the adapter's selectedId.
 */
package com.norsanix.app.nativemodules.instasolv.classify.adapter

import androidx.core.content.ContextCompat
import com.norsanix.app.R
import com.norsanix.app.databinding.CellSuggestedChapterSubjectBinding
import com.norsanix.app.nativemodules.common.data.model.classify.Topic

class TopicSelectionAdapter : SuggestedRecyclerAdapter<Topic>() {
    override fun bindItem(binding: CellSuggestedChapterSubjectBinding, item: Topic) {
        // selectedId changes only through the base selectedItemId setter, which rebinds every row
        // so this comparison is repeated.
        val isSelected = item.id == this.selectedId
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
