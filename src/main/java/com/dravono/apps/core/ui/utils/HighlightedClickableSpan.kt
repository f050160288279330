/*
 * Interface for a span that handles clicks and keeps a selected state that callers set and read.
 */
package com.dravono.apps.core.ui.utils

import android.view.View

interface HighlightedClickableSpan {
    fun onClick(view: View)

    fun select(selected: Boolean)

    fun isSelected(): Boolean
}
