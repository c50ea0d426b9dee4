/*
 * RecyclerView that decides for each gesture whether its parent may take over the touch. It blocks
 * the parent on down. During a move it lets the parent intercept only when this list cannot scroll
 * further along the dominant axis, and it releases the block on up or cancel.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 解决RecyclerView 和 父级ScrollView层级嵌套滑动冲突
 */
class DispatchParentScrollRecyclerView(ctx: Context, attributeSet: AttributeSet) :
    RecyclerView(ctx, attributeSet) {

    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = x.toInt()
                    startY = y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val endX = x.toInt()
                    val endY = y.toInt()
                    val disX = abs(endX - startX)
                    val disY = abs(endY - startY)
                    // Ties go to vertical. startX - endX is positive when the finger moves left,
                    // which asks whether the list can scroll toward its end.
                    if (disX > disY) {
                        // 左右滑动，自身能滑动时父布局不拦截
                        parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX))
                    } else {
                        // 上下滑动
                        parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY))

                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
