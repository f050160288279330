/*
 * Shows a flat list of person rows and header rows with sticky headers, creating a person or
 * header holder from the view type. Person taps come back through onSinglePersonClicked. It
 * rebuilds the list of people only, so the callback receives the tapped person, that list and the
 * person's index in it rather than the row position. The coloring set on the adapter is passed to
 * every holder when it binds.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.contacts.TextSize
import app.people.card.BasePersonViewHolder
import com.dravono.apps.core.ui.model.SimplePersonProfile
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class PeopleSectionRecyclerAdapter<T: SimplePersonProfile>(
    private val callbacks: Callbacks<T>
): StickyHeaderAdapter<PeopleRow<T>, RecyclerView.ViewHolder>() {

    private fun onSinglePersonClicked(person: T) {
        val people = items.filterIsInstance<PeopleRow.PersonRow<T>>().map { it.person }
        // Example: rows [H, A, B, H, C] give people [A, B, C], so tapping C reports index 2; with
        // equal duplicates the first match wins.
        val index = people.indexOf(person)
        callbacks.onPersonClicked(person, people, index)
    }

    /**
     * These two values must match the cases in onCreateViewHolder; any other type throws there.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is PeopleRow.PersonRow -> 0
        is PeopleRow.HeaderRow -> Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PeopleRow.HeaderRow -> {
                (holder as HeaderViewHolder).bind(item, coloring)
            }
            is PeopleRow.PersonRow<T> -> {
                val personHolder = (holder as BasePersonViewHolder<T>)
                personHolder.bind(item.person, coloring)
                // The separator is hidden below the last person of a section
                val hasNext = itemCount > position + 1 && items[position+1] !is PeopleRow.HeaderRow
                personHolder.binding.bottomView.root.isVisible = hasNext
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> BasePersonViewHolder(parent, ::onSinglePersonClicked)
            Int.MAX_VALUE -> HeaderViewHolder.create(parent, TextSize.REGULAR)
            else -> throw IllegalArgumentException("Not supported view type: $type")
        }
    }

    interface Callbacks<T> {
        fun onPersonClicked(person: T, people: List<T>, index: Int)
    }
}
