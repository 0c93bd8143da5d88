/*
 * Supplies the error row for the nopaginate library. It inflates an ErrorViewHolder, and on bind
 * it themes the row and passes retry taps on to the library's repeat callback.
 */
package com.norsanix.app.nativemodules.common.ui.loader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.databinding.CustomErrorListItemBinding
import ru.alexbykov.nopaginate.callback.OnRepeatListener
import ru.alexbykov.nopaginate.item.ErrorItem

class CustomErrorListItemCreator(private val isLightTheme: Boolean) : ErrorItem {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, listener: OnRepeatListener?) {
        if (holder != null) {
            // The cast assumes the holder came from onCreateViewHolder below; any other holder
            // type throws here.
            val errorHolder = holder as ErrorViewHolder
            errorHolder.setUI(isLightTheme)
            // Each bind replaces the earlier retry listener, so a recycled row calls the current
            // callback. If the callback is null, a tap does nothing.
            errorHolder.setOnRetryListener(object : ErrorViewHolder.OnRetryListener {
                override fun onRetry() {
                    listener?.onClickRepeat()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = CustomErrorListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ErrorViewHolder(binding)
    }

}
