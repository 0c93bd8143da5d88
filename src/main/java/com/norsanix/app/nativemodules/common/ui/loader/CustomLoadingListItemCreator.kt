/*
 * Supplies the loading row for the nopaginate library. It inflates a LoadingViewHolder, then on
 * each bind it applies the theme and sets the localized loading text.
 */
package com.norsanix.app.nativemodules.common.ui.loader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.R
import com.norsanix.app.databinding.CustomLoadingListItemBinding
import ru.alexbykov.nopaginate.item.LoadingItem

class CustomLoadingListItemCreator(private val isLightTheme: Boolean) : LoadingItem {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The holder must be a non-null LoadingViewHolder made by onCreateViewHolder, because
        // otherwise the cast throws.
        val loadingHolder = holder as LoadingViewHolder
        loadingHolder.setUI(isLightTheme)
        // The text is read from resources at bind time, through the row's own context.
        val loadingText = loadingHolder.itemView.context.getString(R.string.loading_more)
        loadingHolder.setLoadingText(loadingText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = CustomLoadingListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadingViewHolder(binding)
    }
}
