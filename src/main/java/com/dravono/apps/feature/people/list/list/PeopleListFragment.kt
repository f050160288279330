/*
 * Shows the paged, sectioned list of an event's people and sends the user's actions to the view
 * model or to other screens. The ids come from the bundle built by createArguments. onAttach hands
 * them to the view model, and onViewCreated sets up the recycler with sticky headers and a scroll
 * listener that calls loadPrevious at the end of the list. Each rendered state updates the
 * onlyBrileDor flag, the toast and the grid mode, and the options menu reads that flag. The sort
 * dialog's callbacks set a sort order, refresh and dismiss the dialog.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.core.AppColoring
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.showToastMessage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleIds
import com.dravono.apps.feature.people.PeopleMenus
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.list.list.adapter.PeopleRecyclerAdapter
import com.dravono.apps.feature.people.list.sort.SortTypeFragment
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import people.PeopleListItem
import people.PeopleType
import sorting.PeopleSortOrder
import sticky.header.StickyHeaderDecoration
import javax.inject.Inject

internal class PeopleListFragment : PagingListFragment<PeopleListItem, PeopleListViewState, PeopleListViewModel>(),
  PeopleRecyclerAdapter.Callbacks,
  SortTypeFragment.Callbacks {

  /**
   * Read on first use. A missing key makes the !! throw, so the fragment needs the bundle from
   * createArguments or newInstance.
   */
  private val eventId by lazy { requireArguments().getString("event_id")!! }
  private val eventName by lazy { requireArguments().getString("event_name")!! }
  private val viewId by lazy { requireArguments().getString("view_id")!! }
  override val noResultsTitle = PeopleStringRes.peopleListTitle
  override val noResultsMessage = PeopleStringRes.peopleListEmpty
  val subtitleResId = PeopleStringRes.peopleListSubtitle
  val iconResId = PeopleStringRes.peopleListIcon

  @Inject
  internal lateinit var navigator: PeopleNavigator
  @Inject
  internal lateinit var preferencesManager: PreferencesManager
  @Inject
  internal lateinit var filterCommunicator: FilterStateRelays

  private val peopleAdapter = PeopleRecyclerAdapter(this)
  override val adapter get() = peopleAdapter

  lateinit var sortFragment: SortTypeFragment
  private var onlyBrileDor = false
  private lateinit var menuMyVisit: MenuItem

  companion object {
    fun newInstance(viewId: String, eventId: String, eventName: String, label: String, color: Int): PeopleListFragment {
      val fragment = PeopleListFragment()
      fragment.arguments = createArguments(viewId, eventId, eventName, label, color)
      return fragment
    }

    /**
     * Only the three ids are read in this class; "label" and "color" are stored alongside them.
     */
    fun createArguments(viewId: String, eventId: String, eventName: String, label: String, color: Int): Bundle =
      bundleOf("view_id" to viewId, "event_id" to eventId, "label" to label, "event_name" to eventName, "color" to color)
  }

  /**
   * Passing this scopes the view model to the fragment rather than to its activity.
   */
  override fun createViewModel() = ViewModelProvider(this, viewModelFactory).get(PeopleListViewModel::class.java)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundColor(ContextCompat.getColor(requireContext(), PeopleColorRes.listBackground))
    recyclerView.layoutManager = PeopleLayoutManager(view.context, adapter)
    recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
    // With an offset of 0, more items are requested only once the last row is on screen.
    recyclerView.addOnScrollListener(InfiniteScrollListener(0, this))
    // A sort dialog that was showing is made again by the system when the list is; its choice dismisses it.
    childFragmentManager.fragments.filterIsInstance<SortTypeFragment>().lastOrNull()?.let { sortFragment = it }
  }

  override fun render(state: PeopleListViewState) {
    super.render(state)
    // Mirrors the view model's filter flag so the menu checkbox and toggleOnlyBrileDor use the
    // last rendered value; a change prepares the menu again, so the checkbox shows it (through the
    // activity's guard, which leaves an open search alone; collapsing it prepares the menu anyway).
    val changed = onlyBrileDor != state.isVisible
    onlyBrileDor = state.isVisible
    if (changed) activity?.invalidateMenu()
    // Null or empty messages show nothing, and the toast is skipped while the fragment has no
    // context.
    if (!state.message.isNullOrEmpty()) {
      val ctx = context
      if (ctx != null) {
        ctx.showToastMessage(text = state.message)
      }
    }
    // Set on every render, so a grid or list switch in the view model shows up with the next
    // state.
    adapter.grid = viewModel.isGridView()
  }

  override fun onColoringChanged(coloring: AppColoring) {
    super.onColoringChanged(coloring)
    // Runs only while the view exists, and the safe calls skip either view if it is absent.
    view?.run {
      findViewById<View>(PeopleIds.accentBar)?.setBackgroundColor(coloring.secondaryColor)
      findViewById<TextView>(com.dravono.apps.feature.people.PeopleIds.accentLabel)?.setTextColor(coloring.secondaryColor)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val viewId = requireArguments().getString("view_id")!!
    // Runs before the view is created, so the view model has the event and view ids before the
    // list is set up.
    viewModel.initialize(eventId, viewId, filterCommunicator)
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(PeopleMenus.peopleListMenu, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)

    menuMyVisit = menu.findItem(PeopleIds.actionMyVisit).apply {
      // Hidden when there is no My Visits config; openBrileDor checks again and does nothing if
      // the config is missing.
      isVisible = viewModel.brileDorConfig != null
    }

    val brileDorItem = menu.findItem(PeopleIds.actionOnlyBrileDor)
    brileDorItem?.run {
      // Only logged-in users who attend the event get the filter checkbox.
      isVisible = viewModel.isLoggedIn() && viewModel.isAttendingEvent()
      val colorStateList = appColoringManager.currentColoring.secondaryColor.toColorStateList()
      (actionView as? AppCompatCheckBox)?.run {
        setButtonTintList(colorStateList)
        // The action view takes the tap itself: it shows the rendered state and asks for the toggle.
        isChecked = onlyBrileDor
        // The checkbox flips itself when tapped, so its state is first reset to the rendered flag.
        // It changes only when render sees the new state and prepares the menu again.
        setOnClickListener {
          isChecked = onlyBrileDor
          toggleOnlyBrileDor()
        }
      }
      isChecked = onlyBrileDor
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handled ids return true, and any other item goes to the superclass.
    when (item.itemId) {
      PeopleIds.actionOnlyBrileDor -> toggleOnlyBrileDor()
      PeopleIds.actionMyVisit -> openBrileDor()
      PeopleIds.actionSort -> showSortDialog()
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  private fun toggleOnlyBrileDor() {
    // Asks for the opposite of the last rendered flag: with false rendered, it requests true.
    viewModel.updateVisibility(eventId, onlyBrileDor.not())
  }

  override fun onPersonClicked(person: SimpleEventPerson, people: List<SimpleEventPerson>, index: Int) {
    openPersonCarousel(person, people)
  }

  private fun openPersonCarousel(attendee: SimpleEventPerson, attendees: List<SimpleEventPerson>) {
    // The carousel starts at the first person in the list with the same id, or at -1 if none
    // matches.
    val index = attendees.indexOfFirst { it.id == attendee.id }
    val attendeesEntity = attendees.map { PersonEntityMapper.toEventPersonEntity(it) }
    val intent = PeopleCarouselActivity.createCarouselIntent(requireContext(), attendeesEntity, index, eventId)
    startActivity(intent)
  }

  override fun onCustomActionClicked(peopleType: PeopleType) {
    when (peopleType) {
      // Any type other than ONLINE opens the search criteria screen.
      PeopleType.ONLINE -> navigateToOnlinePeople()
      else -> navigateToSearchCriteria()
    }
  }

  override fun onPersonClickedInHorizontalList(person: SimpleEventPerson, peopleType: PeopleType) {
    // A tap in a horizontal list is only tracked here, and no screen is opened.
    viewModel.trackPersonTap(person.id, peopleType)
  }

  override fun onDefaultClicked() {
    viewModel.run {
      // The order is set before refresh so that the reload uses it.
      sortOrder = PeopleSortOrder.DEFAULT
      refresh()
    }
    // sortFragment is lateinit, set in showSortDialog and, for a dialog the system made again, in
    // onViewCreated, so these callbacks must come from one of those dialogs.
    sortFragment.dismiss()
  }

  override fun onNameClicked(isAsc: Boolean) {
    viewModel.run {
      sortOrder = PeopleSortOrder.LAST_NAME
      refresh()
    }
    sortFragment.dismiss()
  }

  override fun onDateClicked(isAsc: Boolean) {
    viewModel.run {
      sortOrder = PeopleSortOrder.CREATED_AT
      refresh()
    }
    sortFragment.dismiss()
  }

  private fun navigateToSearchCriteria() {
    val action = PeopleListDirections.actionSearchCriteria(eventId)
    findNavController().navigate(action)
  }

  private fun navigateToOnlinePeople() {
    val action = PeopleListDirections.actionOnlinePeople(eventId, viewId)
    findNavController().navigate(action)
  }

  private fun openBrileDor() {
    val config = viewModel.brileDorConfig ?: return
    // Prefers the title from the loaded list state and falls back to the name passed in the
    // arguments.
    val title = viewModel.listState.eventTitle ?: eventName
    startActivity(
      navigator.createVisitsActivityIntent(
        context = requireContext(),
        eventId = eventId,
        eventName = title,
        tabs = config,
        defaultTab = MyVisitTabType.PEOPLE
      )
    )
  }

  private fun showSortDialog() {
    // A new dialog is made each time it opens and kept in sortFragment so the sort callbacks can
    // dismiss it. It starts from the view model's current order and sorting type.
    sortFragment = SortTypeFragment.newInstance(this, viewModel.sortOrder, viewModel.listState.sortingType)
    sortFragment.show(childFragmentManager, null)
  }

  /**
   * Calls loadPrevious on the fragment's view model once the last visible position reaches the
   * item count minus endlessOffset.
   */
  internal class InfiniteScrollListener(private val endlessOffset: Int, private val fragment: PeopleListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      val itemCount = recyclerView.layoutManager?.itemCount ?: 0
      if (itemCount == 0) {
        return
      }
      // With any other layout manager, the listener does nothing.
      val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
      val visibleItemCount = layoutManager.childCount
      val totalItemCount = layoutManager.itemCount
      val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
      // Example: with 50 items and 10 on screen from position 40, 10 + 40 >= 50 - 0, so it loads.
      // The check runs on every scroll event, so loadPrevious can be called again while the end
      // stays in view.
      if (visibleItemCount + firstVisibleItem >= totalItemCount - endlessOffset) {
        fragment.viewModel.loadPrevious()
      }
    }
  }
}
