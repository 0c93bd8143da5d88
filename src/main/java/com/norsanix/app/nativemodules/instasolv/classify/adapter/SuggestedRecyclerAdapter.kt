/*
 * Base RecyclerView adapter for single-choice suggestion lists that share one cell layout.
 * Subclasses only fill the cell in bindItem. The adapter keeps its own copy of the items and one
 * selected id, and passes taps to one listener. Callers load data with updateList, mark a choice
 * with selectedItemId and react to taps through setItemSelectListener.
 */
package com.norsanix.app.nativemodules.instasolv.classify.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.databinding.CellSuggestedChapterSubjectBinding

abstract class SuggestedRecyclerAdapter<M> :
    RecyclerView.Adapter<SuggestedRecyclerAdapter<M>.SuggestedItemViewHolder>() {
    private var itemSelectedListener: ((view: View, item: M, position: Int) -> Unit)? = null
    /**
     * The setter is private, so outside code must go through selectedItemId, which also triggers
     * the rebind.
     */
    var selectedId: String = ""
        private set
    private val items = ArrayList<M>()

    override fun getItemCount(): Int = items.size

    fun setItemSelectListener(selectedListener: (view: View, item: M, position: Int) -> Unit) {
        itemSelectedListener = selectedListener
    }

    var selectedItemId: String
        get() = selectedId
        set(selectedId) {
            this.selectedId = selectedId
            // Rebinds all rows so that both the previously selected cell and the newly selected
            // one update their highlight.
            notifyDataSetChanged()
        }

    /**
     * Copies the list into the adapter's own ArrayList, so later changes to the caller's list
     * don't show until this is called again.
     */
    fun updateList(list: List<M>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestedItemViewHolder, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item)
        // The item and position are read from holder.adapterPosition when the tap happens, not
        // captured at bind time, so a recycled holder reports the row it currently shows.
        holder.binding.parentLayout.setOnClickListener { view ->
            itemSelectedListener?.let { listener ->
                listener(view, items[holder.adapterPosition], holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedItemViewHolder {
        val binding = CellSuggestedChapterSubjectBinding.inflate(LayoutInflater.from(parent.context))
        return SuggestedItemViewHolder(binding)
    }

    abstract fun bindItem(binding: CellSuggestedChapterSubjectBinding, item: M)

    inner class SuggestedItemViewHolder(val binding: CellSuggestedChapterSubjectBinding) : RecyclerView.ViewHolder(binding.root)
}
