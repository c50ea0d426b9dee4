/*
 * Header bar of the picker that inflates a title and an arrow and lets the owner set the title;
 * MediaChooseView reads and flips open and rotates arrow from 0 to 180 degrees as its folder list
 * opens.
 */
package com.ixsatix.mm.media

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixsatix.mm.R

class MediaHeaderChooseView(ctx: Context, attributeSet: AttributeSet) : FrameLayout(ctx, attributeSet) {
    
    private var animation: ValueAnimator? = null
    
    /**
     * Only holds state; changing it here animates nothing, since MediaChooseView sets it together
     * with calling headerAnim.
     */
    var open: Boolean = false
    
    private lateinit var titleTextView: TextView
    lateinit var arrow: ImageView
    
    init {
        View.inflate(ctx, R.layout.view_media_header, this).apply {
            titleTextView = findViewById(R.id.tv_title)
            arrow = findViewById(R.id.iv_arrow)
            this.setOnClickListener {
                open
            }
        }
    }
    
    fun setTitle(text: String) {
        titleTextView.text = text
    }
    
    
}
