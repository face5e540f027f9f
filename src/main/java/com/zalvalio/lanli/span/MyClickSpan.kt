package com.zalvalio.lanli.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable run of text drawn in [color], underlined only when [underline] is true. Callers
 * supply onClick.
 */
abstract class MyClickSpan(context: Context?, private val color: Int, private val underline: Boolean) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
