/*
 * Backs the paged list's error row and sends taps on the retry button to whichever OnRetryListener
 * was set last. setUI switches the label colour and icon between a dark and a white variant.
 */
package com.norsanix.app.nativemodules.common.ui.loader

import android.view.View
import androidx.core.content.ContextCompat
import com.norsanix.app.R
import com.norsanix.app.databinding.CustomErrorListItemBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder

class ErrorViewHolder(private val binding: CustomErrorListItemBinding) :
    BaseViewHolder<Any>(binding) {

    /**
     * This stays unset until setOnRetryListener is called, which the creator does on every bind.
     */
    private lateinit var onRetryListener: OnRetryListener

    init {
        // The click handler is set once and reads the field when a tap happens, so setting a new
        // listener later needs no new registration.
        binding.btnRetry.setOnClickListener {
            // A tap that comes before any listener is set is ignored, instead of throwing
            // UninitializedPropertyAccessException.
            if (this::onRetryListener.isInitialized) {
                onRetryListener.onRetry()
            }
        }
    }

    /**
     * The row shows no item data, so there is nothing to bind.
     */
    override fun setItem(item: Any?, itemClickListener: (View, Any?, Int, Any?) -> Unit) {}

    fun setOnRetryListener(onRetryListener: OnRetryListener) {
        this.onRetryListener = onRetryListener
    }

    /**
     * On a light theme the label and icon are dark, and on any other theme they are white.
     */
    fun setUI(isLightTheme: Boolean) {
        if (isLightTheme) {
            binding.tvRetry.setTextColor(ContextCompat.getColor(itemView.context, R.color.neutral_primary_01202B))
            binding.tvRetry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_retry_black, 0, 0, 0)
        } else {
            binding.tvRetry.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            binding.tvRetry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_retry_white, 0, 0, 0)
        }
    }

    interface OnRetryListener {
        fun onRetry()
    }
}
