package com.dravono.apps.feature.people.list.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.feature.people.list.list.adapter.PeopleRecyclerAdapter
import people.PeopleHorizontalList
import people.PeopleListItem as PeopleRecyclerItem
import people.TextHeader

/**
 * Grid layout manager for [PeopleRecyclerAdapter]. In grid mode each item takes one of two columns,
 * except headers and horizontal lists, which span the full width.
 */
class PeopleLayoutManager(
    context: Context,
    private val adapter: PeopleRecyclerAdapter
) : GridLayoutManager(context, 2) {

    /**
     * Installed at construction so the first layout pass already uses these span sizes.
     */
    init {
        spanSizeLookup = ItemSpanSizeLookup()
    }

    private inner class ItemSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        private val nonSpannedItemTypes: List<Class<out PeopleRecyclerItem>> = listOf(TextHeader::class.java, PeopleHorizontalList::class.java)

        override fun getSpanSize(position: Int): Int {
            // position indexes adapter.items directly, so that list must match the adapter's item
            // count. The class match is exact, so a subclass of a listed type takes one column.
            // With grid off, every item spans both columns.
            return if (adapter.grid && !nonSpannedItemTypes.contains(adapter.items[position].javaClass)) {
                1
            } else {
                2
            }
        }
    }
}
