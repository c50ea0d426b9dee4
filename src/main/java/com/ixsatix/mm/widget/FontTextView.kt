/*
 * Sets the typeface once at construction from the fontPath attribute through FontUtils' cache, so
 * views that name the same file share one Typeface.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixsatix.mm.R
import com.ixsatix.mm.utils.FontUtils

/**
 * A TextView whose typeface is the font file that its fontPath attribute names under assets/.
 */
open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        val path = typedArray.getString(R.styleable.FontTextView_fontPath)
        typedArray.recycle()
        // With no attribute the theme's typeface stays; an unreadable file gets Typeface.DEFAULT
        // from FontUtils.
        if (!path.isNullOrEmpty()) typeface = FontUtils.getInstance().createTypefaceFromAsset(context, path)
    }
}
