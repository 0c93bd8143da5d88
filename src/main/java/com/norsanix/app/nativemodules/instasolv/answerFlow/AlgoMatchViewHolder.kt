/*
 * Binds a Solution to a list row that shows only the solution image, loaded with Picasso using a
 * placeholder while loading and an error drawable on failure. Taps on that image are passed to the
 * adapter's item-click callback. setItem does the loading and the wiring. The companion
 * onItemClicked builds the callback arguments and reads the holder's adapterPosition when the tap
 * happens, not when the row was bound.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.View
import com.squareup.picasso.Picasso
import com.norsanix.app.R
import com.norsanix.app.databinding.CellAnswerAlgoMatchBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.util.Constants

/**
 * Viewholder for solution row - solution image.
 *
 * @param cellAnswerAlgoMatchBinding - Binding that holds the solution view.
 */
class AlgoMatchViewHolder(
    private val cellAnswerAlgoMatchBinding: CellAnswerAlgoMatchBinding
) : PersonalisedAnswerBaseViewHolder<Solution>(cellAnswerAlgoMatchBinding) {
    override fun setItem(
        item: Solution?,
        picasso: Picasso,
        itemClickListener: (view: View, item: Solution, actionType: Int, adapterPosition: Int, extra: Any?) -> Unit,
        extra: Any?
    ) {
        // A null item leaves the row untouched: no image request is made, and any listener from an
        // earlier bind stays on the recycled view.
        item?.let { solution ->
            picasso.load(solution.solutionUrl)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.ic_error_generic)
                .into(cellAnswerAlgoMatchBinding.ivSolution)
            // The listener captures this solution, so each rebind replaces it with one for the new
            // item.
            cellAnswerAlgoMatchBinding.ivSolution.setOnClickListener { view ->
                onItemClicked(itemClickListener, this, solution, view)
            }
        }
    }

    companion object {
        /**
         * A click is reported with Constants.ActionType.ACTION_TYPE_VIEW_IMAGE and a null extra.
         * The view passed on is always ivSolution, not the view argument.
         */
        fun onItemClicked(
            itemClickListener: (view: View, item: Solution, actionType: Int, adapterPosition: Int, extra: Any?) -> Unit,
            holder: AlgoMatchViewHolder,
            solution: Solution,
            view: View
        ) {
            itemClickListener(
                holder.cellAnswerAlgoMatchBinding.ivSolution,
                solution,
                Constants.ActionType.ACTION_TYPE_VIEW_IMAGE,
                holder.adapterPosition,
                null
            )
        }
    }
}
