/*
 * Row holder wrapping a default cell binding whose setItem body is empty, so the item, image
 * loader, click listener and extras passed to it are all ignored.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.View
import com.squareup.picasso.Picasso
import com.norsanix.app.databinding.CellDefaultBinding

class DefaultPersonalisedAnswerViewHolder(private val cellDefaultBinding: CellDefaultBinding):PersonalisedAnswerBaseViewHolder<String>(cellDefaultBinding) {
    override fun setItem(
        item: String?,
        picasso: Picasso,
        itemClickListener: (View, String, Int, Int, Any?) -> Unit,
        extras: Any?
    ) {

    }
}
