/*
 * Clickable span that draws text in either the given link color or the paint's own link color, and
 * fills the background with the selected color only while the selection flag set through select is
 * true; subclasses supply onClick.
 */
package com.dravono.apps.core.ui.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Implementation of [HighlightedClickableSpan] to add highlighting functionality to a [ClickableSpan]
 */
abstract class BaseHighlightedClickableSpan(
    private val selectedColor: Int,
    private val linkColor: Int,
    private val colored: Boolean,
    private val underlined: Boolean,
) : ClickableSpan(), HighlightedClickableSpan {
    private var selected = false

    override fun isSelected(): Boolean = selected

    override fun select(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Does not call super, so ClickableSpan's default underline is not forced; with underlined
     * false the paint keeps its current underline state.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (colored) {
            ds.color = linkColor
        } else {
            ds.color = ds.linkColor
        }
        if (selected) {
            ds.bgColor = selectedColor
        } else {
            ds.bgColor = Color.TRANSPARENT
        }
        if (underlined) {
            ds.isUnderlineText = true
        }
    }
}
