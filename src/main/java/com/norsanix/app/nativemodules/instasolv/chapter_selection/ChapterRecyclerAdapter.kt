/*
 * A list adapter that shows chapter search results as rows with a radio button, checking the row
 * whose id matches the stored selected id. The selection is kept outside the list items, so
 * changing it rebinds every row rather than going through DiffUtil. Taps on the radio button or
 * the row send the same callback with the tapped view, the chapter and its current adapter
 * position.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norsanix.app.databinding.CellChapterSelectionBinding
import com.norsanix.app.nativemodules.common.data.model.classify.ChapterSearchResponse

class ChapterRecyclerAdapter(diffCallback: DiffUtil.ItemCallback<ChapterSearchResponse>) :
    ListAdapter<ChapterSearchResponse, ChapterRecyclerAdapter.ChapterHolder>(diffCallback) {

    var chapterClickListener: ((View, ChapterSearchResponse, Int) -> Unit)? =
        null
    /**
     * Empty means no row is checked, unless a chapter's id is itself empty.
     */
    private var selectedChapterId: String = ""

    fun publishItems(list: List<ChapterSearchResponse>) {
        submitList(list)
    }

    fun setChapterSelectedId(selectedChapterId: String) {
        this.selectedChapterId = selectedChapterId
        // A full refresh is needed because the items do not change, so a diff would find nothing
        // to redraw.
        notifyDataSetChanged()
    }

    fun setChapterSelectedListener(chapterClickListener: (View, ChapterSearchResponse, Int) -> Unit) {
        this.chapterClickListener = chapterClickListener
    }

    override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder {
        val binding = CellChapterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChapterHolder(binding)
    }

    inner class ChapterHolder(private val binding: CellChapterSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(chapter: ChapterSearchResponse) {
            binding.chapterNameTextView.text = chapter.name
            // Recomputed on every bind, so a recycled holder never keeps a check from its earlier
            // row.
            binding.rbChapter.isChecked = chapter.id == selectedChapterId
            binding.rbChapter.setOnClickListener {
                // The position is read at tap time and is -1 (NO_POSITION) if the holder has left
                // the adapter.
                chapterClickListener?.invoke(it, chapter, adapterPosition)
            }
            binding.chapterRoot.setOnClickListener {
                chapterClickListener?.invoke(it, chapter, adapterPosition)
            }
        }
    }
}
