package com.ixsatix.mm.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The clock field of a watermark: a FontTextView whose time text the watermark sets.
 */
class FontTextClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FontTextView(context, attrs)
