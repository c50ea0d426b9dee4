package com.gd.icloser.util.span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text piece by piece: each text() appends its piece in its own colour.
 */
class KtxSpan {
    val mSpanBuilder = SpannableStringBuilder()

    fun text(text: CharSequence, color: Int = Color.BLACK): KtxSpan {
        val start = mSpanBuilder.length
        mSpanBuilder.append(text)
        mSpanBuilder.setSpan(ForegroundColorSpan(color), start, mSpanBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
