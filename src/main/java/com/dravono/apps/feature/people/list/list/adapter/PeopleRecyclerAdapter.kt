/*
 * Turns a mixed list of placeholders, person rows, text headers and horizontal people carousels
 * into RecyclerView rows, and uses the grid flag to switch person rows and placeholders between
 * grid and list layouts. getItemViewType maps each item class to a view-type constant, and for
 * carousels it also uses the PeopleType. onCreateViewHolder builds the holder for that constant,
 * and onBindViewHolder casts the holder back by item class, so the three must stay in step. Clicks
 * from grid cells, list rows and carousels all go through notifyPersonClicked, which rebuilds a
 * flat list of every shown person before reporting to Callbacks.
 */
package com.dravono.apps.feature.people.list.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerPlaceholderBinding
import app.binding.ShimmerPlaceholderWithSeparatorBinding
import app.contacts.SimpleEventPerson
import app.contacts.TextSize
import app.people.card.PersonItemViewHolder
import app.people.card.PersonViewHolder
import app.resources2.ColorIds
import app.resources2.Drawables
import app.resources2.StringIds
import adapters.ShimmerViewHolder
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import people.PeopleHorizontalList
import people.PeopleListItem
import people.PersonItemRow
import people.PeopleType
import people.PlaceholderItem
import people.TextHeader
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class PeopleRecyclerAdapter(private val callbacks: Callbacks) :
  StickyHeaderAdapter<PeopleListItem, RecyclerView.ViewHolder>(),
  PeopleHorizontalListViewHolder.Callbacks {

    /**
     * Person rows and placeholders take their view types from this flag, so changing it calls
     * notifyDataSetChanged to rebind everything; setting the same value again does nothing.
     */
    var grid: Boolean = false
      set(value) {
        if (field != value) {
          field = value
          notifyDataSetChanged()
        }
      }

    override fun getItemViewType(position: Int): Int {
      // Grid mode changes only placeholders and person rows. The inner when over PeopleType has no
      // else branch, so every PeopleType value must get a view type here for the code to compile.
      return when (val item = items[position]) {
        is PlaceholderItem -> if (grid) PLACEHOLDER_GRID else PLACEHOLDER
        is PersonItemRow -> getPersonViewType()
        is TextHeader -> HEADER
        is PeopleHorizontalList -> when (item.peopleType) {
          PeopleType.RECOMMENDED -> RECOMMENDED
          PeopleType.ONLINE -> ONLINE
        }
      }
    }

    /**
     * The casts assume onCreateViewHolder built the holder for the view type picked from this same
     * item; for person rows, the grid flag decides which holder class is expected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (val item = items[position]) {
        is PlaceholderItem -> (holder as ShimmerViewHolder).bind(coloring)
        is PersonItemRow -> bindPersonItem(holder, item, position)
        is TextHeader -> (holder as HeaderViewHolder).bind(item, coloring)
        is PeopleHorizontalList -> (holder as PeopleHorizontalListViewHolder).bind(item, coloring)
      }
    }

    /**
     * Any view type not listed here throws, so a new constant needs a branch both here and in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return when (viewType) {
        PLACEHOLDER -> createShimmerViewHolder(parent, false)
        PLACEHOLDER_GRID -> createShimmerViewHolder(parent, true)
        PERSON_ITEM_GRID -> createPersonItemGridViewHolder(parent)
        PERSON_ITEM -> createPersonItemViewHolder(parent)
        RECOMMENDED -> createPeopleHorizontalListViewHolderForRecommendedPeople(parent, this)
        ONLINE -> createPeopleHorizontalListViewHolderForOnlinePeople(parent, this)
        HEADER -> createHeaderViewHolder(parent)
        else -> throw IllegalArgumentException("Not supported view type: $viewType")
      }
    }

    /**
     * Passed on unchanged to the outer callbacks.
     */
    override fun onCustomActionClicked(peopleType: PeopleType) {
      callbacks.onCustomActionClicked(peopleType)
    }

    /**
     * A carousel click is reported twice: first through onPersonClicked with the combined people
     * list and index, then with the carousel's type.
     */
    override fun onPersonClickedInHorizontalList(person: SimpleEventPerson, peopleType: PeopleType) {
      notifyPersonClicked(person)
      callbacks.onPersonClickedInHorizontalList(person, peopleType)
    }

    /**
     * Extends the carousel callbacks, so the host also receives the carousel events that this
     * adapter forwards.
     */
    interface Callbacks : PeopleHorizontalListViewHolder.Callbacks {
      fun onPersonClicked(person: SimpleEventPerson, people: List<SimpleEventPerson>, index: Int)
    }

    private companion object {
      private const val PLACEHOLDER = 0
      private const val PERSON_ITEM_GRID = 1
      private const val PERSON_ITEM = 2
      private const val RECOMMENDED = 3
      private const val ONLINE = 4
      private const val PLACEHOLDER_GRID = 5
      /**
       * The view types only need to be distinct; HEADER is placed far from the 0 to 5 range that
       * the other types use.
       */
      private const val HEADER = Int.MAX_VALUE
    }

    private fun getPersonViewType(): Int = if (grid) PERSON_ITEM_GRID else PERSON_ITEM

    /**
     * The grid parameter shadows the adapter's grid property, so the layout follows the view type
     * passed in. Grid placeholders have no separator view, so they pass null.
     */
    private fun createShimmerViewHolder(parent: ViewGroup, grid: Boolean): ShimmerViewHolder {
      return if (grid) {
        val binding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
        ShimmerViewHolder(binding.root, binding.wPlaceholderShimmerContainer, null)
      } else {
        val binding = ShimmerPlaceholderWithSeparatorBinding.inflate(parent.getLayoutInflater(), parent, false)
        ShimmerViewHolder(binding.root, binding.shimmerFrameLayout, binding.separator.root)
      }
    }

    /**
     * The same grid flag chose the view type, and the setter rebinds on change, so the cast
     * matches the holder that was created.
     */
    private fun bindPersonItem(holder: RecyclerView.ViewHolder, item: PersonItemRow, position: Int) {
      if (grid) {
        (holder as PersonItemViewHolder).bind(item.simplePersonProfile, coloring)
      } else {
        bindPersonViewHolder(holder as PersonViewHolder, item, position)
      }
    }

    private fun bindPersonViewHolder(holder: PersonViewHolder, item: PersonItemRow, position: Int) {
      holder.bind(item.simplePersonProfile, coloring)
      // No separator on the last item or right before a header
      val showSeparator = itemCount > position + 1 && items[position + 1] !is TextHeader
      // GONE also removes the space the separator takes up, not just its drawing.
      holder.binding.bottomView.root.visibility = if (showSeparator) View.VISIBLE else View.GONE
    }

    /**
     * Grid cells and list rows send clicks through notifyPersonClicked, so the full people list is
     * rebuilt on each click.
     */
    private fun createPersonItemGridViewHolder(
      parent: ViewGroup
    ) = PersonItemViewHolder.create(parent) { person: SimpleEventPerson ->
      notifyPersonClicked(person)
    }

    private fun createPersonItemViewHolder(
      parent: ViewGroup
    ) = PersonViewHolder(parent) { person: SimpleEventPerson ->
      notifyPersonClicked(person)
    }

    private fun createHeaderViewHolder(parent: ViewGroup) = HeaderViewHolder.create(parent, TextSize.REGULAR)

    /**
     * The header title, color and icon come from resources, and the ONLINE tag is what the holder
     * reports back with clicks and actions.
     */
    private fun createPeopleHorizontalListViewHolderForOnlinePeople(
      parent: ViewGroup,
      callbacks: PeopleHorizontalListViewHolder.Callbacks
    ): PeopleHorizontalListViewHolder {
      val title = parent.context.getString(StringIds.v)
      val actionTextColor = parent.context.getContextColor(ColorIds.g)
      return PeopleHorizontalListViewHolder.create(
        parent = parent,
        callbacks = callbacks,
        headerText = title,
        headerTextColor = actionTextColor,
        headerIconRes = Drawables.C,
        peopleType = PeopleType.ONLINE,
      )
    }

    /**
     * Same as the online builder, but with the recommended resources and the RECOMMENDED tag.
     */
    private fun createPeopleHorizontalListViewHolderForRecommendedPeople(
      parent: ViewGroup,
      callbacks: PeopleHorizontalListViewHolder.Callbacks
    ): PeopleHorizontalListViewHolder {
      val title = parent.context.getString(StringIds.b)
      val actionTextColor = parent.context.getContextColor(ColorIds.b)
      return PeopleHorizontalListViewHolder.create(
        parent = parent,
        callbacks = callbacks,
        headerText = title,
        headerTextColor = actionTextColor,
        headerIconRes = Drawables.f,
        peopleType = PeopleType.RECOMMENDED,
      )
    }

    /**
     * Builds the list in a fixed order: the recommended carousel, then the online carousel, then
     * the person rows in adapter order, and only the first carousel of each type counts. For
     * example, with 2 recommended, 3 online and 4 row people, clicking the first row person gives
     * index 5 if that person is not in a carousel. indexOf returns the first equal match, so a
     * person who also sits in a carousel resolves to the carousel position, and a person not found
     * gives -1.
     */
    private fun notifyPersonClicked(person: SimpleEventPerson) {
      val horizontalLists = items.filterIsInstance<PeopleHorizontalList>()
      val recommendedPeople =
        horizontalLists.firstOrNull { it.peopleType == PeopleType.RECOMMENDED }?.people ?: emptyList()
      val onlinePeople = horizontalLists.firstOrNull { it.peopleType == PeopleType.ONLINE }?.people ?: emptyList()

      val peopleFromList = items.filterIsInstance<PersonItemRow>().map {
        it.simplePersonProfile
      }

      val people = buildList {
        addAll(recommendedPeople)
        addAll(onlinePeople)
        addAll(peopleFromList)
      }
      callbacks.onPersonClicked(
        person = person,
        people = people,
        index = people.indexOf(person),
      )
    }
  }
