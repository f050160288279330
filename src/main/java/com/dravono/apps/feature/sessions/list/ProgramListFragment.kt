/*
 * Shows a list of program entries with sticky headers and passes scroll and refresh events on to
 * other components. newInstance packs a view id, event id, day and aggregation into the arguments,
 * and onAttach reads them back to set up the presenter before any state is rendered. renderState
 * applies presenter state: it scrolls to a target position when one is given and switches the
 * adapter's banner on or off. Vertical scroll-state changes and pull-to-refresh go to the shared
 * ProgramCommunicator, while horizontal scrolling inside rows turns the parent
 * ProgramFilterFragment's pager input off and back on.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.presentation.mapping.AggregationValueBase
import app.model.list.Program
import app.model.list.ProgramListItem
import designsystem.NavigationColors
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import sticky.header.StickyHeaderDecoration
import java.time.ZonedDateTime
import javax.inject.Inject

class ProgramListFragment : PagingListFragment<ProgramListItem, ProgramListViewState, SessionListPresenter>(), ProgramListRecyclerAdapter.AdapterCallbacks
{
    @Inject lateinit var filterCommunicator: FilterStateRelays

    @Inject
    lateinit var programCommunicator: ProgramCommunicator

    // The adapter gets this fragment as its callbacks, so program clicks, bookmark taps and
    // horizontal scroll events come back to the overrides below.
    override val adapter: ProgramListRecyclerAdapter = ProgramListRecyclerAdapter(this)

    override fun createViewModel(): SessionListPresenter =
            ViewModelProvider(this, viewModelFactory).get(SessionListPresenter::class.java)

    private fun createScroller(): TopSmoothScroller = TopSmoothScroller(context)

    override fun renderState(state: ProgramListViewState) {
        super.renderState(state)

        state.scrollToPosition?.let { position ->
            // Jump close to the target first so the smooth scroll only covers the last few items
            val offset = position - 3

            // For position 10 the list jumps to item 7, then smooth scrolls the last three items;
            // for positions 3 or lower the offset is not positive, so only the smooth scroll runs.
            if (offset > 0)
                recyclerView.scrollToPosition(offset)

            val scroller = createScroller()
            scroller.targetPosition = position
            // With no layout manager attached, the scroller is never started.
            recyclerView.layoutManager?.startSmoothScroll(scroller)
        }
        adapter.setDisplayBanner(state.isGrid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(view.context.getContextColor(NavigationColors.background))
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        swipeRefresh.setOnRefreshListener { onRefreshRequested() }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                programCommunicator.setState(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // loadNext is asked for only while the first item is fully visible and the list
                // really moved vertically, so calls with dy of 0 do not trigger it.
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0 && dy != 0)
                    viewModel.loadNext()
            }
        })
    }

    private fun onRefreshRequested() {
        // The spinner is hidden at once; the refresh request is passed on only through
        // markComplete.
        swipeRefresh.isRefreshing = false
        programCommunicator.markComplete()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if no arguments were set, and each key read here must match a
        // key written in newInstance.
        val args = requireArguments()
        viewModel.setup(
                args.requireString("view_id"),
                args.requireString("event_id"),
                filterCommunicator,
                args.getSerializable("day") as ZonedDateTime,
                args.getSerializable("aggregation") as AggregationValueBase
        )
    }

    // Pager input comes back once the row's horizontal scroll ends; under any other parent the as?
    // cast gives null and nothing happens.
    override fun onHorizontalScrollFinished() {
        super.onHorizontalScrollFinished()
        (parentFragment as? ProgramFilterFragment)?.setPagerInputEnabled(true)
    }

    // Pager input is turned off so the parent's pager does not take the horizontal gesture from
    // the row.
    override fun onHorizontalScrollStarted() {
        super.onHorizontalScrollStarted()
        (parentFragment as? ProgramFilterFragment)?.setPagerInputEnabled(false)
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.updateBookmark(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        // The whole list and the tapped index go to the carousel so it can open on that program;
        // if the fragment has no context, no activity starts.
        context?.let { activity ->
            startActivity(ProgramCarouselActivity.newIntentForCarousel(activity, allProgram, index))
        }
    }

    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        /**
         * This value is milliseconds per pixel, so doubling it halves the scroll speed.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?) =
                super.calculateSpeedPerPixel(displayMetrics) * 2

        // Snap the target item to the start of the list
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    companion object {

        /**
         * day and aggregation are stored as serializable values and cast back from getSerializable
         * in onAttach.
         */
        fun newInstance(viewId: String, eventId: String, day: ZonedDateTime, aggregation: AggregationValueBase): ProgramListFragment {
            val fragment = ProgramListFragment()
            fragment.setArguments(bundleOf(
                    "view_id" to viewId,
                    "event_id" to eventId,
                    "day" to day,
                    "aggregation" to aggregation
            ))
            return fragment
        }
    }

}
