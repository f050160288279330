/*
 * Shows a summary of a meeting request taken from the navigation arguments and sends it when the
 * toolbar's book action is tapped. The summary covers the chosen slot's day and time range, the
 * number of attendees and the place. Each summary row's button pops back to the screen where that
 * choice was made. submitMeetingRequest packs the arguments and the typed notes into
 * MeetingCreationParams for the view model, and the result comes back through renderState.
 * renderState shows or dismisses a loader, and on success shows a toast and pops the back stack
 * past the screen given in the arguments.
 */
package com.dravono.apps.feature.briledor.meet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.core.AppColoring
import app.date.format.AdjustingDateFormatter
import app.date.format.DateFormatPattern
import app.datetime.MeetingPlaceFormatter
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.MeetingCreationParams
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentBookMeetingBinding
import javax.inject.Inject

internal class BookMeetingFragment : ViewModelFragment<BookMeetingViewState, BookMeetingViewModel>() {

    @Inject
    lateinit var dateFormatter: AdjustingDateFormatter

    @Inject
    lateinit var countGenerator: MeetingSubtitleFormatter

    /**
     * Parsed on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args by lazy { BookMeetingFragmentArgs.fromBundle(requireArguments()) }

    /**
     * One dialog instance is reused across renders, so show and dismiss always act on the same
     * fragment.
     */
    private val loadingDialog by lazy {
        LoaderDialogFragment.newInstance(
            R.string.book_meeting_loader_title,
            R.string.book_meeting_loader_message
        )
    }

    private var binding: FragmentBookMeetingBinding by viewBinding()

    /**
     * Registered in onViewCreated against viewLifecycleOwner, so the menu entry goes away with the
     * view.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.book_meeting, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // The submission runs, then let turns the result into true to mark the item
                // handled; any other item returns false so other providers can handle it.
                R.id.action_book_meeting -> submitMeetingRequest().let { true }
                else -> false
            }
        }
    }

    private fun submitMeetingRequest() {
        // Notes are trimmed before nullIfBlank, so the sent message never carries surrounding
        // whitespace.
        val notes = binding.notesField.text.toString().trim().nullIfBlank()
        val selectedSlot = args.selectedSlot
        val selectedPlace = args.selectedPlace
        val meetingRequestTarget = args.meetingRequestTarget

        // listOfNotNull gives an empty list when there is no exhibitor and a one-element list
        // otherwise; people ids keep the order of the people list.
        val params = MeetingCreationParams(
            bravanoIds = listOfNotNull(meetingRequestTarget.exhibitorId),
            peopleIds = meetingRequestTarget.people.map { it.personId },
            eventId = meetingRequestTarget.eventId,
            slotId = selectedSlot.id,
            placeId = selectedPlace.id,
            message = notes
        )
        // Nothing is returned here; progress and success arrive as new states in renderState.
        viewModel.bookMeeting(params)
    }

    private fun onParticipantsClick() {
        val navigation = findNavController()
        // Inclusive is false, so the participants screen stays on top for editing; Navigation pops
        // nothing if that destination is not on the back stack.
        navigation.popBackStack(R.id.participants_destination, false)
    }

    private fun onTimeClick() {
        val navigation = findNavController()
        navigation.popBackStack(R.id.time_destination, false)
    }

    private fun onTargetClick() {
        val navigation = findNavController()
        navigation.popBackStack(R.id.place_destination, false)
    }

    // Pops back past the requested destination, or the participants screen when none was given
    private fun openSlotPicker() {
        val navigation = findNavController()
        // Zero means no destination was passed, e.g. onSuccessPopUpTo = 0 falls back to
        // participants_destination.
        val destinationId = args.onSuccessPopUpTo.takeIf { it != 0 } ?: R.id.participants_destination
        // Inclusive is true, so the target screen itself is removed as well.
        navigation.popBackStack(destinationId, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.apply {
            updateTitle(getString(R.string.meeting_add_message))
        }

        val meetingRequestTarget = args.meetingRequestTarget
        val selectedSlot = args.selectedSlot
        val selectedPlace = args.selectedPlace

        // Must run before the format calls below: the injected field is replaced by a copy
        // adjusted for the slot's event, and every later format call uses that copy.
        dateFormatter = dateFormatter.withEventAdjustment(selectedSlot.eventId)
        val day = dateFormatter
            .format(
                selectedSlot.beginsAt,
                DateFormatPattern.DATE_SHORT
            )
        val beginTime = dateFormatter.format(selectedSlot.beginsAt, DateFormatPattern.TIME_ONLY)
        val endTime = dateFormatter.format(selectedSlot.endsAt, DateFormatPattern.TIME_ONLY)
        // Day, begin and end time are combined through one string resource, so their order and
        // separators come from the translation.
        val date = getString(R.string.meeting_date_time_range, day, beginTime, endTime)
        val participants = meetingRequestTarget.people.size
        // Either 0 or 1, depending on whether an exhibitor id is set.
        val exhibitorCount = meetingRequestTarget.exhibitorCount

        with(binding) {
            nameField.setMainText(date)
            // For three people and an exhibitor this asks for buildAttendeesText(3, 1).
            startTimeField.setMainText(countGenerator.buildAttendeesText(participants, exhibitorCount))
            endTimeField.setMainText(MeetingPlaceFormatter().formatGroupAndName(selectedPlace.group, selectedPlace.name))

            // Each row's button leads back to the screen where its own value was chosen.
            startTimeField.setOnButtonClickListener { onParticipantsClick() }
            nameField.setOnButtonClickListener { onTimeClick() }
            endTimeField.setOnButtonClickListener { onTargetClick() }
        }
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        with(binding) {
            // All three rows get the same pressed colour for their action button.
            listOf(nameField, endTimeField, startTimeField).forEach {
                it.setPressedColor(coloring.secondaryColor)
            }
        }
    }

    override fun createViewModel(): BookMeetingViewModel {
        // Scoped to this fragment, so the same view model comes back while the fragment exists.
        return ViewModelProvider(this, viewModelFactory).get(BookMeetingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBookMeetingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun renderState(state: BookMeetingViewState) {
        if (state.isLoading) {
            loadingDialog.show(childFragmentManager, null)
        } else {
            loadingDialog.dismiss()
        }
        // Runs on every state where isSuccess is true; the toast is skipped when the fragment has
        // no context.
        if (state.isSuccess) {
            context?.showToast(R.string.meeting_request_sent)
            openSlotPicker()
        }
    }
}
