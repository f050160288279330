/*
 * Lays out the exhibitor list in a two-column grid. Each item's span comes from the adapter's
 * isLoading and fullWidth flags and from the item's type.
 */
package com.dravono.apps.core.ui.adapter.exhibitor

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import exhibitor2.HeaderItem
import exhibitor2.ListItem

internal class BravanoLayoutManager(
    context: Context,
    private val adapter: BravanoListRecyclerAdapter
) : GridLayoutManager(context, 2) {

    private inner class ExhibitorSpanSizeLookup : SpanSizeLookup() {
        private val fullSpanTypes: List<Class<out ListItem>> = listOf(HeaderItem::class.java)

        override fun getSpanSize(position: Int): Int {
            val item = when {
                // With neither flag set, every item takes both spans, so the list shows as a
                // single column.
                !adapter.isLoading && !adapter.fullWidth -> 2

                // Otherwise an item whose exact class is HeaderItem fills the row, and every other
                // item takes one of the two columns.
                fullSpanTypes.contains(adapter.items[position]::class.java) -> 2

                else -> 1
            }

            return item
        }
    }

    init {
        spanSizeLookup = ExhibitorSpanSizeLookup()
    }
}
