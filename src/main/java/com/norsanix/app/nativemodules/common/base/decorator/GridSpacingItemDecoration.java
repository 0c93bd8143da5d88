/*
 * A RecyclerView decoration that spaces grid items so every gap between columns totals the same
 * spacing, with or without spacing along the outer edges.
 */
package com.norsanix.app.nativemodules.common.base.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must be above zero, because the column is found by position % spanCount.
     */
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With edges, each gap still totals spacing: for spanCount 3 and spacing 30, the columns
        // get left/right insets of 30/10, 20/20 and 10/30, so neighbours add up to 30 and both
        // outer sides get 30. The divisions are integer, so for example spacing 10 with spanCount
        // 3 gives the middle column a left inset of 10 - 3 = 7.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0: the outer sides are 0
            // while the inner gaps stay at 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)

            // Only rows after the first get a top inset, so spacing sits between rows but not
            // above the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
