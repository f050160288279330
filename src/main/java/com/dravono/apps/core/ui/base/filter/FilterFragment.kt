/*
 * Shows a list of filters and a search box in the toolbar menu, sends filter and search changes to
 * the view model, and draws the view model's state back into the list, an empty view, a
 * result-count button and a search label. Filter edits go from the adapter's update listener
 * through applyFilter to the view model. Typed search text is debounced by 500 ms and then passed
 * to submitSearch. The view model gets the injected relays on attach, and render pushes the
 * checked item names back out through searchTermsRelay. The menu and search item are kept only as
 * long as the view binding and are cleared with it.
 */
package com.dravono.apps.core.ui.base.filter

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import app.di.core.AppColoring
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.MenuInvalidationEvaluator
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.filter.adapter.FilterRecyclerAdapter
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentFilterBinding
import com.dravono.apps.core.ui.utils.animateTextChange
import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.hideKeyboard
import app.filter.Filter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger

@StabilityInferred(parameters = 0)
class FilterFragment : ViewModelFragment<FilterFragmentViewState, EventFilterPresenter>(), MenuInvalidationEvaluator  {

    companion object {
        /**
         * This id is the one item setMenuItemsVisible leaves alone and the only one
         * onMenuItemSelected handles.
         */
        private val menuSearchId = R.id.action_search

        fun create(): FilterFragment {
            return FilterFragment()
        }
    }

    // region Basic state

    private var query: String? = null
    /**
     * Set in onCreateMenu and nulled when the binding is cleared; setMenuItemsVisible does nothing
     * while it is null.
     */
    private var menu: Menu? = null
    /**
     * shouldInvalidateMenu reads this item's expanded state.
     */
    private var searchMenuItem: MenuItem? = null

    // endregion

    // region Callbacks

    var canCollapseCallback: (() -> Boolean)? = null
    /**
     * Runs just before the other menu items are hidden when the search action expands.
     */
    var onExpandCallback: (() -> Unit)? = null
    /**
     * Runs when the show-results button is tapped.
     */
    var onClearCallback: (() -> Unit)? = null

    // endregion

    // region Dependency injection

    @Inject
    lateinit var communicator: FilterStateRelays

    // endregion

    // region ViewBinding

    private val filterAdapter: FilterRecyclerAdapter = FilterRecyclerAdapter()

