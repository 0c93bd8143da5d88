/*
 * Displays SimilarQuestionResp items in a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, and getItemViewType picks INSTANT_MATCH for non-null entries. onCreateViewHolder
 * then inflates the layout for that type, and onBindViewHolder hands the item and
 * itemClickListener to InstantMatchViewHolder. The isSingleMatch flag is passed unchanged into
 * every InstantMatchViewHolder the adapter creates.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norsanix.app.R
import com.norsanix.app.databinding.LayoutCellQuestionWithBlurredAnsBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp

class InstantMatchAdapter(
    private val itemClickListener: ((view: View, item: SimilarQuestionResp?, position: Int, extra: Any?) -> Unit),
    private val isSingleMatch:Boolean
) : ListAdapter<SimilarQuestionResp, BaseViewHolder<*>>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Rows are matched by similarQuestion.id, so an item whose id is unchanged is moved or
         * updated in place rather than removed and re-added. areContentsTheSame then compares
         * whole responses with equals to decide whether that row must be rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SimilarQuestionResp> =
            object : DiffUtil.ItemCallback<SimilarQuestionResp>() {
                override fun areItemsTheSame(oldItem: SimilarQuestionResp, newItem: SimilarQuestionResp): Boolean {
                    return oldItem.similarQuestion.id == newItem.similarQuestion.id
                }

                override fun areContentsTheSame(oldItem: SimilarQuestionResp, newItem: SimilarQuestionResp): Boolean {
                    return oldItem == newItem
                }
            }

        const val INSTANT_MATCH = 2

    }



    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Missing items fall back to view type 0
        return if(currentList[position]!=null){
            INSTANT_MATCH
        }else{
            0
        }
    }

    /**
     * Only INSTANT_MATCH holders receive data; a holder of view type 0 is left exactly as it was
     * inflated.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder.itemViewType == INSTANT_MATCH) {
            (holder as InstantMatchViewHolder).setItem(currentList[position], itemClickListener)
        }
    }

    /**
     * viewType comes from getItemViewType, so a non-null item gets the blurred-answer cell and any
     * other position gets cell_with_answer_question.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val viewHolder : BaseViewHolder<*>
        if (viewType == INSTANT_MATCH) {
            val view = LayoutCellQuestionWithBlurredAnsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = InstantMatchViewHolder(view,isSingleMatch)
        } else {
            val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.cell_with_answer_question,
                parent, false)
            viewHolder = view as BaseViewHolder<*>
        }
        return viewHolder
    }


}
