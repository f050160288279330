/*
 * Shows a summary of the chosen time slot and its attendees, then lists that slot's places grouped
 * under headers so the user can pick one. Choosing a place navigates to booking with the same
 * target, slot and pop-up destination plus the chosen place. All input comes from the navigation
 * arguments. The date formatter is swapped for an event-adjusted one before the summary is
 * formatted. The two summary rows pop back to the participants or time screen to change those
 * choices.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.format.AdjustingDateFormatter
import app.date.format.DateFormatPattern
import app.di.core.AppColoring
import app.briledor.places.PlaceListAdapter
import databinding.FragmentSelectPlaceBinding
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.NullSafeStringComparator
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.feature.briledor.R
import adapters.SpacingItemDecoration
import javax.inject.Inject

class SelectPlaceFragment : BaseLegacyFragment() {

    @Inject
    lateinit var dateFormatter: AdjustingDateFormatter

    @Inject
    lateinit var countGenerator: MeetingSubtitleFormatter

    /**
     * Lazy, so the bundle is read only on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val args: SelectPlaceFragmentArgs by lazy {
        SelectPlaceFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached whenever
     * the view is recreated.
     */
    private val adapter = PlaceListAdapter(::bookMeeting)
    private var binding: FragmentSelectPlaceBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSelectPlaceBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.meeting_select_location))
        // Must run before bindSummary, because the slot times in the summary are formatted with
        // the adjusted formatter.
        dateFormatter = dateFormatter.withEventAdjustment(args.selectedSlot.eventId)
        bindSummary()
        adapter.setItems(buildPlaceItems())
        binding.list.adapter = adapter
        // Adds 2 dp above and below each row; the decoration goes on the newly inflated list each
        // time the view is created.
        binding.list.addItemDecoration(SpacingItemDecoration(topInPx = requireContext().dpToPx(2f), bottomInPx = requireContext().dpToPx(2f)))
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.notesInput.setOnButtonClickListener(::onFirstButtonClick)
        binding.nameInput.setOnButtonClickListener(::onSecondButtonClick)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Handing the coloring to the adapter lets its rows use the current app coloring as well.
        adapter.coloring = coloring
    }

    private fun bookMeeting(place: Place) {
        // onSuccessPopUpTo is passed through unchanged, so the booking screen receives the same
        // return target this screen was given.
        val action = BookMeetingDirections.actionBookMeeting(
            meetingRequestTarget = args.meetingRequestTarget,
            selectedSlot = args.selectedSlot,
            selectedPlace = place,
            onSuccessPopUpTo = args.onSuccessPopUpTo
        )
        findNavController().navigate(action)
    }

    private fun bindSummary() {
        binding.apply {
            val formatDateShort = dateFormatter.format(args.selectedSlot.beginsAt, DateFormatPattern.DATE_SHORT)
            val formatTime = dateFormatter.format(args.selectedSlot.beginsAt, DateFormatPattern.TIME_ONLY)
            val formatTimeEnd = dateFormatter.format(args.selectedSlot.endsAt, DateFormatPattern.TIME_ONLY)
            // Start and end come from the same slot, so the row reads as one date followed by a
            // time range.
            nameInput.setMainText(getString(R.string.time_selected, formatDateShort, formatTime, formatTimeEnd))
            // Built from the number of people in the request target and its separate exhibitor
            // count.
            notesInput.setMainText(
                countGenerator.buildAttendeesText(
                    args.meetingRequestTarget.people.size,
                    args.meetingRequestTarget.exhibitorCount
                )
            )
        }
    }

    // Places grouped by their group in sorted order, each named group preceded by a header.
    private fun buildPlaceItems(): List<PlaceListItem> {
        // groupBy keeps places in their original order within each group; places without a group
        // collect under a null key.
        val placesByGroup = args.selectedSlot.places
            .asSequence()
            .map { place -> PlaceElement(place) }
            .groupBy { place -> place.place.group }
        // The comparator must accept the null key, since ungrouped places share it; it also
        // decides where that bucket lands among the named groups.
        val sortedKeys = placesByGroup.toSortedMap(
            NullSafeStringComparator()
        )
        return sortedKeys.map { (group, places) ->
            buildList {
                // Ungrouped places get no header. For example, with places X (group "B"), Y (no
                // group) and Z (group "A"), named groups give "A", Z, "B", X, and Y sits wherever
                // the comparator puts null.
                if (group != null) {
                    add(PlaceSimpleHeader(group))
                }
                addAll(places)
            }
        }.flatten()
    }

    private fun onFirstButtonClick(view: View) {
        // Registered on notesInput, which shows the attendees; inclusive false keeps the
        // participants screen on the back stack and shows it.
        findNavController().popBackStack(R.id.participants_destination, false)
    }

    private fun onSecondButtonClick(view: View) {
        // Registered on nameInput, which shows the time; returns to the time screen, which stays
        // on the stack.
        findNavController().popBackStack(R.id.time_destination, false)
    }

    private companion object
}
