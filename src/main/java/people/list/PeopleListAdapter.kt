/*
 * Drives a sticky-header RecyclerView list that mixes people, section headers and loading
 * placeholders, all held in the base adapter's items. Each item kind maps to a view type constant,
 * which picks the view holder at creation and the branch used at binding. A click on a person is
 * reported with the list of all people currently in items and that person's position within it.
 */
package people.list

import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ShimmerPlaceholderWithSeparatorBinding
import app.contacts.SimpleEventPerson
import app.contacts.TextSize
import app.people.card.PersonViewHolder

import adapters.ShimmerViewHolder


import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class PeopleListAdapter(
    private val onPersonClicked: (personList: List<SimpleEventPerson>, index: Int) -> Unit
) :
    StickyHeaderAdapter<PeopleListItem, RecyclerView.ViewHolder>() {

    /**
     * Rebuilds the people-only list on each click, so the index skips headers and loading rows;
     * for example, items [Header, A, B] with B clicked give [A, B] and index 1. indexOf uses
     * equality and returns -1 if the person is no longer in items.
     */
    private fun notifyPersonSelected(person: SimpleEventPerson) {
        val personList = items.filterIsInstance<PeopleListItem.Person>().map { it.simpleEventPerson }
        val index = personList.indexOf(person)

        onPersonClicked(personList, index)
    }

    private fun onSinglePersonClicked(person: SimpleEventPerson) {
        notifyPersonSelected(person)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PeopleListItem.Person -> PERSON
            is PeopleListItem.Header -> HEADER
            is PeopleListItem.LoadingItem -> LOADING
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PeopleListItem.Person -> {
                val personHolder = holder as PersonViewHolder
                personHolder.bind(item.simpleEventPerson, coloring)

                // A separator shows only when a next item exists and is not a header, so the last
                // row of the list and the last row of each section get none.
                val isWithSeparator =
                    itemCount > position + 1 && items[position + 1] !is PeopleListItem.Header

                personHolder.binding.bottomView.root.visibility =
                    if (isWithSeparator) View.VISIBLE else View.GONE
            }
            is PeopleListItem.Header -> (holder as HeaderViewHolder).bind(item, coloring)
            is PeopleListItem.LoadingItem -> (holder as ShimmerViewHolder).bind(coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADING -> {
                val binding = ShimmerPlaceholderWithSeparatorBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmerFrameLayout, binding.separator.root)
            }
            PERSON -> PersonViewHolder(parent, ::onSinglePersonClicked)
            HEADER -> HeaderViewHolder.create(parent, TextSize.REGULAR)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }

    companion object {
        private const val LOADING = 0
        private const val PERSON = 1
        private const val HEADER = Int.MAX_VALUE
    }
}
