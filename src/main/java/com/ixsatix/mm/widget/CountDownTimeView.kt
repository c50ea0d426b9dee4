/*
 * Container that flashes a number. Each setCountDownNum call shows it in an inflated TextView,
 * scales it up threefold around its center over half a second, and hides it again when the
 * animation ends.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsatix.mm.R
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible

/**
 *   自定义倒计时控件
 */
class CountDownTimeView(ctx: Context, attributeSet: AttributeSet):ConstraintLayout(ctx, attributeSet) {

    /**
     * The first access inflates view_countdown into this layout; init makes that access, so the
     * view exists and starts hidden.
     */
    private val mTextView:TextView by lazy {
        View.inflate(ctx,R.layout.view_countdown,this).findViewById<TextView>(R.id.tv_countDown)
    }

    init {
        mTextView.gone()
    }

    fun setCountDownNum(num:Int){
        mTextView.visible()
        mTextView.text = num.toString()
        ScaleAnimation(1F, 3F, 1F, 3F,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f).apply {
            // The scale is not kept after the end, and the end listener hides the text anyway.
            fillAfter = false
            duration = 500
        }.apply {
            setAnimationListener(object:Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    mTextView.gone()
                }

                override fun onAnimationStart(animation: Animation?) {
                    mTextView.visible()
                }
            })
        }.run {
            mTextView.startAnimation(this)
        }

    }
}
