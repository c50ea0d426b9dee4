/*
 * RecyclerView spacing: the item at position 0 gets firstSpace above it, every other item gets
 * topSpace, all items get bottomSpace below, and left and right stay unset.
 */
package com.ixsatix.mm.utils

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class LinearSpaceItemDecoration(private val firstSpace: Int, private val topSpace: Int, private val bottomSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (itemPosition == 0) {
            outRect.top = firstSpace;
            outRect.bottom = bottomSpace
        } else {
            outRect.top = topSpace;
            outRect.bottom = bottomSpace
        }
    }
}
