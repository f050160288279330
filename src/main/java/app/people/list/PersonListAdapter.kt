/*
 * Shows people with loading placeholders, using view type 0 for LoadingItem, built from a shimmer
 * binding, and view type 1 for Person, built by viewHolderCreator. Clicks from a person holder
 * return through onSinglePersonClicked, which turns them into the profile list plus an index for
 * onPersonClicked.
 */
package app.people.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import app.binding.ShimmerPlaceholderBinding
import app.people.card.BasePersonViewHolder
import app.people.list.PersonListItem.LoadingItem
import app.people.list.PersonListItem.Person
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.getLayoutInflater

class PersonListAdapter<T : SimplePersonProfile, VH : BasePersonViewHolder<T>>(
    private val onPersonClicked: (List<T>, Int) -> Unit,
    private val personProfileRowViewHolderClazz: Class<VH>,
    private val viewHolderCreator: (parent: ViewGroup, onPersonClicked: (T) -> Unit) -> VH,
) : BaseListAdapter<PersonListItem<T>, RecyclerView.ViewHolder>() {

    private companion object

    private fun onSinglePersonClicked(person: T) {
        // Loading placeholders are dropped, so the index passed on counts people only, not adapter
        // positions.
        val persons = items.filterIsInstance<Person<T>>().map {
            it.simpleProfile
        }

        // indexOf uses equals and returns the first match, or -1 when the profile is no longer in
        // the list.
        val index = persons.indexOf(person)
        onPersonClicked(persons, index)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Person<*> -> 1
            is LoadingItem -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is LoadingItem -> {
                (holder as ShimmerViewHolder).bind(coloring)
            }
            is Person -> {
                // cast throws if the holder is not a VH; it returns null only for a null holder,
                // which requireNotNull rejects.
                requireNotNull(personProfileRowViewHolderClazz.cast(holder)).let {
                    it.bind(item.simpleProfile, coloring)
                    // The separator is hidden only on the last adapter position, and loading items
                    // count toward that.
                    val hasSeparator = itemCount > position + 1
                    it.binding.bottomView.root.isVisible = hasSeparator
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.wPlaceholderShimmerContainer, null)
            }
            1 -> {
                val viewHolder: VH = viewHolderCreator(parent, this::onSinglePersonClicked)
                viewHolder
            }
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }
}
