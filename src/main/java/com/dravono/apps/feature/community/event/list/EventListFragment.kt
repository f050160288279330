/*
 * Shows a paged, searchable list of events for one event group type, read from navigation
 * arguments. onAttach passes that type to the view model and starts a refresh before any view
 * exists. createViews then hands the root, list, swipe-refresh and error views to the paging base
 * class, and onViewCreated adds sticky headers. Choosing the search menu item subscribes to
 * debounced query changes that feed viewModel.setSearchQuery. That subscription is replaced on
 * each selection and disposed in onDestroyView. renderState decides whether the search item is
 * shown, and tapping an event navigates to its details.
 */
package com.dravono.apps.feature.community.event.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentPagingListWithToolarBinding
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import com.dravono.apps.feature.community.model.EventGroupType
import com.dravono.apps.feature.people.person.MaskStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import session.SessionMode
import sticky.header.StickyHeaderDecoration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.community.ui.EventItem

class EventListFragment : PagingListFragment<EventListItem, EventListViewState, EventListViewModel>(),
    ToolbarFragment, EventItemCallbacks {

    @Inject
    lateinit var injectedFactory: MaskStore
    /**
     * The fragment is passed as the adapter's EventItemCallbacks, so item taps arrive in
     * onEventClicked.
     */
    private val eventAdapter = EventItemAdapter(this)
    /**
     * Read lazily on first access; requireArguments throws if the fragment was created without
     * arguments, and fromBundle throws if eventGroupType is missing.
     */
    private val args: EventListFragmentArgs by lazy { EventListFragmentArgs.fromBundle(requireArguments()) }
    private var binding: FragmentPagingListWithToolarBinding by viewBinding()

    /**
     * Mirrors the current visibility of the search menu item and is read in onPrepareOptionsMenu;
     * it starts true until the first rendered state says otherwise.
     */
    private var searchVisible = true
    private var searchDisposable: Disposable? = null
    override fun createViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        binding = FragmentPagingListWithToolarBinding.inflate(inflater, container, false)
        return PagingViews(
            binding.root,
            binding.recyclerView,
            binding.swipeRefresh,
            binding.errorView
        )
    }

    override fun createViewModel(): EventListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(EventListViewModel::class.java)
    }

    override val adapter = eventAdapter

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // The group type is set before refresh so the first load already targets the right group.
        viewModel.eventGroupType = args.eventGroupType
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_event_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                val searchView = item.actionView as? SearchView
                if (searchView != null) {
                    // Disposing first keeps repeated selections of the menu item from stacking
                    // parallel subscriptions to the same SearchView.
                    searchDisposable?.dispose()
                    // With a 1000 ms debounce, typing quickly emits only the last text, one second
                    // after the final keystroke. RxJava's debounce emits on the computation
                    // scheduler, hence the switch back to the main thread.
                    searchDisposable = searchView.queryTextChangeEvents()
                        .debounce(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = ::onQueryEvent)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_search).isVisible = searchVisible
    }

    override fun renderState(state: EventListViewState) {
        super.renderState(state)
        // Search is offered only when the state enables it and the list is not the SUGGESTED
        // group.
        updateMenuVisibility(state.isSearchEnabled && args.eventGroupType != EventGroupType.SUGGESTED)
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearSelectedEvent()
        // The title depends on the group type and on whether the session is in guest mode, so it
        // is set again on each resume.
        getToolbar().setTitle(args.eventGroupType.getTitle(viewModel.sessionMode == SessionMode.GUEST_MODE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so debounced events cannot reach onQueryEvent after
        // the view is destroyed.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        if (event.isSubmitted) {
            // The keyboard is hidden only on submit; every event, submitted or not, still updates
            // the query.
            view?.let { it.hideKeyboard() }
        }
        viewModel.setSearchQuery(event.queryText.toString())
    }

    private fun updateMenuVisibility(visibility: Boolean) {
        // The menu is invalidated only on an actual change, not on every rendered state.
        if (visibility != searchVisible) {
            searchVisible = visibility
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onEventClicked(event: EventItem) {
        val action = EventListDirections.create(
            eventId = event.id,
            eventName = event.title
        )
        findNavController().navigate(action)
    }
}
