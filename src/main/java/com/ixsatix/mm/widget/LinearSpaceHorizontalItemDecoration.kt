/*
 * Adds horizontal gaps between RecyclerView items. Each item gets half the spacing on each side,
 * and the first item can be given its own left offset.
 */
package com.ixsatix.mm.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * describe： 水平间隔
 */
class LinearSpaceHorizontalItemDecoration (private val spacing:Int,private val firstSpacing:Int =0): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val index = parent.getChildAdapterPosition(view)
        // With spacing 20, neighbouring items end up 20 apart. A firstSpacing of 0 gives the first
        // item the usual half spacing.
        if(index == 0 && firstSpacing != 0){
            outRect.left = firstSpacing
        }else{
            outRect.left = spacing / 2
        }
        outRect.right = spacing/ 2
    }
}
