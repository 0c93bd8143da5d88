// Stand-in for the NoPaginate library (ru.alexbykov.nopaginate, not served): asks for the next page
// when a RecyclerView scrolls near its end, and shows the caller's loading or error row after the list.
package ru.alexbykov.nopaginate.paginate

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener
import ru.alexbykov.nopaginate.callback.OnRepeatListener
import ru.alexbykov.nopaginate.item.ErrorItem
import ru.alexbykov.nopaginate.item.LoadingItem

class NoPaginate private constructor(
    private val recyclerView: RecyclerView,
    private val threshold: Int,
    private val onLoadMoreListener: OnLoadMoreListener?,
    private val loadingItem: LoadingItem?,
    private val errorItem: ErrorItem?
) {
    private var loading = false
    private var error = false
    private var noMoreItems = false
    private val footer = FooterAdapter()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = checkEndReached()
    }

    init {
        // The list's own view types stay as they are: its holders read them back in onBindViewHolder
        recyclerView.adapter?.let {
            recyclerView.adapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), it, footer)
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun checkEndReached() {
        if (loading || error || noMoreItems) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastVisibleItemPosition() >= manager.itemCount - 1 - threshold) {
            onLoadMoreListener?.onLoadMore()
        }
    }

    fun showLoading(show: Boolean) {
        loading = show
        footer.update()
    }

    fun showError(show: Boolean) {
        error = show
        footer.update()
    }

    fun setNoMoreItems(noMoreItems: Boolean) {
        this.noMoreItems = noMoreItems
        footer.update()
    }

    fun unbind() {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    private inner class FooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var shown = NONE

        private fun wanted() = when {
            error && errorItem != null -> ERROR
            loading && !noMoreItems && loadingItem != null -> LOADING
            else -> NONE
        }

        fun update() {
            val old = shown
            shown = wanted()
            when {
                old == shown -> return
                old == NONE -> notifyItemInserted(0)
                shown == NONE -> notifyItemRemoved(0)
                else -> notifyItemChanged(0)
            }
        }

        override fun getItemCount() = if (shown == NONE) 0 else 1

        override fun getItemViewType(position: Int) = shown

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ERROR) errorItem!!.onCreateViewHolder(parent, viewType)
            else loadingItem!!.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == ERROR) {
                errorItem!!.onBindViewHolder(holder, position, OnRepeatListener {
                    showError(false)
                    onLoadMoreListener?.onLoadMore()
                })
            } else {
                loadingItem!!.onBindViewHolder(holder, position)
            }
        }
    }

    class Builder internal constructor(private val recyclerView: RecyclerView) {
        private var threshold = 0
        private var onLoadMoreListener: OnLoadMoreListener? = null
        private var loadingItem: LoadingItem? = null
        private var errorItem: ErrorItem? = null

        fun setLoadingTriggerThreshold(threshold: Int) = apply { this.threshold = threshold }
        fun setOnLoadMoreListener(listener: OnLoadMoreListener) = apply { onLoadMoreListener = listener }
        fun setCustomLoadingItem(item: LoadingItem) = apply { loadingItem = item }
        fun setCustomErrorItem(item: ErrorItem) = apply { errorItem = item }
        fun build() = NoPaginate(recyclerView, threshold, onLoadMoreListener, loadingItem, errorItem)
    }

    companion object {
        private const val NONE = 0
        private const val LOADING = Int.MAX_VALUE - 1
        private const val ERROR = Int.MAX_VALUE - 2

        @JvmStatic
        fun with(recyclerView: RecyclerView) = Builder(recyclerView)
    }
}
