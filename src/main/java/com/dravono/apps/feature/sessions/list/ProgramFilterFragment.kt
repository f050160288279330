/*
 * Shows an event's session program as a tabbed ViewPager2 inside a filter sheet screen, with one
 * page per aggregation value (a date or a text) taken from the view model's paging state. onAttach
 * reads the arguments, initializes the view model and requests a first pager refresh.
 * onViewCreated links the pager to the tab layout and subscribes to the program communicator:
 * completions rebuild the pager, and loading states block swiping. renderState switches the
 * skeleton, error view and tab mode, submits items to the adapter and jumps to the initial tab.
 * selectedDateTime carries the chosen day across rebuilds so that tab can be restored.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.ui.utils.setupTabMediator
import app.presentation.mapping.AggregationDateValue
import app.presentation.mapping.AggregationTextValue
import app.presentation.mapping.AggregationValueBase
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.core.AppColoring
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.BaseFilterSheetFragment
import com.dravono.apps.core.ui.base.filter.FilteringViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.widget.SwapTextView
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.feature.sessions.R
import com.dravono.feature.sessions.databinding.FragmentProgramFilterBinding
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Registers itself as the tab selection listener so that tab label colors follow the selection.
 */
class ProgramFilterFragment : BaseFilterSheetFragment<SimplePagingViewState<AggregationValueBase>, ProgramFilterViewModel>(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned in onAttach. The lazy adapter reads it, so the adapter must not be touched before
     * onAttach runs.
     */
    private lateinit var args: ProgramFilterFragmentArgs

    @Inject
    lateinit var dateProvider: TimeProvider

    @Inject
    lateinit var programCommunicator: ProgramCommunicator

    @Inject
    lateinit var navigator: SessionsNavigator

    /**
     * Day of the page that was current when the pager was last rebuilt. It is null until
     * refreshPager finds items, and it is cleared when the current page is a text item.
     */
    private var selectedDateTime: ZonedDateTime? = null
    private val titleResId = R.string.sessionProgramTitle

    /**
     * Lazy because args does not exist when the fragment is constructed.
     */
    private val adapter by lazy {
        ProgramPagerAdapter(childFragmentManager, lifecycle, args.viewId, args.eventId)
    }

    private var binding: FragmentProgramFilterBinding by viewBinding()

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This matches openBrileDor, which silently returns when there is no config.
        menu.findItem(R.id.actionBrileDor)?.isVisible =
            viewModel.visitsConfig != null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.program, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionBrileDor) {
            openBrileDor()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * No separate content fragment is used; the ViewPager2 returned as content in
     * createFilteringViews holds the pages.
     */
    override fun createContentFragment(): Fragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(args.label)

        // Update subtitle when the event context changes
        ScreenContextBinder.bindFragment(this, viewModelFactory, ScreenContext.EventId(args.eventId)) { contextSubtitle: CharSequence ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(contextSubtitle)
        }

        // Init the ViewPager2 adapter which contains all fragments to create the tabs
        with(binding) {
            // Keeps up to two pages on each side of the current one alive, so nearby days don't
            // rebuild while swiping.
            content.offscreenPageLimit = 2
            content.adapter = adapter

            // Each tab gets a custom view built by the adapter for that position and tinted with
            // the current coloring. The selection listener is added afterwards.
            tabLayout.setupTabMediator(content) { tab, position ->
                tab.customView = adapter.createItemView(view.context, position, currentColoring)
            }
            tabLayout.addOnTabSelectedListener(this@ProgramFilterFragment)
        }

        // Recreate the pager fragments whenever the program communicator asks for it
        programCommunicator.completion
            .filter { it }
            .subscribeBy(onNext = {
                refreshPager()
            })
            .addToViewDisposables()

        // Disable swiping between pages while loading
        programCommunicator.state
            .subscribeBy(onNext = { isLoading ->
                binding.content.isUserInputEnabled = !isLoading
            })
            .addToViewDisposables()

        // Stretch the tab strip to the height of the TabLayout
        binding.tabLayout.post {
            // Posted so it runs after layout; before the TabLayout is measured its height is 0.
            adjustTabLayoutHeight()
        }
    }

    override fun createFilteringViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FilteringViews {
        // Stores the binding here, before onViewCreated and renderState read it.
        with(FragmentProgramFilterBinding.inflate(inflater, container, false)) {
            binding = this
            return FilteringViews(
                root,
                toolbarView,
                filtersBottomSheetIncluded,
                touchInterceptor,
                shadow,
                content,
            )
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Only the indicator is recolored here; tab label colors change in the selection
        // callbacks.
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
    }

    override fun createViewModel(): ProgramFilterViewModel =
        ViewModelProvider(this, viewModelFactory).get(ProgramFilterViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        args = ProgramFilterFragmentArgs.fromBundle(requireArguments())
        // Must run before refreshPager, whose posted block calls viewModel.refresh().
        viewModel.initialize(args.viewId, args.eventId, filterCommunicator)
        refreshPager()
    }

    override fun renderState(state: SimplePagingViewState<AggregationValueBase>) {
        // The skeleton shows only for a refresh that has nothing to display yet. A refresh over
        // existing items leaves them visible.
        if (state.isRefreshing && state.items.isEmpty()) {
            binding.skeleton.root.visibility = View.VISIBLE
            view?.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.startShimmer()
        } else {
            binding.skeleton.root.visibility = View.GONE
        }
        // An empty, finished load shows the "no program" message when there is no error message,
        // and the generic unexpected-error view otherwise.
        if (state.items.isEmpty() && !state.isRefreshing) {
            if (state.errorMessage == null) {
                showErrorView(
                    animFile = R.string.ic_session_program,
                    title = R.string.errorSessionsNoProgramTitle,
                    message = R.string.errorSessionsNoProgramDescription
                )
            } else {
                showErrorView(
                    animFile = R.string.ic_error_unexpected,
                    title = R.string.errorCommonUnexpectedTitle,
                    message = R.string.errorCommonUnexpectedSubtitle
                )
            }
        } else {
            binding.errorView.visibility = View.GONE
        }

        // Common pager setup
        binding.tabLayout.visibility = if (state.items.size > 1) View.VISIBLE else View.GONE

        // Check if has text tabs
        val hasText = state.items.filterIsInstance<AggregationTextValue>().isNotEmpty()

        // Set tabMode conditionally
        binding.tabLayout.tabMode =
            if ((hasText && state.items.size < 4) || (!hasText && state.items.size < 6))
                TabLayout.MODE_FIXED
            else
                TabLayout.MODE_AUTO

        // Update pager data & reset position
        adapter.submitList(state.items)
        // Runs on every render without animation, so each new state jumps straight to the
        // preferred day.
        binding.content.setCurrentItem(findInitialTabIndex(), false)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The day-of-week label stays in the primary color whether or not its tab is selected.
        // Only the category label switches between the primary color and the unselected color.
        findDayOfWeekText(tab)?.setTextColor(currentColoring.primaryColor)
        findCategoryText(tab)?.setTextColor(currentColoring.primaryColor)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        findDayOfWeekText(tab)?.setTextColor(currentColoring.primaryColor)
        findCategoryText(tab)?.setTextColor(requireContext().getContextColor(R.color.unselectedTabText))

    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    /**
     * Lets code holding this fragment allow or block swiping, the same switch the loading-state
     * subscription flips.
     */
    fun setPagerInputEnabled(value: Boolean) {
        binding.content.isUserInputEnabled = value
    }

    // Prefers the previously selected day, then today, then the first upcoming day
    private fun findInitialTabIndex(): Int {
        // With no date items, for example when all items are text, the first tab is used.
        if (adapter.currentList.filterIsInstance<AggregationDateValue>().isEmpty()) {
            return 0
        }
        val dates = adapter.currentList
            .filterIsInstance<AggregationDateValue>()
            .map { it.date }
        val today = dateProvider.currentDateTime().toLocalDate()
        // indexOf uses ZonedDateTime equality, so the remembered value must match in instant and
        // zone, not just in day.
        val selectedIndex = dates.indexOf(selectedDateTime)
        if (selectedIndex >= 0) {
            return selectedIndex
        }
        // Compares only local dates, so the time of day is ignored. For dates Mon, Tue and Wed
        // with nothing remembered: today Tue gives 1, today Sun gives Mon at 0 as the first later
        // day, and today Thu finds no later day and falls back to 0.
        val todayIndex = dates.indexOfFirst { it.toLocalDate() == today }
        if (todayIndex >= 0) {
            return todayIndex
        }
        dates.forEachIndexed { index, dateTime ->
            if (dateTime.toLocalDate().isAfter(today)) {
                return index
            }
        }
        return 0
    }

    /**
     * Each call resets every field and clears the action text, so nothing from an earlier error
     * state carries over.
     */
    private fun showErrorView(animFile: Int, title: Int, message: Int) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.animFile = getString(animFile)
        binding.errorView.title = getString(title)
        binding.errorView.message = getString(message)
        binding.errorView.actionText = null
        binding.errorView.restartAnimation()
    }

    private fun findCategoryText(tab: TabLayout.Tab): SwapTextView? =
        tab.customView?.findViewById(R.id.category)

    private fun findDayOfWeekText(tab: TabLayout.Tab): SwapTextView? =
        tab.customView?.findViewById(R.id.dayOfWeek)

    private fun adjustTabLayoutHeight() {
        val tabStrip = binding.tabLayout.getChildAt(0)
        // The first child is the tab strip. It is resized only when it carries FrameLayout params,
        // and only to a height the TabLayout has: while the first load hides the tabs it has none,
        // and a strip fixed at 0 would keep the day tabs out of sight once they come.
        if (tabStrip.layoutParams is FrameLayout.LayoutParams && binding.tabLayout.height > 0) {
            (tabStrip.layoutParams as FrameLayout.LayoutParams).height = binding.tabLayout.height
        }
    }

    private fun openBrileDor() {
        // Any missing piece returns without navigating, which agrees with the menu item being
        // hidden when there is no config.
        val context = context ?: return
        val eventId = viewModel.eventId ?: return
        val config = viewModel.visitsConfig ?: return
        // Opens the screen on its schedule tab.
        startActivity(
            navigator.createBrileDorActivityIntent(
                context,
                eventId,
                viewModel.title,
                config,
                MyVisitTabType.SCHEDULE,
                0
            )
        )
    }

    // Remembers the selected day and recreates the pager fragments
    private fun refreshPager() {
        // The guard avoids indexing an empty list. The current day is read now, before the adapter
        // is detached and the pager's position is lost.
        if (adapter.itemCount > 0) {
            selectedDateTime =
                (adapter.currentList[binding.content.currentItem] as? AggregationDateValue)?.date
        }
        // Posted to the main looper so the swap happens after the current callback returns.
        // Setting the adapter to null and back makes ViewPager2 drop and recreate its page
        // fragments. The refresh then renders new state onto the fresh pages, and
        // findInitialTabIndex restores selectedDateTime.
        Handler(Looper.getMainLooper()).post {
            binding.content.adapter = null
            binding.content.adapter = adapter
            viewModel.refresh()
        }
    }

    companion object
}
