/*
 * Common base for the answer list's row holders, so the adapter can bind any row through setItem
 * with an image loader, a click callback and extras that default to null.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

abstract class PersonalisedAnswerBaseViewHolder<T>(viewBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    abstract fun setItem(
        item: T?,
        picasso: Picasso,
        itemClickListener: (View, T, Int, Int, Any?) -> Unit,
        extras: Any? = null
    )
}
