/*
 * Routes a click on a chapter row to the adapter's chapter click listener. It passes the clicked
 * view, the chapter search response bound at construction and the holder's current adapter
 * position. Both modes make the same call when a listener is set and do nothing otherwise.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection;

import android.view.View;

import com.norsanix.app.nativemodules.common.data.model.classify.ChapterSearchResponse;

public final class ChapterHolderClickListener implements View.OnClickListener {
    public final ChapterRecyclerAdapter adapter;
    public final ChapterRecyclerAdapter.ChapterHolder holder;
    public final ChapterSearchResponse response;
    public final int mode;

    public ChapterHolderClickListener(final ChapterRecyclerAdapter adapter, final ChapterSearchResponse response,
                                      final ChapterRecyclerAdapter.ChapterHolder holder, final int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.response = response;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {

        // Mode 0 is the chapter click; any other value is the secondary click, passed on alike.
        switch (mode) {
            case 0:
                // The position is read from the holder at click time rather than stored, so it
                // follows the row if items shift after binding. getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) when the holder has no current position, for
                // example while its item is being removed.
                if (this.adapter.getChapterClickListener() != null) this.adapter.getChapterClickListener().invoke(view, this.response, this.holder.getAdapterPosition());
                break;
            default:
                if (this.adapter.getChapterClickListener() != null) this.adapter.getChapterClickListener().invoke(view, this.response, this.holder.getAdapterPosition());
        }
    }
}