    /**
     * When the binding is cleared, the adapter is detached and the menu references are dropped, so
     * none of them outlives the view.
     */
    private var binding by viewBinding<FragmentFilterBinding>(clearBinding = {
        it.recyclerView.adapter = null
        searchMenuItem = null
        menu = null
    })

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.filter_menu, menu)
            this@FilterFragment.menu = menu
            searchMenuItem = menu.findItem(menuSearchId)
            // A stored search is restored only if it differs from the local query. For example,
            // relay "jazz" with query null reopens search with "jazz", but if query is already
            // "jazz", recreating the menu does nothing.
            communicator.searchRelay.value?.let {
                it.query?.let {q ->
                    if (q.isNotBlank() && q != query) {
                        // Triggers the search item, then hides the keyboard so the restored text
                        // does not start input, and sets the query without submitting it.
                        menu.performIdentifierAction(menuSearchId, 0)
                        view?.let { view ->
                            view.hideKeyboard()
                        }
                        (searchMenuItem?.actionView as? SearchView)?.setQuery(it.query, false)
                    }
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Returning true marks the search item as handled; any other id returns false so
                // it is left for other handlers.
                menuSearchId -> {
                    bindSearchView(menuItem)
                    true
                }

                else -> false
            }
        }
    }

    // endregion

    // region Functions

    private fun applyFilter(filter: Filter) {
        Logger.log("Filter updated: $filter")
        viewModel.updateFilter(filter)
    }

    private fun notifyQueryChanged() {
        // A null query is sent as an empty string. The true flag sets this call apart from the
        // debounced updates in onSearchUpdated, which pass false.
        viewModel.submitSearch(query ?: "", true)
    }

    private fun onSearchUpdated(event: SearchViewQueryTextEvent) {
        // On submit, the keyboard is hidden and focus moves to the fragment's root view.
        if (event.isSubmitted) {
            view?.let { it1 -> it1.hideKeyboard() }
            view?.requestFocus()
        }
        query = event.queryText.toString()
        // query was just set to a non-null string, so the !! cannot fail.
        viewModel.submitSearch(query!!, false)
    }

    /**
     * Shows or hides every menu item except the search item.
     */
    private fun setMenuItemsVisible(visible: Boolean) {
        // Returns early if no menu has been inflated yet or after the binding has been cleared.
        val localMenu = menu ?: return
        // Loop through each menu item
        for (i in 0 until localMenu.size()) {
            val menuItem = localMenu.getItem(i)
            if (menuItem.itemId != menuSearchId) {
                menuItem.isVisible = visible
            }
        }
        // The menu is rebuilt only when items are shown again; hiding relies only on the
        // visibility changes above.
        if (visible) {
            activity?.invalidateOptionsMenu()
        }
    }

    private fun bindSearchView(item: MenuItem) {
        val searchView = item.actionView as? SearchView
        if (searchView != null) {
            // Typing "abc" quickly yields one event for "abc" 500 ms after the last keystroke.
            // debounce emits off the main thread, so observeOn brings delivery back before views
            // are touched.
            searchView.queryTextChangeEvents()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::onSearchUpdated)
                .addToDisposables()
            // Call notifyQueryChanged() when the search view loses focus
            searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    notifyQueryChanged()
                }
            }
        }
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // With no callback set, collapse is allowed. Returning false keeps the search
                // expanded and the other items hidden.
                val collapsible = canCollapseCallback?.invoke() ?: true
                if (collapsible) {
                    setMenuItemsVisible(true)
                }
                return collapsible
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                onExpandCallback?.invoke()
                setMenuItemsVisible(false)
                return true
            }
        })
    }

    fun hideKeyboardAndFocus() {
        view?.let { it.hideKeyboard() }
        view?.requestFocus()
    }

    override fun render(state: FilterFragmentViewState) {
        // Filters
        filterAdapter.setItems(state.filters)
        // An empty filter list shows the empty view and hides the content; otherwise the reverse.
        binding.emptyView.visibility = if (state.filters.isEmpty()) View.VISIBLE else View.GONE
        binding.content.visibility = if (state.filters.isEmpty()) View.GONE else View.VISIBLE
        // Search
        val count = if (state.resultsCount > 500) "${500.formatNumber(context)}+" else state.resultsCount.formatNumber(context)
        val buttonText = getString(R.string.show_results_with_count, count)
        // The text is compared first so the animation runs only when the text actually changes,
        // not on every render.
        if (binding.showButton.text != buttonText) {
            binding.showButton.animateTextChange(buttonText)
        }
        // Events
        val searchTerms = state.filters.map {
            it.checkedItems.map {
                it.name
            }
        }.flatten()
        communicator.searchTermsRelay.accept(searchTerms)
        binding.textView.text = getString(R.string.search_query_label, state.query)
        // The search label is shown only for a non-blank query.
        binding.searchLayout.isVisible = !state.query.isNullOrBlank()
    }

    fun hideSearch() {
        // A delayed transition on the root view animates the label disappearing; then the view
        // model's filters are reset and the menu is rebuilt.
        val globalTransition = view as? ViewGroup
        globalTransition?.let {
            TransitionManager.beginDelayedTransition(it)
        }
        binding.searchLayout.visibility = View.GONE
        viewModel.resetFilters()
        activity?.invalidateOptionsMenu()
    }

    /**
     * Scoped to this fragment, so the same presenter is returned across configuration changes.
     */
    override fun createViewModel() = ViewModelProvider(this, viewModelFactory).get(EventFilterPresenter::class.java)

    // endregion

    // region Lifecycle & colors

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = filterAdapter
        val animator = binding.recyclerView.itemAnimator as? SimpleItemAnimator
        // Turning off change animations stops items from flashing when they are rebound with new
        // content.
        animator?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        filterAdapter.setUpdateListener(::applyFilter)
        binding.showButton.setOnClickListener {
            onClearCallback?.invoke()
        }
        // Handle "X" cross search button : hide it
        binding.imageButton.setOnClickListener {
            // Unlike hideSearch, this clears the search by sending a null query through the relay
            // and leaves the filters untouched.
            val globalTransition = view as? ViewGroup
            globalTransition?.let {
                TransitionManager.beginDelayedTransition(it)
            }
            binding.searchLayout.visibility = View.GONE
            communicator.searchRelay.accept(FilterStateRelays.Search(query = null, isSubmitted = false))    // Clear search
            activity?.invalidateOptionsMenu()
        }
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        filterAdapter.coloring = coloring
        binding.showButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.emptyView.applyColoring(coloring)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The relays are handed to the presenter on attach, before onCreateView runs.
        viewModel.bind(communicator)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned, so onViewCreated can use it.
        return FragmentFilterBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    // endregion

    override fun shouldInvalidateMenu(): Boolean {
        // Returns false only while the search item exists and its action view is expanded;
        // otherwise menu invalidation is allowed.
        return searchMenuItem == null || !searchMenuItem!!.isActionViewExpanded
    }
}
