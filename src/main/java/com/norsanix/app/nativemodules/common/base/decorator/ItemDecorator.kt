/*
 * Gives every RecyclerView item the same padding on its left and right and above and below it. The
 * last item's bottom and the tops of the first two positions are scaled by EDGE_SPACING_FACTOR.
 */
package com.norsanix.app.nativemodules.common.base.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDecorator(
        private val horizontalSpace: Int,
        private val verticalSpace: Int
): RecyclerView.ItemDecoration() {
    companion object {
        private const val EDGE_SPACING_FACTOR = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalSpace
        outRect.left = horizontalSpace

        if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
            outRect.bottom = verticalSpace * EDGE_SPACING_FACTOR
        } else {
            outRect.bottom = verticalSpace
        }

        // With factor 1 and verticalSpace 8, positions 0 and 1 get a top of 8, the same as the
        // other items; a position of -1 falls to the else branch.
        if (parent.getChildLayoutPosition(view) >= 0 && parent.getChildLayoutPosition(view) < 2) {
            outRect.top = verticalSpace * EDGE_SPACING_FACTOR
        } else {
            outRect.top = verticalSpace
        }
    }
}
