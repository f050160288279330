/*
 * Shows the user's schedule for one event as a paged list, with rows drawn by
 * MyScheduleRecyclerAdapter and data held by MyScheduleViewModel. The event id arrives in the
 * arguments set by newInstance, is read lazily and handed to the view model in onAttach. Adapter
 * callbacks for taps, accept, decline, attend and the past-meeting toggle are passed to view model
 * methods. Program taps are the exception and open the program carousel directly. Opening a
 * meeting goes through the view model and comes back as a ScheduleDestination event, which starts
 * the meeting activity.
 */
package com.dravono.apps.feature.briledor.schedule

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.model.list.Program
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.feature.briledor.BrileDorColors
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorStrings
import javax.inject.Inject
import sticky.header.StickyHeaderDecoration

class MyScheduleFragment : PagingListFragment<ScheduleItem,
        SimplePagingViewState<ScheduleItem>,
        MyScheduleViewModel>(),
    MyScheduleRecyclerAdapter.AdapterCallbacks {

    companion object {

        /**
         * This factory is what fills the arguments the fragment reads; eventId throws on first use
         * if "event_id" is missing, because of the non-null assertion.
         */
        fun newInstance(eventId: String, eventName: String, color: Int): MyScheduleFragment {
            return MyScheduleFragment().apply {
                arguments = bundleOf(
                    "event_id" to eventId,
                    "event_name" to eventName,
                    "color" to color
                )
            }
        }
    }

    @Inject
    lateinit var navigator: BrileDorNavigator

    override val adapter = MyScheduleRecyclerAdapter(this)

    private val eventId: String by lazy { requireArguments().getString("event_id")!! }

    private val loadingLayoutRes: Int = BrileDorStrings.lottie_event_loading
    override val noResultsLottieAnim: Int = BrileDorStrings.lottie_no_meetings
    override val noResultsMessage: Int = BrileDorStrings.no_results_appointments_text
    override val noResultsTitle: Int = BrileDorStrings.empty_list_title
    private val dividerColorRes: Int = BrileDorStrings.no_events_text

    override fun createViewModel(): MyScheduleViewModel {
        return ViewModelProvider(this, viewModelFactory).get(
            MyScheduleViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(requireContext().getContextColor(BrileDorColors.colorText))
        // The decoration is built from the same adapter instance that supplies the rows, so its
        // sticky headers follow that adapter's data.
        recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed even if the fragment lives on.
        viewModel.myScheduleNavigationLiveEvent.observe(viewLifecycleOwner, ::handleMyScheduleEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading eventId here needs the arguments set before attach; the view model gets the
        // event before any view exists.
        viewModel.selectEvent(eventId)
    }

    private fun handleMyScheduleEvent(event: ScheduleDestination) {
        when (event) {
            is ScheduleDestination.OpenMeetingDetails -> {
                startActivity(
                    navigator.createMeetingActivityIntent(
                        requireContext(),
                        event.eventId,
                        event.meetingId,
                        null
                    )
                )
            }
        }
    }

    override fun onProgramClicked(program: Program) {
        // When the fragment is detached, context is null and the tap is ignored.
        context?.let {
            startActivity(navigator.createProgramCarouselActivityIntent(it, program))
        }
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.bookmarkProgram(program)
    }

    override fun onPastMeetingToggleChanged(enablePastItems: Boolean) {
        viewModel.setShowPastMeetings(enablePastItems)
    }

    override fun onMeetingClicked(meetingId: String) {
        viewModel.openMeetingDetails(meetingId)
    }

    override fun onDeclineMeeting(meetingId: String) {
        viewModel.checkOut(meetingId)
    }

    override fun onAcceptMeeting(meetingId: String) {
        viewModel.checkIn(meetingId)
    }

    /**
     * A call tap opens the same meeting details as a plain meeting tap.
     */
    override fun onMeetingCallClicked(meetingId: String) {
        viewModel.openMeetingDetails(meetingId)
    }
}
