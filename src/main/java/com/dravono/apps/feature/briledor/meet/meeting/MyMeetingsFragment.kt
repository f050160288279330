/*
 * Shows an event's meetings in a refreshable paged list with sticky headers, and passes each
 * adapter action to the view model. The event id comes from the arguments set by newInstance and
 * reaches the view model on attach. Each state becomes adapter items by putting control rows
 * before the meetings. View model events open meeting details, and the team link opens through a
 * view intent.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.briledor.ui.VisitListRefreshBinding
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorStrings
import sticky.header.StickyHeaderDecoration
import javax.inject.Inject

class MyMeetingsFragment :
    PagingListFragment<MeetingListItem, MyMeetingsViewState, MyMeetingsViewModel>(),
    MyMeetingsRecyclerAdapter.AdapterCallbacks {

    companion object {
        /**
         * Only event_id is read back in this class; event_name is stored but unused here.
         */
        fun newInstance(eventId: String, eventName: String): MyMeetingsFragment =
            MyMeetingsFragment()
                .apply {
                    arguments = bundleOf(
                        "event_id" to eventId,
                        "event_name" to eventName
                    )
                }
    }

    @Inject
    internal lateinit var navigator: BrileDorNavigator

    override val adapter = MyMeetingsRecyclerAdapter(this)

    override val noResultsLottieAnim = BrileDorStrings.noResultsAnim
    override val noResultsTitle = BrileDorStrings.noResultsTitle
    override val noResultsMessage = BrileDorStrings.noResultsMessage
    override val errorTitle = BrileDorStrings.errorTitle
    override val errorMessage = BrileDorStrings.errorMessage

    /**
     * Read on first use in onAttach; a missing event_id fails here through the non-null assertion.
     */
    private val eventId: String by lazy {
        requireArguments().getString("event_id")!!
    }

    override fun createViewModel(): MyMeetingsViewModel =
        ViewModelProvider(this, viewModelFactory).get(MyMeetingsViewModel::class.java)

    override fun createViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        val binding = VisitListRefreshBinding.inflate(inflater, container, false)
        return PagingViews(binding.root, binding.recyclerView, binding.refreshLayout, binding.emptyView)
    }

    override fun renderState(state: MyMeetingsViewState) {
        super.renderState(state)
        // Mutable copy so control rows can be inserted without touching the state's list.
        val items = state.items.toMutableList()
        // Add controls if the list is not empty or if there is no error message
        if (state.items.isNotEmpty() || state.errorMessage == null) {
            // The row receives the inverse of the hide flag, so checked means empty slots are
            // shown.
            items.add(
                index = 0,
                element = DisplayEmptySlots(!viewModel.getShouldHideEmptySlots())
            )
        }

        // Inserted at index 0 after the toggle, so it comes first: items [m1] become
        // [TeamMeetings, DisplayEmptySlots, m1].
        if (state.meetingsUrl != null) {
            items.add(
                index = 0,
                element = TeamMeetings(state.meetingsUrl, state.meetingsCount)
            )
        }

        adapter.setItems(items)

        // Don't display the empty view if the list is empty and we want to hide empty slots,
        // unless there is an error to display.
        if (state.items.isEmpty() && viewModel.getShouldHideEmptySlots() && state.errorMessage == null) {
            hideEmptyView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration reads its header rows from the same adapter that renders the list.
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
        // Tied to the view lifecycle, so events are delivered only while a view exists.
        viewModel.eventsLiveData.observe(viewLifecycleOwner, ::handleMyScheduleEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view is created, so the view model has the event id first.
        viewModel.onEventIdChanged(eventId)
    }

    //region AdapterCallbacks
    override fun onAcceptMeeting(meetingId: String) = viewModel.onBookClick(meetingId)

    override fun onDayAvailabilityToggle(day: DayHeader) = viewModel.toggleDayAvailability(day)

    override fun onDeclineMeeting(meetingId: String) = viewModel.onUnbookClick(meetingId)

    /**
     * Calling and opening a meeting both go to the same handler.
     */
    override fun onMeetingCallClicked(meetingId: String) = viewModel.onMeetingClick(meetingId)

    override fun onMeetingClicked(meetingId: String) = viewModel.onMeetingClick(meetingId)

    override fun onMeetingSlotToggle(slot: EmptyMeetingSlot) = viewModel.toggleSlotAvailability(slot)

    /**
     * Inverts the checkbox into the hide flag: checked true sends false.
     */
    override fun displayEmptySlotsClicked(isChecked: Boolean) =
        viewModel.onHideEmptySlotsToggled(!isChecked)

    override fun onTeamMeetingsClicked(teamUrl: String?) = openTeamUrl(teamUrl)
    //endregion

    private fun handleMyScheduleEvent(event: MyMeetingsEvents) {
        when (event) {
            is MyMeetingsEvents.OpenMeetingDetails -> {
                // No manage URL is given; the intent is built from both ids.
                startActivity(
                    navigator.createMeetingActivityIntent(
                        context = requireContext(),
                        eventId = event.eventId,
                        meetingId = event.meetingId,
                        manageMeetingUrl = null
                    )
                )
            }
        }
    }

    /**
     * Does nothing when detached or when the URL is null; otherwise it opens the URL.
     */
    private fun openTeamUrl(meetingsUrl: String?) {
        context?.let {
            meetingsUrl?.let { url ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        url.toUri()
                    )
                )
            }
        }
    }
}
