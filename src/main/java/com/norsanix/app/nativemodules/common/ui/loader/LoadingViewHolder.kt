/*
 * Backs the paged list's loading row. Its text and colours are pushed in by the creator on bind,
 * not taken from an item.
 */
package com.norsanix.app.nativemodules.common.ui.loader

import android.view.View
import androidx.core.content.ContextCompat
import com.norsanix.app.R
import com.norsanix.app.databinding.CustomLoadingListItemBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder

class LoadingViewHolder(private val binding: CustomLoadingListItemBinding) :
    BaseViewHolder<Any>(binding) {

    /**
     * The loading row has no item to show, so this does nothing.
     */
    override fun setItem(item: Any?, itemClickListener: (View, Any?, Int, Any?) -> Unit) {}

    fun setLoadingText(text: String) {
        binding.tvLoadingText.text = text
    }

    /**
     * On a light theme the label and spinner use the dark colour, and on any other theme both are
     * white.
     */
    fun setUI(isLightTheme: Boolean) {
        if (isLightTheme) {
            binding.tvLoadingText.setTextColor(ContextCompat.getColor(itemView.context, R.color.neutral_primary_01202B))
            // The indeterminate tint colours the spinner so that it matches the label.
            binding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(itemView.context, R.color.neutral_primary_01202B)
        } else {
            binding.tvLoadingText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            binding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(itemView.context, R.color.white)
        }
    }
}
