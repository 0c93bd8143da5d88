package com.norsanix.app.nativemodules.common.ui.loader

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.alexbykov.nopaginate.item.LoadingItem
import ru.alexbykov.nopaginate.paginate.NoPaginate

@RunWith(RobolectricTestRunner::class)
class NoPaginateTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 30
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun asksForNextPageNearEndAndShowsLoadingRowUntilNoMoreItems() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Rows()
        }
        var pagesAsked = 0
        val loadingRow = object : LoadingItem {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        val paginate = NoPaginate.with(list).setLoadingTriggerThreshold(1)
            .setOnLoadMoreListener { pagesAsked++ }.setCustomLoadingItem(loadingRow).build()
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)

        list.scrollBy(0, 500)
        assertEquals(0, pagesAsked)
        list.scrollBy(0, 5000)
        assertEquals(1, pagesAsked)

        paginate.showLoading(true)
        assertEquals(31, list.adapter!!.itemCount)
        list.scrollBy(0, -10)
        list.scrollBy(0, 10)
        assertEquals(1, pagesAsked)

        paginate.showLoading(false)
        paginate.setNoMoreItems(true)
        list.scrollBy(0, -10)
        list.scrollBy(0, 10)
        assertEquals(30, list.adapter!!.itemCount)
        assertEquals(1, pagesAsked)
    }
}
